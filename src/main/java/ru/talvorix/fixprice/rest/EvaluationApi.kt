/*
 * Posting a mark returns only a status, read from the Response, while the status call errors on a
 * non-2xx status.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.talvorix.fixprice.application.evaluation.request.MarkRequest
import ru.talvorix.fixprice.application.evaluation.response.RatingResponse

/**
 * The user's rating of the app: the last status kept on the server, and a new mark.
 */
interface EvaluationApi {

    @POST("v1/rating")
    fun sendAnAppEvaluation(@Body markRequest: MarkRequest): Single<Response<Void>>

    /**
     * Same endpoint as CommonApi.getStatusRating.
     */
    @GET("v1/rating/status")
    fun getStatusRating(): Single<RatingResponse>
}
