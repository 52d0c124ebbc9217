/*
 * This gives Moxy a new ConfirmEmailView$$State each time the presenter's view state is requested.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmEmailView$$State`()
}
