/*
 * A single Retrofit GET that returns every remote setting as a list.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.http.GET
import ru.talvorix.fixprice.application.order.rest.ConfigOptions

/**
 * The app's remote settings, each an alias with its value.
 */
interface ConfigApi {

    /**
     * CommonApi.configFromAlias fetches one setting by alias instead.
     */
    @GET("v1/config")
    fun getConfig(): Single<List<ConfigOptions>>
}
