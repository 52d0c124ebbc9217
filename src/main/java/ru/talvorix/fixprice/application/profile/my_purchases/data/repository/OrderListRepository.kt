/*
 * Declares the order-history and single-order lookups that OrderListRepositoryImpl serves from
 * MyPurchasesApi.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.rest.OrderHistoryPage
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse

interface OrderListRepository {

    /**
     * Overrides inherit these defaults, so omitted arguments arrive as null, except sort, which
     * becomes "desc".
     */
    suspend fun getOrderHistory(
        page: Int? = null,
        limit: Int? = null,
        orderType: String? = null,
        sort: String? = "desc"
    ): List<OrderHistoryResponse>

    suspend fun getAnonymousOrderById(orderId: Int, token: String): Order

    suspend fun getOrderById(id: Int): Order

    suspend fun getOrderHistoryPage(): OrderHistoryPage

    companion object {
        /**
         * getOrderHistory does not apply this size itself; callers pass it as limit to use it.
         */
        const val NETWORK_PAGE_SIZE = 20
    }
}
