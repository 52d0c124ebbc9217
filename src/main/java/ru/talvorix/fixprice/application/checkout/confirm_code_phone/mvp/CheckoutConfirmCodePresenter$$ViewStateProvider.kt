/*
 * Hands Moxy a new CheckoutConfirmCodeView$$State whenever it asks for the view state of
 * CheckoutConfirmCodePresenter.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CheckoutConfirmCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CheckoutConfirmCodeView$$State`()
    }
}
