/*
 * Declares what the presenter can ask of the payment screen: load a form URL, toggle progress,
 * show an error and cancel the payment.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each call replaces the earlier one with the same name in the queue and is replayed to a
 * reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CheckoutOrderPaymentView : MvpView {
    fun openForm(url: String)
    fun showProgress(show: Boolean)
    fun showError(message: String)
    fun cancelPayment(orderId: Int, orderToken: String)
}
