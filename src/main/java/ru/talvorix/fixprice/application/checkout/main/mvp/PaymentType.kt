/*
 * Gson model of a payment option with an id, a title and an online flag, which is false when the
 * key is absent.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentType {

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("title")
    val title: String = ""

    @Expose
    @SerializedName("isOnline")
    var isOnline: Boolean = false
        private set

    var available: Boolean = false
}
