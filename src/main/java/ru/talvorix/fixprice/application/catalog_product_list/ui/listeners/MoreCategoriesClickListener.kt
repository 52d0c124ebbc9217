/*
 * Receives the adapter position of a tapped more-categories control.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface MoreCategoriesClickListener {
    fun onMoreCategoriesClick(position: Int)
}
