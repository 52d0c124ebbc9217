/*
 * Gson form of a discount; null defaults on both fields give Kotlin a no-arg constructor for Gson.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DiscountsDTO(
        @SerializedName("discountTypeId")
        @Expose
        val discountTypeId: Int? = null,
        @SerializedName("discountAmount")
        @Expose
        val discountAmount: Float? = null
)
