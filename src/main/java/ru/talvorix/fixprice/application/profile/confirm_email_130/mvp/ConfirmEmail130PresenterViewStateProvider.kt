/*
 * Gives Moxy a new ConfirmEmail130View$$State each time ConfirmEmail130Presenter asks for its view
 * state.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmEmail130Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConfirmEmail130View$$State`()
    }
}
