/*
 * Callbacks reporting a finished filter change and the recalculated selected-filter count.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders

interface FilterListener {
    fun onFilterHandled()
    fun onTotalCountCalculated(count: Int)
}
