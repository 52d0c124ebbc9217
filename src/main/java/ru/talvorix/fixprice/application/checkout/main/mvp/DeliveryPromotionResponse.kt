/*
 * Parsed from JSON, it gives a promotion's delivery cost, which is read-only outside Gson, plus
 * nullable id lists of the delivery services and delivery types.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryPromotionResponse {

    @Expose
    @SerializedName("deliveryCost")
    var deliveryCost: Double = 0.0
        private set

    @Expose
    @SerializedName("deliveryServices")
    var deliveryServices: List<Int>? = null

    @Expose
    @SerializedName("deliveryTypes")
    var deliveryTypes: List<Int>? = null
}
