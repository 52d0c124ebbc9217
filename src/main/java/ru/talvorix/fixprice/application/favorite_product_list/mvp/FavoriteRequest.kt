/*
 * Gson request body that sends a list of product ids under the "products" key.
 */
package ru.talvorix.fixprice.application.favorite_product_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteRequest {

    @SerializedName("products")
    @Expose
    var products: List<Int>? = null

}
