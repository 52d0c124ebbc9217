/*
 * Retrofit calls wrapped in RxJava Singles; each errors on a non-2xx status.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteRequest

/**
 * Favourite products of the user; adding and removing both answer with the whole list as it
 * stands after the change.
 */
interface FavoriteProductApi {

    /**
     * Declared as a property, so every read of favoriteProducts builds a new Single, and nothing
     * is sent until it is subscribed.
     */
    @get:GET("v1/favorite")
    val favoriteProducts: Single<List<FavoriteProductV2>>

    /**
     * Add and remove take the same FavoriteRequest body; only the path tells them apart.
     */
    @POST("v1/favorite")
    fun addFavoriteProduct(@Body request: FavoriteRequest): Single<List<FavoriteProductV2>>

    @POST("v1/favorite/remove")
    fun removeFavoriteProduct(@Body request: FavoriteRequest): Single<List<FavoriteProductV2>>
}
