/*
 * Empty-state list item whose itemType is always EMPTY; message can be reassigned.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

class EmptyViewState(var message: String) : BaseViewState {
    override val itemType: Int
        get() = BaseViewState.EMPTY
}
