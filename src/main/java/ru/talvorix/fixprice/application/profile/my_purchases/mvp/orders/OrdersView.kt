/*
 * Commands the orders screen accepts: loading, error and empty states, the paged history list,
 * single order updates, the filter list and the toolbar filter count.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders

import androidx.paging.PagingData
import kotlin.Unit
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter

/**
 * Under Moxy's AddToEndSingleStrategy, the view state keeps only the latest call of each method
 * and replays it to a view when that view attaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface OrdersView : MvpView {
    fun showOrderContentLoadingProgress(flag: Boolean)
    fun showOrderHistoryList(page: PagingData<OrderDelimeter>)
    fun showOrderContentLoadingError(error: Throwable)
    fun showOrderContentEmpty(isUsedFilters: Boolean)
    fun updateOrder(order: OrderHistoryResponse)
    fun updateFilterList(orderFilters: List<FilterViewState>)
    fun invalidateToolbarMenu(filterCount: Int)
    fun updateAdapterSetting(setting: (OrderListAdapter.Setting).() -> Unit)
    fun updateFilterAdapter()
}
