/*
 * Retrofit suspend functions for order history, single orders, transactions, bought products and
 * filter options. Each returns the parsed body directly, so a non-2xx reply throws an
 * HttpException in the calling coroutine instead of returning a value.
 */
package ru.talvorix.fixprice.rest

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.rest.OrderHistoryPage
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.rest.OrderPurchasesProductDTO
import ru.talvorix.fixprice.application.profile.my_purchases.data.model.PurchasesFilterDTO
import ru.talvorix.fixprice.application.purchase_history.rest.HistoryResponseDTO

/**
 * Coroutine flavour of the order and purchase endpoints for the "my purchases" screens; null query
 * values are left out of the URL.
 */
interface MyPurchasesApi {

    /**
     * Page-only overload on the same URL as the four-argument one; Kotlin picks between them by
     * argument count.
     */
    @GET("v1/order/history")
    suspend fun getOrderHistory(@Query("page") page: Int): List<OrderHistoryResponseDTO>

    /**
     * Calling it with all four arguments null sends the same request as a bare v1/order/history.
     */
    @GET("v1/order/history")
    suspend fun getOrderHistory(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("type") orderType: String?,
        @Query("sort") sort: String?
    ): List<OrderHistoryResponseDTO>

    /**
     * Paging information for the history list, fetched apart from the pages themselves.
     */
    @GET("v1/order/history/pages")
    suspend fun getOrderHistoryPages(): OrderHistoryPage

    /**
     * orderId is an Int here but a String in OrderHistoryApi; both become the same path segment.
     */
    @GET("v1/order/{orderId}")
    suspend fun getOrderById(@Path("orderId") orderId: Int): Order

    /**
     * Guest access: the token is a second path segment and is encoded as one, so a slash in it is
     * escaped rather than splitting the path.
     */
    @GET("v1/order/{orderId}/{token}")
    suspend fun getAnonymousOrderById(@Path("orderId") orderId: Int, @Path("token") token: String): Order

    /**
     * Uses a v2 path, unlike the v1 order calls, and returns one response object rather than a
     * list.
     */
    @GET("v2/profile/transaction")
    suspend fun getTransactions(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("type") orderType: String?
    ): HistoryResponseDTO

    /**
     * isActive is sent as a String, so the caller decides its exact text.
     */
    @GET("v1/order/product")
    suspend fun getOrderProductList(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("isActive") isActive: String?
    ): List<OrderPurchasesProductDTO>

    /**
     * Takes no parameters; the result describes the available filter choices.
     */
    @GET("v1/order/filter")
    suspend fun getOrderFilterType(): PurchasesFilterDTO
}
