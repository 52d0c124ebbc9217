/*
 * Receives the adapter position of a tapped special-price filter item.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface FilterSpecialPriceClickListener {
    fun onSpecialPriceClick(position: Int)
}
