package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Looks an address up by its text.
 */
class FiasRequestFromAddress(
    @Expose
    @SerializedName("query")
    val query: String
)
