/*
 * Receives the adapter position of a tapped type filter item.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface FilterTypeClickListener {
    fun onTypeClick(position: Int)
}
