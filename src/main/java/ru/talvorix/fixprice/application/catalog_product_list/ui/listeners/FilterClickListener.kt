/*
 * Declares one callback per kind of filter row, so the filter list can report a tap without
 * knowing what the receiver does with it.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterDividedPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterSpecialPriceViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState

/**
 * What the rows of the filter sheet report when one is tapped.
 */
interface FilterClickListener {
    /**
     * Each method receives the tapped row's own view state object rather than a position. The
     * receiver can therefore read or change its fields, such as isSelect on the divided price row,
     * directly.
     */
    fun onTypeClicked(typeViewState: FilterTypeViewState)
    fun onBrandClicked(brandViewState: FilterBrandViewState)
    fun onFilterPriceClicked(priceViewState: FilterPriceViewState)
    fun onDividedPriceClicked(dividedPriceViewState: FilterDividedPriceViewState)
    fun onSpecialPriceClicked(specialPriceViewState: FilterSpecialPriceViewState)
}
