/*
 * Filter list header item holding a reassignable title.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

class FilterHeaderViewState(var header: String) : FilterBaseViewState {

    override val itemType: Int
        get() = FilterBaseViewState.HEADER

    /**
     * Sharing the immutable string keeps copies independent.
     */
    override fun clone(): FilterBaseViewState {
        return FilterHeaderViewState(header)
    }
}
