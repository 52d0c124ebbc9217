package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Delivery address of a courier order.
 */
class OrderCreateCourierAddress(
    @Expose
    @SerializedName("fiasId")
    var fiasId: String,

    @Expose
    @SerializedName("house")
    var house: String,

    @Expose
    @SerializedName("flat")
    var flat: String,

    @Expose
    @SerializedName("comment")
    var comment: String?
)
