/*
 * Holds one sort option and its selection flag, defaulting to POPULAR and unselected.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType

data class SortViewState(
        var sortType: SortType = SortType.POPULAR,
        var isSelected: Boolean = false
)
