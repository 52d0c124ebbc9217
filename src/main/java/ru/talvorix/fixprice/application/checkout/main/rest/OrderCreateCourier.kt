/*
 * Request body for creating a courier order. It is built from the OrderCreate address, customer,
 * delivery and payment types rather than the Courier*Request ones, and it adds a promo code and
 * promotion ids.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderCreateCourier {

    @Expose
    @SerializedName("address")
    var address: OrderCreateCourierAddress? = null

    @Expose
    @SerializedName("customer")
    var customer: OrderCreateCustomer? = null

    @Expose
    @SerializedName("delivery")
    var delivery: OrderCreateDeliveryCourier? = null

    @Expose
    @SerializedName("payment")
    var payment: OrderCreateCourierPayment? = null

    /**
     * Both promocode and promotions start null, so Gson by default omits them unless they are set.
     */
    @Expose
    @SerializedName("promocode")
    var promocode: String? = null

    @Expose
    @SerializedName("promotions")
    var promotions: List<Int>? = null

    @Expose
    @SerializedName("url")
    var url: String? = ""

    @Expose
    @SerializedName("returnUrl")
    var returnUrl: String? = ""

    @Expose
    @SerializedName("failUrl")
    var failUrl: String? = ""

    @Expose
    @SerializedName("comment")
    var comment: String? = ""

    /**
     * Sent as a JSON number and defaults to 0.
     */
    @Expose
    @SerializedName("customerRequest")
    var customerRequest: Int? = 0

}
