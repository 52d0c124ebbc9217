/*
 * Special-price filter item holding a nullable flag, so it can be true, false or null, plus a
 * selection flag.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

class FilterSpecialPriceViewState(
    var isSpecialPrice: Boolean?
) : FilterBaseViewState {
    var isSelect: Boolean = false

    override val itemType: Int
        get() = FilterBaseViewState.SPECIAL_PRICE

    /**
     * Copies both the nullable flag and isSelect, so the clone matches this item's state exactly.
     */
    override fun clone(): FilterSpecialPriceViewState {
        return FilterSpecialPriceViewState(
            isSpecialPrice = isSpecialPrice
        ).also { newSpecialPrice ->
            newSpecialPrice.isSelect = isSelect
        }
    }
}
