/*
 * Holds the filter data read from JSON under the key in each SerializedName. Every property is
 * nullable and starts as null, so a key missing from the JSON stays null and a list may be absent
 * rather than empty.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The filters a category offers: prices, brands, and whether its products have new, hit, divided
 * or special prices.
 */
class FilterResponce {

    @Expose
    @SerializedName("price")
    var prices: List<Price>? = null

    @Expose
    @SerializedName("brand")
    var brands: List<Brand>? = null

    @Expose
    @SerializedName("new")
    var isNew: Boolean? = null

    @Expose
    @SerializedName("hit")
    var isHit: Boolean? = null

    @Expose
    @SerializedName("dividePrice")
    var dividePrice: Boolean? = null

    @Expose
    @SerializedName("specialPrice")
    var specialPrice: Boolean? = null
}
