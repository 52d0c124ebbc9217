/*
 * Reduces a loaded delivery-cost list to its first entry and hands that entry to the callback.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost

internal class DeliveryCostFirstHandler(private val doOnLoaded: (DeliveryCost?) -> Unit) : (List<DeliveryCost>) -> Unit {
    /**
     * An empty list yields null instead of throwing.
     */
    override fun invoke(costsList: List<DeliveryCost>) =
            doOnLoaded.invoke(costsList.firstOrNull())
}
