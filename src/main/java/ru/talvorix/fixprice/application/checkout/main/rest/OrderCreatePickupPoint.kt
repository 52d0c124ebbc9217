/*
 * Collects the customer, delivery, payment, city fias id, promocode and promotions of a pickup
 * order into the one object that Gson turns into the request JSON.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Order-create body for delivery to a pickup point.
 */
class OrderCreatePickupPoint {
    @Expose
    @SerializedName("customer")
    var customer: OrderCreateCustomer? = null

    @Expose
    @SerializedName("delivery")
    var delivery: OrderCreateDeliveryPickup? = null

    @Expose
    @SerializedName("payment")
    var payment: OrderCreateCourierPayment? = null

    @Expose
    @SerializedName("fiasId")
    var fiasId: String? = null

    @Expose
    @SerializedName("promocode")
    var promocode: String? = null

    @Expose
    @SerializedName("promotions")
    var promotions: List<Int>? = null

    /**
     * comment starts as an empty string and customerRequest as 0, so both carry a value even when
     * the checkout never sets them.
     */
    @Expose
    @SerializedName("comment")
    var comment: String? = ""

    @Expose
    @SerializedName("customerRequest")
    var customerRequest: Int? = 0
}
