/*
 * Retrofit declarations for posting an analytics event, whose name fills the {event} path segment
 * of an absolute URL. Each call returns a Completable that sends nothing until subscribed.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.talvorix.fixprice.rest.entity.LoymaxAnaluticsRequest

interface LoymaxAnalyticsServiceApi {
    @POST("https://tracking.retail.example/{event}")
    fun postEventForLoymax(@Path("event") event: String): Completable

    @POST("https://tracking.retail.example/{event}")
    fun postEventWithParamForLoymax(@Path("event") event: String, @Body loymaxAnaluticsRequest: LoymaxAnaluticsRequest): Completable
}
