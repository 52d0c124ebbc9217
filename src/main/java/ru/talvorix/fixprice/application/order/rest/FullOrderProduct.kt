/*
 * Gson model of one order line. Every field is nullable, so a field the server leaves out stays
 * null.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A position of an order: product, image, count, price paid and base price, weight and the
 * discounts applied.
 */
class FullOrderProduct {

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("src")
    var src: String? = null

    @Expose
    @SerializedName("count")
    var count: Int? = null

    @Expose
    @SerializedName("price")
    var price: Float? = null

    @Expose
    @SerializedName("priceBase")
    var priceBase: Float? = null

    @Expose
    @SerializedName("weight")
    var weight: Float? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("regularPrice")
    var regularPrice: Float? = null

    @Expose
    @SerializedName("adult")
    var adult: Boolean? = null

    /**
     * Computed from adult and has no backing field, so JSON never carries it. A null or missing
     * adult reads as false.
     */
    val isAdult: Boolean
        get() = adult == true

    @Expose
    @SerializedName("properties")
    var properties: Properties? = null

    /**
     * Null when the server sends no discounts, which is distinct from an empty list.
     */
    @Expose
    @SerializedName("discounts")
    var discounts: List<DiscountsDTO>? = null
}
