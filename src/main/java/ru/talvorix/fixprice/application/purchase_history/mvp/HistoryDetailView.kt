/*
 * View contract for the transaction detail screen. It toggles progress and error display and shows
 * a loaded TransactionDetails with its currency symbol.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDetails

/**
 * Every method keeps only its latest call in the view-state queue, so one state per method
 * survives reattachment.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HistoryDetailView: MvpView {

    fun setProgress(show: Boolean)

    fun setError(show: Boolean)

    fun showHistoryDetail(
        details: TransactionDetails,
        currencySymbol: String
    )
}
