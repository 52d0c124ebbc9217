/*
 * Supplies order history as a paged Flow of OrderDelimeter items with an optional filter string,
 * plus two suspending reload calls that take an existing OrderHistoryResponse and return a fresh
 * one.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter

interface OrderHistoryInteractor {

    fun getPagerFlow(
        filters: String?,
    ): Flow<PagingData<OrderDelimeter>>

    suspend fun reloadOrderById(
        orderHistory: OrderHistoryResponse
    ): OrderHistoryResponse

    suspend fun reloadOrderByIdAndToken(
        orderHistory: OrderHistoryResponse
    ): OrderHistoryResponse

}
