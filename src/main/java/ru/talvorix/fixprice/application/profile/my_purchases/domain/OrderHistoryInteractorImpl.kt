/*
 * Builds a paged stream of order history with header items between orders, and refreshes single
 * orders. getPagerFlow wraps OrderPagingDataSource in a Pager, then maps each PagingData through
 * splitMonth. splitMonth inserts an active-orders header or a month header between neighbouring
 * orders. The two reload methods fetch an order from the repository and pass it to updateWithOrder
 * on the response they were given.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.rest.updateWithOrder
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.my_purchases.data.paging_data_source.OrderPagingDataSource
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.OrderListRepository
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderActiveItem
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderMonthItem

class OrderHistoryInteractorImpl(
    private val repository: OrderListRepository
) : OrderHistoryInteractor {
    
    override fun getPagerFlow(filters: String?): Flow<PagingData<OrderDelimeter>> {
        // Both the first load and each later page ask for 20 orders. Each new paging source gets
        // the same repository and filters.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { OrderPagingDataSource(repository, filters) }
        ).flow.map {
            // The generator is called for every adjacent pair of items, and also with a null
            // neighbour at the start and end of the list.
            it.insertSeparators(
                generator = { before: OrderHistoryResponse?, after: OrderHistoryResponse? ->
                    splitMonth(before, after)
                }
            )
        }
    }

    // Header before the first active order, or before the first order of each new month
    private fun splitMonth(before: OrderHistoryResponse?, after: OrderHistoryResponse?) : OrderDelimeter? =
        if (before == null && after != null) {
            if (after.active)
                OrderActiveItem()
            else OrderMonthItem(month = after.monthWithYear)
        } else if (before != null && after != null) {
            // Example: active then active gives no header; active then a March order gives a March
            // header; two March orders in a row give none.
            when {
                !before.active && after.active -> {
                    OrderActiveItem()
                }
                before.active && !after.active -> {
                    OrderMonthItem(after.monthWithYear)
                }
                before.active && after.active -> {
                    null
                }
                else -> {
                    if (before.monthWithYear != after.monthWithYear) OrderMonthItem(month = after.monthWithYear) else null
                }
            }
        } else {
            // No header goes after the last item, and none is added when the list is empty.
            null
        }
    
    override suspend fun reloadOrderById(orderHistory: OrderHistoryResponse): OrderHistoryResponse {
        repository.getOrderById(orderHistory.id).let {
            orderHistory.updateWithOrder(it)
        }
        // Returns the argument itself, not a new object.
        return orderHistory
    }

    override suspend fun reloadOrderByIdAndToken(orderHistory: OrderHistoryResponse): OrderHistoryResponse {
        // requireNotNull throws IllegalArgumentException if the order has no token.
        repository.getAnonymousOrderById(orderHistory.id, requireNotNull(orderHistory.token)).let {
            orderHistory.updateWithOrder(it)
        }
        return orderHistory
    }
}
