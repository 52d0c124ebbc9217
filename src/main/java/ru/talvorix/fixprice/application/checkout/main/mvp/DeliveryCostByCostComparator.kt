/*
 * Orders delivery costs by their cost field, in ascending order.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost

private class DeliveryCostByCostComparator : Comparator<DeliveryCost> {
    /**
     * If cost can be null, compareValues ranks a null before every value.
     */
    override fun compare(first: DeliveryCost, second: DeliveryCost) = compareValues(first.cost, second.cost)
}
