/*
 * Gson request body pairing an id with a result limit, where limit defaults to 1 when callers omit
 * it.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChildRequest(
    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("limit")
    val limit: Int = 1
)
