/*
 * Order-create body with the same fields and types as OrderCreateCourier except promocode and
 * promotions. It reuses the courier address, customer, delivery and payment classes.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderCreateStore {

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
     * The URL and comment fields are nullable but default to empty strings, so they are sent as ""
     * until set to null explicitly.
     */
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

    @Expose
    @SerializedName("customerRequest")
    var customerRequest: Int? = 0

}
