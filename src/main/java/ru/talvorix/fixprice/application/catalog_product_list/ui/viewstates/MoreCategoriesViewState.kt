/*
 * List item holding a reassignable count, zero by default, typed MORE_CATEGORIES.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

class MoreCategoriesViewState : BaseViewState {

    var count: Int = 0

    override val itemType: Int
        get() = BaseViewState.MORE_CATEGORIES
}
