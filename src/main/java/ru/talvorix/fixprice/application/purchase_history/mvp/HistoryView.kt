/*
 * Declares the commands a purchase-history screen accepts from its presenter: error and progress
 * flags for the whole list and for single items, a full list replacement, appended items and an
 * empty state.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * With AddToEndSingleStrategy, each command type keeps only its latest call for replay to a view
 * that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HistoryView : MvpView {
    fun showError(show: Boolean)

    fun setProgress(show: Boolean)

    fun showItemError(report: ErrorMessageV3)

    fun showItemProgress()

    fun hideItemProgress()

    fun hideItemError()

    fun swapHistoryList(delimeterList: List<HistoryDelimeter>)

    fun addItems(delimeterList: List<HistoryDelimeter>)

    fun showEmpty()
}
