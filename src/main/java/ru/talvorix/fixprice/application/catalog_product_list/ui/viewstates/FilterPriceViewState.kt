/*
 * Price filter item pairing an optional Price with a selection flag.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.Price

class FilterPriceViewState(var price: Price?) : FilterBaseViewState {
    var isSelect: Boolean = false

    override val itemType: Int
        get() = FilterBaseViewState.PRICE

    /**
     * Clones price when present, keeps null otherwise, and carries isSelect over to the new item.
     */
    override fun clone(): FilterPriceViewState {
        val newPrice = FilterPriceViewState(
            price?.clone()
        )
        newPrice.isSelect = isSelect
        return newPrice
    }
}
