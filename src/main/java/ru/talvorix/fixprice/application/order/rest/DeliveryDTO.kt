/*
 * Gson model of delivery details: address parts, a time window, date points, price, service id and
 * tracking string. Every field is mutable and nullable with a null default, and toDelivery turns
 * the model into Delivery.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryDTO {
    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("datePointFrom")
    var datePointFrom: String? = null

    @Expose
    @SerializedName("datePointTo")
    var datePointTo: String? = null

    @Expose
    @SerializedName("deliveryTrack")
    var deliveryTrack: String? = null

    @Expose
    @SerializedName("desiredDate")
    var desiredDate: String? = null

    @Expose
    @SerializedName("house")
    var house: String? = null

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives, such as a map, list or
     * primitive.
     */
    @Expose
    @SerializedName("picPoint")
    var picPoint: Any? = null

    @Expose
    @SerializedName("price")
    var price: Float? = null

    @Expose
    @SerializedName("serviceId")
    var serviceId: Int? = null

    @Expose
    @SerializedName("site")
    var site: String? = null

    @Expose
    @SerializedName("street")
    var street: String? = null

    @Expose
    @SerializedName("timeFrom")
    var timeFrom: String? = null

    @Expose
    @SerializedName("timeTo")
    var timeTo: String? = null
}
