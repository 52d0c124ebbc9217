/*
 * Gson maps the JSON keys price and activeTo into these nullable fields, which stay null when a
 * key is absent.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpecialPriceDTO (
    @SerializedName("price") @Expose var price: Float? = null,
    @SerializedName("activeTo") @Expose var activeTo: String? = null
)
