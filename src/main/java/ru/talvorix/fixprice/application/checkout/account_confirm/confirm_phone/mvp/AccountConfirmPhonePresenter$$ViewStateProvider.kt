/*
 * Gives Moxy a new AccountConfirmPhoneView$$State as the view state for
 * AccountConfirmPhonePresenter on every getViewState call.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AccountConfirmPhonePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AccountConfirmPhoneView$$State`()
    }
}
