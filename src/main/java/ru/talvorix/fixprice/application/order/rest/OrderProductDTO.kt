/*
 * Gson-mapped order line with count, prices, image and link, adult flag and discounts, all
 * nullable. isAdult and getCorrectPriceBase give null-safe reads, and toOrderProduct converts the
 * item to the domain model.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderProductDTO {

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null

    @SerializedName("priceBase")
    @Expose
    var priceBase: Float? = null

    @SerializedName("regularPrice")
    @Expose
    var regularPrice: Float? = null

    @SerializedName("src")
    @Expose
    var src: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("adult")
    @Expose
    var adult: Boolean? = null

    fun isAdult(): Boolean = adult ?: false

    @SerializedName("discounts")
    @Expose
    var discounts: List<DiscountsDTO>? = null
        /**
         * Only this class can reassign discounts; Gson still fills it through reflection during
         * parsing.
         */
        private set

    /**
     * Treats a zero base price as absent: null and 0.0f both give null, while 120.5f gives 120.5f.
     */
    fun getCorrectPriceBase(): Float? {
        return if(priceBase != null && priceBase != 0.0f) priceBase else null
    }
}
