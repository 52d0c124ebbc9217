package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Delivery part of a pickup-point order: cost, delivery service, the point and its delivery window.
 */
class OrderCreateDeliveryPickup(
    @Expose
    @SerializedName("cost")
    var cost: Float,

    @Expose
    @SerializedName("deliveryServiceId")
    var deliveryServiceId: Int,

    @Expose
    @SerializedName("pickupPointId")
    var pickupPointId: Long,

    @Expose
    @SerializedName("datePointTo")
    var datePointTo: String?,

    @Expose
    @SerializedName("datePointFrom")
    var datePointFrom: String?
)
