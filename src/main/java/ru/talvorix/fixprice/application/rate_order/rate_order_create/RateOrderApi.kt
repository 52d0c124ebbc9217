/*
 * Retrofit endpoints that return RxJava Singles, for fetching an order, posting feedback on it,
 * and listing feedback questions. Fetching and posting each come in two forms: one keyed by the
 * order id alone, and one that adds a token path segment. The posted body is an
 * OrderQuestionResponse.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.talvorix.fixprice.application.order.rest.Order

interface RateOrderApi {

    @GET("v1/order/{orderId}")
    fun getOrderById(@Path("orderId") orderId: String): Single<Order>

    @GET("v1/order/{orderId}/{token}")
    fun getAnonymOrderById(@Path("orderId") orderId: String, @Path("token") token: String): Single<Order>

    /**
     * Because the result is wrapped in Response<Void>, a non-2xx status still completes the Single
     * successfully. The caller must check the status code itself.
     */
    @POST("v1/order/{id}/feedback/{token}")
    fun postNoAuthOrderQuestion( @Path("id") id: Long, @Path("token") token: String ,@Body orderInfo: OrderQuestionResponse): Single<Response<Void>>

    @POST("v1/order/{id}/feedback")
    fun postAuthOrderQuestion(@Path("id") id: Long, @Body orderInfo: OrderQuestionResponse): Single<Response<Void>>

    /**
     * type is sent as a query parameter, so type=x requests v1/order/question?type=x.
     */
    @GET("v1/order/question")
    fun getOrderQuestion(@Query("type") type: String): Single<List<QuestionRateOrder>>
}
