/*
 * Receives adapter positions of taps on the sort or filter controls.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface SortFilterClickListener {
    fun onSortClick(position: Int)
    fun onFilterClick(position: Int)
}
