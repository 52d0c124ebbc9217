/*
 * RxJava Retrofit interface: each call returns a Single that emits once or fails. The read calls
 * fail the Single on a non-2xx status, while the two cancel calls wrap the raw Response so the
 * status reaches the caller.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.order.rest.CancelOrderReason
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO

/**
 * Orders of the user, or of a guest through the order's token: read, list and cancel; and the
 * delivery types that name an order's receipt method.
 */
interface OrderHistoryApi {

    /**
     * Same endpoint as MyPurchasesApi.getOrderHistory, delivered as a Single.
     */
    @GET("v1/order/history")
    fun getOrderHistory(@Query("page") page: Int): Single<List<OrderHistoryResponseDTO>>

    /**
     * orderId is a String here, sent as a single path segment.
     */
    @GET("v1/order/{orderId}")
    fun getOrderById(@Path("orderId") orderId: String): Single<Order>

    /**
     * Guest variant: the token path segment stands in for a logged-in session.
     */
    @GET("v1/order/{orderId}/{token}")
    fun getAnonymOrderById(@Path("orderId") orderId: String, @Path("token") token: String): Single<Order>

    /**
     * Not tied to any order; it lists every delivery type.
     */
    @GET("v1/order/delivery/types")
    fun getDeliveryTypes(): Single<List<DeliveryVariant>>

    /**
     * A refusal comes back as an unsuccessful Response, which the caller reads.
     */
    @POST("v1/order/{orderId}/cancel")
    fun cancelAuthorizedOrder(
        @Path("orderId") orderId: String,
        @Body reason: CancelOrderReason
    ): Single<Response<Void>>

    /**
     * Guest counterpart of the cancel call, taking both id and token as path segments; Void means
     * no body is ever read.
     */
    @POST("v1/order/{orderId}/{token}/cancel")
    fun cancelUnauthorizedOrder(
        @Path("orderId") orderId: String,
        @Path("token") token: String,
        @Body reason: CancelOrderReason
    ): Single<Response<Void>>
}
