/*
 * Delivery part of a courier order for Gson: cost, delivery service id, items sum and destination
 * zip, plus an optional nested time window.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CourierDeliveryRequest {
    @Expose
    @SerializedName("cost")
    var cost: Float = 0F

    @Expose
    @SerializedName("deliveryServiceId")
    var deliveryServiceId: Int = 0

    @Expose
    @SerializedName("desire")
    var desire: Desire? = null

    @Expose
    @SerializedName("itemsSum")
    var itemsSum: Int = 0

    @Expose
    @SerializedName("zipTo")
    var zipTo: String = ""


    /**
     * Requested date with from and to bounds, all plain strings; while desire stays null, Gson by
     * default leaves the key out of the output.
     */
    class Desire {
        @Expose
        @SerializedName("date")
        var date: String = ""

        @Expose
        @SerializedName("from")
        var from: String = ""

        @Expose
        @SerializedName("to")
        var to: String = ""
    }
}
