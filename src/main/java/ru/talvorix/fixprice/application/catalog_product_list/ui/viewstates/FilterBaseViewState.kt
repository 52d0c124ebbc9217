/*
 * Contract for filter list items: a type code from zero to five, plus clone, which returns a new
 * instance with the same state.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

interface FilterBaseViewState {
    val itemType: Int

    fun clone(): FilterBaseViewState

    companion object {
        const val HEADER = 0
        const val PRICE = 1
        const val BRAND = 2
        const val DIVIDED_PRICE = 3
        const val TYPE = 4
        const val SPECIAL_PRICE = 5
    }
}
