/*
 * Holds one price option with a nullable id and amount. clone copies both into a new Price, so the
 * copy can change without touching this one.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A price offered as a catalog filter.
 */
class Price {

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("price")
    var price: Float? = null

    fun clone(): Price = Price().also {
        it.id = id
        it.price = price
    }
}
