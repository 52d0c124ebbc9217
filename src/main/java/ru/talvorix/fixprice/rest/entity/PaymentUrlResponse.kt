/*
 * Gson model holding a single URL.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The payment page of an order, opened in the payment WebView.
 */
class PaymentUrlResponse {

    /**
     * Starts as an empty string, which stays when the reply has no url key.
     */
    @SerializedName("url")
    @Expose
    var url: String = ""
}
