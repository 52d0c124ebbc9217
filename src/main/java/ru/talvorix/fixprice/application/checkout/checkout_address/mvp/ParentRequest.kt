package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the fias hierarchy above an address.
 */
data class ParentRequest(
    @Expose
    @SerializedName("id")
    val id: String
)
