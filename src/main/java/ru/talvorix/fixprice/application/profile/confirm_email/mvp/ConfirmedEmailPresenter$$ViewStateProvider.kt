/*
 * Gives Moxy a new ConfirmedEmailView$$State each time a view state is requested for
 * ConfirmedEmailPresenter.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmedEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmedEmailView$$State`()
}
