/*
 * Delivery part of a pickup order: the courier delivery shape without a desired time window, plus
 * kladrId and pickupPointId strings.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PickupDeliveryRequest {
    @Expose
    @SerializedName("cost")
    var cost: Float = 0F

    @Expose
    @SerializedName("deliveryServiceId")
    var deliveryServiceId: Int = 0

    @Expose
    @SerializedName("itemsSum")
    var itemsSum: Int = 0

    @Expose
    @SerializedName("zipTo")
    var zipTo: String = ""

    /**
     * Both default to empty strings, which are still written to the JSON.
     */
    @Expose
    @SerializedName("kladrId")
    var kladrId: String = ""

    @Expose
    @SerializedName("pickupPointId")
    var pickupPointId: String = ""
}
