/*
 * Top-level courier order body that Gson serializes by combining the address, customer, delivery
 * and payment request objects with redirect URLs and comments.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CourierOrder {
    /**
     * The four nested parts start null, and Gson by default drops null fields, so each is absent
     * from the JSON until the caller assigns it.
     */
    @Expose
    @SerializedName("address")
    var address: CourierAddressRequest? = null

    @Expose
    @SerializedName("customer")
    var customer: CustomerOrderRequest? = null

    @Expose
    @SerializedName("delivery")
    var delivery: CourierDeliveryRequest? = null

    @Expose
    @SerializedName("payment")
    var payment: CourierPaymentRequest? = null

    @Expose
    @SerializedName("url")
    var url: String = ""

    @Expose
    @SerializedName("returnUrl")
    var returnUrl: String = ""

    @Expose
    @SerializedName("failUrl")
    var failUrl: String = ""

    @Expose
    @SerializedName("comment")
    var comment: String = ""

    @Expose
    @SerializedName("customerRequest")
    var customerRequest: String = ""
}
