/*
 * Serves order history, single orders and the history page summary by calling MyPurchasesApi
 * inside withContext on the injected dispatcher, which is Dispatchers.IO by default. Only
 * getOrderHistory converts its result, mapping each item through toOrderHistory; the other three
 * return the API value as it is. No method catches errors, so API failures reach the caller.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.rest.OrderHistoryPage
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.rest.toOrderHistory
import ru.talvorix.fixprice.rest.MyPurchasesApi

class OrderListRepositoryImpl(
    private val api: MyPurchasesApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OrderListRepository {

    /**
     * Gets the interface defaults, so a call with no arguments sends null page, limit and
     * orderType with sort "desc", in that order.
     */
    override suspend fun getOrderHistory(
        page: Int?,
        limit: Int?,
        orderType: String?,
        sort: String?
    ): List<OrderHistoryResponse> {
        return withContext(dispatcher) {
            val response = api.getOrderHistory(
                page, limit, orderType, sort
            ).map { it.toOrderHistory() }
            response
        }
    }

    /**
     * Both id and token go to the API unchanged.
     */
    override suspend fun getAnonymousOrderById(id: Int, token: String): Order {
        return withContext(dispatcher) {
            val response = api.getAnonymousOrderById(
                id, token
            )
            response
        }
    }

    override suspend fun getOrderById(id: Int): Order {
        return withContext(dispatcher) {
            val response = api.getOrderById(
                id
            )
            response
        }
    }

    override suspend fun getOrderHistoryPage(): OrderHistoryPage {
        return withContext(dispatcher) {
            val response = api.getOrderHistoryPages()
            response
        }
    }
}
