/*
 * Receives the adapter position of a tapped brand filter row.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface FilterBrandClickListener {
    fun onBrandClick(position: Int)
}
