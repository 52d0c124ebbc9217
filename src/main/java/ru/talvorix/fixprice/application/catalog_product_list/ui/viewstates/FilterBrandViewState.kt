/*
 * Brand filter item that pairs an optional Brand with a selection flag.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.Brand

class FilterBrandViewState(var brand: Brand?) : FilterBaseViewState {
    var isSelect: Boolean = false

    override val itemType: Int
        get() = FilterBaseViewState.BRAND

    /**
     * Wraps the brand's own clone, or null when brand is null, then copies isSelect so the
     * selection survives the copy.
     */
    override fun clone(): FilterBrandViewState {
        val newBrandViewState = FilterBrandViewState(brand?.clone())
        newBrandViewState.isSelect = this.isSelect
        return newBrandViewState
    }
}
