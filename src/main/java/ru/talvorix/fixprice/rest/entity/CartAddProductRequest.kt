package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A product variant to put in the cart, with the count to add and the buyer's wish for it.
 */
class CartAddProductRequest(
    @SerializedName("productId") @Expose val productId: Int,
    @SerializedName("variantId") @Expose val productVariantId: Int?,
    @SerializedName("count") @Expose val count: Int,
    @SerializedName("comment") @Expose val comment: String? = null
)
