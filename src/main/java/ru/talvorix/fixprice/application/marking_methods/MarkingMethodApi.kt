/*
 * Retrofit API whose GET v1/mark returns the per-method hashes as one JSON object.
 */
package ru.talvorix.fixprice.application.marking_methods

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.GET

interface MarkingMethodApi {
    @GET("v1/mark")
    fun getMarkingMethods(): Single<JsonObject>
}
