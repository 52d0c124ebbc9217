/*
 * Success callback for a delivery-cost request: passes the possibly null cost to the presenter,
 * then recalculates the total cost.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost

internal class PromocodeDeliveryCostHandler(
    private val presenter: CheckoutPresenter
) : Function1<DeliveryCost?, Unit> {

    override fun invoke(cost: DeliveryCost?) {
        presenter.onDeliveryCostLoaded(cost)
        presenter.updateTotalCost()
    }

}
