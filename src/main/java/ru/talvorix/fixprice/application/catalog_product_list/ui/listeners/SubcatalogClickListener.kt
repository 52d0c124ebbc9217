/*
 * Receives the adapter position of a tapped subcatalog row.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface SubcatalogClickListener {
    fun onSubCatalogClicked(position: Int)
}
