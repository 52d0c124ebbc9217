/*
 * Passes a loaded delivery-cost list, unchanged, to the wrapped callback; no filtering or sorting
 * is applied.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost

private class DeliveryCostListLoaded(private val doOnLoaded: (List<DeliveryCost>) -> Unit) : (List<DeliveryCost>) -> Unit {
    override fun invoke(deliveryCosts: List<DeliveryCost>) = doOnLoaded(deliveryCosts)
}
