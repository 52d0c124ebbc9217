/*
 * Gson reads the created order's JSON into these two fields; id stays 0 and token stays null when
 * either is absent.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The order just created: its id, and the token that opens it without logging in.
 */
class PaymentResponse {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("token")
    var token: String? = null
}
