/*
 * Carries a unit's type and its minimum and maximum price as Gson reads them from JSON.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitDTO (
    @SerializedName("minPrice") @Expose var minPrice: String? = null,
    @SerializedName("maxPrice") @Expose var maxPrice: String? = null,
    @SerializedName("type") @Expose var type: String? = null
)
