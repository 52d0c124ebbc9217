/*
 * Gives Moxy the view state for ConfirmEmailV2Presenter, creating a new ConfirmEmailV2View$$State
 * instance on each request.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.`ConfirmEmailV2View$$State`

class `ConfirmEmailV2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConfirmEmailV2View$$State`()
    }
}
