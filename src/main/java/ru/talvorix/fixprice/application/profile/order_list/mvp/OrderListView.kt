/*
 * Declares the order-list screen's commands, and through the strategy annotations, how each one is
 * kept for re-created views. OrderListView$$State gives its command classes these same strategies.
 */
package ru.talvorix.fixprice.application.profile.order_list.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter

/**
 * The user's orders, page by page; the list is set up by initOrderList before any list command.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderListView : MvpView {
    /**
     * Falls under the interface's AddToEndSingle default, so the latest setup is replayed to each
     * new view ahead of the list commands that depend on it.
     */
    fun initOrderList(turnOnLoyalty: Boolean)

    /**
     * One-shot: a bottom sheet shows once and does not come back after the view is re-created.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInfoBottomSheetWithSpecPrice()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInfoBottomSheetWithLoyalty()

    fun showEmpty(show: Boolean)

    /**
     * This is the screen-wide progress. Paging progress goes through showListProgress, which is
     * not replayed.
     */
    fun showProgress(show: Boolean)

    fun showError(message: String)

    fun hideError()

    /**
     * The list adapter keeps the given list and adds later pages and its progress and error rows
     * to it, so a re-created view gets the whole list from this one command; the commands below
     * that change the list therefore run once.
     */
    fun swapItems(items: List<OrderDelimeter>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addItems(items: List<OrderDelimeter>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showListProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showListError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideListError()

    /**
     * Skip: only views attached at the moment of the call receive these three, and nothing is
     * replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun notifyProductsChanged()

    @StateStrategyType(SkipStrategy::class)
    fun updateOrder(orderHistoryResponse: OrderHistoryResponseDTO)

    @StateStrategyType(SkipStrategy::class)
    fun showSnackBar(message: String)
}
