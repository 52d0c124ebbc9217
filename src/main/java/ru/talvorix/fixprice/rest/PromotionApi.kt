/*
 * Reads promotion lists from two GET endpoints. isCart is always sent, false unless the caller
 * passes true, while a null fiasId is left out of the query.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.talvorix.fixprice.application.checkout.main.mvp.PriorityPromotionResponse

interface PromotionApi {

    @GET("v1/promotion-external/priority")
    fun getActivePriority(@Query("isCart")cart: Boolean = false, @Query("fiasId") fiasId: String? = null): Single<List<PriorityPromotionResponse>>

    @GET("v1/promotion-external/active")
    fun getActivePromotions( @Query("fiasId") fiasId: String? = null): Single<List<PriorityPromotionResponse>>
}
