/*
 * Wraps a mutable Subcatalog as a list item that reports view type 4.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.Subcatalog

class SubCatalogViewState(var subcatalog: Subcatalog) : BaseViewState {
    override val itemType: Int
        get() = 4
}
