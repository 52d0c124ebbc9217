/*
 * Retrofit endpoints wrapped in RxJava Singles: each emits the parsed cart once, or signals an
 * error for a non-2xx status or a network failure. Lines are named by cart line ids, as in
 * removeProducts, and every change takes a list, so several lines can change in one request.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.rest.entity.CartAddProductRequest
import ru.talvorix.fixprice.rest.entity.CartChangeCommentProductRequest
import ru.talvorix.fixprice.rest.entity.CartChangeCountProductRequest
import ru.talvorix.fixprice.rest.entity.CartChangeSelectedProductRequest

/**
 * The user's cart on the server. Every change answers with the whole cart as it stands after it,
 * one line per product variant.
 */
interface CartApi {

    /**
     * Reads the cart without changing it.
     */
    @GET("v1/cart")
    fun getCart(): Single<List<CartProduct>>

    /**
     * Adds to a line's count, or opens the line when the variant isn't in the cart yet.
     */
    @POST("v1/cart")
    fun addProducts(@Body products: List<CartAddProductRequest>): Single<List<CartProduct>>

    /**
     * Removes lines by their cart line ids.
     */
    @POST("v1/cart/remove")
    fun removeProducts(@Body ids: List<Int>): Single<List<CartProduct>>

    /**
     * Count, comment and selection changes all use PUT with a list of per-line requests.
     */
    @PUT("v1/cart/count")
    fun changeCountProduct(@Body products: List<CartChangeCountProductRequest>): Single<List<CartProduct>>

    @PUT("v1/cart/comment")
    fun changeCommentProduct(@Body products: List<CartChangeCommentProductRequest>): Single<List<CartProduct>>

    @PUT("v1/cart/select")
    fun changeSelectedProduct(@Body products: List<CartChangeSelectedProductRequest>): Single<List<CartProduct>>
}
