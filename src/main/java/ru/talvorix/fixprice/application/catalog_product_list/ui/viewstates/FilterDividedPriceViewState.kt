/*
 * Filter row for the divided price flag. It holds the server value and the user's selection
 * separately.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

/**
 * The filter row "divided price" of a category, and whether the user picked it.
 */
class FilterDividedPriceViewState(
    var isDividedPrice: Boolean?
) : FilterBaseViewState {
    var isSelect: Boolean = false

    override val itemType: Int
        get() = FilterBaseViewState.DIVIDED_PRICE

    /**
     * Copies both the value and the selection, so changing the copy's isSelect leaves the original
     * row as it was.
     */
    override fun clone(): FilterDividedPriceViewState {
        return FilterDividedPriceViewState(isDividedPrice = isDividedPrice).also { it.isSelect = isSelect }
    }
}
