/*
 * Defines the shared item-type contract for list view states, with eleven distinct integer codes
 * from zero to ten.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

interface BaseViewState {
    /**
     * Each implementer returns one fixed code from the companion.
     */
    val itemType: Int

    companion object {
        const val EMPTY = 0
        const val MORE_CATEGORIES = 1
        const val PRODUCT = 2
        const val SORT_FILTER = 3
        const val SUBCATALOG = 4
        const val PROGRESS = 5
        const val ERROR = 6
        const val CATALOG = 7
        const val HEADER = 8
        const val EVALUATION = 9
        const val PRODUCTS_HEADER = 10
    }
}
