/*
 * Retrofit endpoint declarations for three kinds of saved addresses: delivery flats, favourite
 * shops and pickup points. Each call returns an RxJava Single or Completable, so nothing is sent
 * until a subscriber subscribes.
 */
package ru.talvorix.fixprice.rest.favorite_addresses

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPoint
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPointRequest
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPointResponse
import ru.talvorix.fixprice.rest.entity.FavoriteAddressShopRequest
import ru.talvorix.fixprice.rest.entity.SaveFavoriteShopResponse

interface FavoriteAddressApi {

    @GET("v1/address")
    fun getFavoriteFlats(): Single<List<FlatAddress>>

    @GET("v1/address/default")
    fun getDefaultFavoriteFlat(): Single<FlatAddress>

    @POST("v1/address")
    fun addFavoriteFlat(@Body address: FlatAddress): Single<FlatAddressId>

    /**
     * Response<Void> keeps the HTTP status available while the body is discarded, so callers check
     * isSuccessful themselves.
     */
    @PUT("v1/address/{id}")
    fun editFavoriteFlat(@Path("id") id: Int, @Body address: FlatAddress): Single<Response<Void>>

    @DELETE("v1/address/{id}")
    fun deleteFavoriteFlat(@Path("id") id: Int): Single<Response<Void>>

    /**
     * Marking a flat as default is a POST to a path keyed by id, with no body.
     */
    @POST("v1/address/default/{id}")
    fun setDefaultFavoriteFlat(@Path("id") id: Int): Single<Response<Void>>

    @GET("v1/address/store")
    fun getFavoriteShops(): Single<List<FavoriteShopResponse>>

    @POST("v1/address/store")
    fun saveFavoriteShop(@Body favoriteAddressShopRequest: FavoriteAddressShopRequest): Single<SaveFavoriteShopResponse>

    /**
     * A Completable only signals completion or an error; no payload from the server is read.
     */
    @DELETE("v1/address/store/{id}")
    fun deleteFavoriteShop(@Path("id") id: Int): Completable

    @POST("v1/address/store/default/{id}")
    fun selectShop(@Path("id") id: Int): Completable

    @GET("v1/address/pickup-point")
    fun getAddressPickupPoint(): Single<List<FavoriteAddressPickupPoint>>

    @POST("v1/address/pickup-point")
    fun setAddressPickupPoint(@Body favoriteAddressPickupPointRequest: FavoriteAddressPickupPointRequest): Single<FavoriteAddressPickupPointResponse>

    /**
     * Pickup-point ids are Long here, while flat and shop ids are Int.
     */
    @POST("v1/address/pickup-point/default/{id}")
    fun setDefaultAddressPickupPoint(@Path("id") id: Long): Single<Response<Void>>

    @DELETE("v1/address/pickup-point/{id}")
    fun deleteDefaultAddressPickupPoint(@Path("id") id: Long): Completable
}
