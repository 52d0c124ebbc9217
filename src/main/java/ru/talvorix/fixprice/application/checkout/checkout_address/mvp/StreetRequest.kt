/*
 * Gson request body that sends a parentId with a result limit, which defaults to 1 unless the
 * caller passes another value.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StreetRequest(
    @Expose
    @SerializedName("parentId")
    val parentId: String,

    @Expose
    @SerializedName("limit")
    val limit: Int = 1
)
