/*
 * Evaluation list item with two independent flags, both false until set.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

class EvaluationViewState : BaseViewState {
    var showProgress = false
    var showCompleted = false

    override val itemType = BaseViewState.EVALUATION
}
