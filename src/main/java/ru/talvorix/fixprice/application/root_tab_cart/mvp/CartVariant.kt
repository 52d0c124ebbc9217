/*
 * Gson model whose fields keep their defaults when the JSON omits them: id 0, properties null and
 * weight 0.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.common.mvp.product.VariantProperty

/**
 * The variant of a cart line with the property values that select it (alias "fake" marks a product
 * without real variants).
 */
class CartVariant {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    /**
     * Null rather than empty when the field is missing, so readers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("properties")
    var properties: List<VariantProperty>? = null

    /** Weight of one unit in grams; the cart sums it against the delivery weight limit. */
    @Expose
    @SerializedName("weight")
    var weight: Float = 0f
}
