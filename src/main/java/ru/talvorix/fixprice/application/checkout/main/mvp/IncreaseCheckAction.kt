/*
 * Callback that refreshes checkout costs: the delivery cost when the flag is set, otherwise only
 * the total cost.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal class IncreaseCheckAction(
    private val updateDeliveryCost: Boolean,
    private val presenter: CheckoutPresenter
) : () -> Unit {

    override fun invoke() {
        if (updateDeliveryCost) presenter.updateDeliveryCost()
        else presenter.updateTotalCost()
    }

}
