/*
 * Delivery-cost error callback that still starts the loyalty info load, then passes the throwable
 * to the given handler.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal class PvzDeliveryErrorHandler(
    private val presenter: CheckoutPresenter,
    private val doOnDeliveryError: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        presenter.loadLoyaltyInfo()
        doOnDeliveryError(it)
    }

}
