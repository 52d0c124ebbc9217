/*
 * Gson target for a delivery price answer: the cost, a min–max range of days, the delivery service
 * id and a nested Delivery object.
 */
package ru.talvorix.fixprice.application.checkout.pdz_map.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.order.rest.Delivery

class DeliveryPriceResponse {

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives.
     */
    @Expose
    @SerializedName("tariff")
    var tariff: Any? = null

    @Expose
    @SerializedName("cost")
    var cost: Float? = null

    @Expose
    @SerializedName("deliveryServiceId")
    var deliveryServiceId: Int? = null

    @Expose
    @SerializedName("delivery")
    var delivery: Delivery? = null

    @Expose
    @SerializedName("daysMin")
    var daysMin: Int? = null

    @Expose
    @SerializedName("daysMax")
    var daysMax: Int? = null
}
