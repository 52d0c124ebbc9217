/*
 * Receives the adapter position of the tapped divided-price filter chip.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface FilterDividedPriceClickListener {
    fun onDividedPriceClick(position: Int)
}
