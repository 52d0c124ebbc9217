/*
 * A list header item of view type 10 with optional text.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

class ProductsHeaderViewState : BaseViewState {
    override val itemType: Int
        get() = 10

    var headerText: String? = null
}
