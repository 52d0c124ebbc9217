/*
 * Error list item whose message can be reassigned and defaults to empty.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

class ErrorViewState : BaseViewState {

    var message: String = ""

    override val itemType: Int
        get() = BaseViewState.ERROR
}
