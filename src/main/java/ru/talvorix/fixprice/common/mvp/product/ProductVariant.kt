/*
 * Maps one variant object read by Gson. Dimensions, weight and price are kept as strings, so
 * callers must parse them before doing arithmetic.
 */
package ru.talvorix.fixprice.common.mvp.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A variant of a product: its price (as text), dimensions and weight, stock and the property values
 * that select it.
 */
class ProductVariant {
    @Expose @SerializedName("id") var id: Int = 0
    /**
     * Stays an empty string when the key is absent, so any parse of it must allow for failure.
     */
    @Expose @SerializedName("price") var price: String = ""
    @Expose @SerializedName("width") var width: String? = null
    @Expose @SerializedName("length") var length: String? = null
    @Expose @SerializedName("height") var height: String? = null
    @Expose @SerializedName("weight") var weight: String? = null
    /**
     * Stays 0 when the key is absent.
     */
    @Expose @SerializedName("count") var count: Int = 0
    @Expose @SerializedName("properties") var properties: List<VariantProperty>? = null
}
