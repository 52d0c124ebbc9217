package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The chosen payment type of an order.
 */
class OrderCreateCourierPayment(
    @Expose
    @SerializedName("type")
    var type: Int
)
