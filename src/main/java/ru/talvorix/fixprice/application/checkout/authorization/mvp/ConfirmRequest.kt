package ru.talvorix.fixprice.application.checkout.authorization.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The SMS code that confirms a guest's phone at checkout.
 */
data class ConfirmRequest(
    @Expose
    @SerializedName("token")
    val token: String
)
