/*
 * Receives the adapter position of a tapped price filter chip.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface FilterPriceClickListener {
    fun onPriceClick(position: Int)
}
