/*
 * Optional fields sent as the JSON body of an analytics event, each under its @SerializedName.
 * Every field defaults to null, so callers set only what an event needs.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoymaxAnaluticsRequest(
        @Expose
        @SerializedName("productId")
        val productId: Int? = null,
        @Expose
        @SerializedName("categoryId")
        val categoryId: Long? = null,
        @Expose
        @SerializedName("success")
        val success: Boolean? = null,
        @Expose
        @SerializedName("pfm")
        val pfm: String? = null
)
