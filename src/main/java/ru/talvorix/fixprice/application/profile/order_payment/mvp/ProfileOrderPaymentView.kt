/*
 * View contract for the payment screen. The class-level AddToEndSingleStrategy keeps only the
 * latest call of each method queued for replay when a view reattaches.
 */
package ru.talvorix.fixprice.application.profile.order_payment.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileOrderPaymentView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(message: String?)

    fun onUrlRetrieved(url: String?)

    fun onPaidOrderResult(orderId: Int, orderToken: String?, paid: Boolean)

}
