/*
 * Holds the settings of the sort/filter row. The screen mutates them and the row redraws from
 * them.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType

/**
 * The sort/filter row of the product list: the chosen sort, the filter button with its count badge
 * and the category breadcrumb. The filter button shows unless the screen hides it (the brand page does
 * when no filters come).
 */
class SortFilterViewState : BaseViewState {
    override val itemType: Int
        get() = BaseViewState.SORT_FILTER

    /**
     * Defaults to POPULAR until the screen sets another sort.
     */
    var sort: SortType = SortType.POPULAR
    var showFilterBtn: Boolean = true
    /**
     * Number shown on the filter button's badge; it starts at 0.
     */
    var filterCount: Int = 0
    var showHeader: Boolean = false
    var showCategoryName: Boolean = true
    var categoryName: String = ""
    var subcategoryName: String = ""
}
