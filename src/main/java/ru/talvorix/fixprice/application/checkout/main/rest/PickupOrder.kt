/*
 * Top-level pickup order body that Gson builds from customer, delivery and payment parts plus URLs
 * and comments; unlike CourierOrder it has no address object.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PickupOrder {
    /**
     * Nested parts default to null and Gson omits them by default, while the string fields are
     * written even when empty.
     */
    @Expose
    @SerializedName("customer")
    var customer: PickupOrderRequest? = null

    @Expose
    @SerializedName("delivery")
    var delivery: PickupDeliveryRequest? = null

    @Expose
    @SerializedName("payment")
    var payment: PickupPaymentRequest? = null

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
