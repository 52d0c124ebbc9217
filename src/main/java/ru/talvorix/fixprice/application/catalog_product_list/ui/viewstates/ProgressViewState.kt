/*
 * A loading indicator list item that reports view type 5.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

class ProgressViewState : BaseViewState {
    override val itemType: Int
        get() = 5
}
