/*
 * Supplies Moxy with the view-state object for ConfirmEmail150_200View, creating a new one per
 * call.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmEmail150_200Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmEmail150_200View$$State`()
}
