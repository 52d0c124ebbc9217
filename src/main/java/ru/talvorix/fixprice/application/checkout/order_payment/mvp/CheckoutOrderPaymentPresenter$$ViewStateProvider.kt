/*
 * Gives Moxy a new CheckoutOrderPaymentView$$State on each call, so each presenter records its
 * view commands in its own queue.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckoutOrderPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CheckoutOrderPaymentView$$State`()
}
