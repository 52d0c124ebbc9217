/*
 * Gson fills one offer of the delivery cost response. A missing id stays 0, a missing price or
 * window stays null, and a missing date list stays empty.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate

/**
 * One delivery offer for the order: the delivery variant's name, the service, its cost (and the
 * cost before a promotion), the delivery window and the dates that can be chosen.
 */
class DeliveryCost {

    @Expose
    @SerializedName("delivery")
    var delivery: String = ""

    @Expose
    @SerializedName("deliveryServiceId")
    var deliveryServiceId: Int = 0

    /**
     * cost and originalCost are nullable, so a missing price reads as null rather than 0.
     */
    @Expose
    @SerializedName("cost")
    var cost: Float? = null

    @Expose
    @SerializedName("originalCost")
    var originalCost: Float? = null

    /**
     * Stays 0 when the JSON omits the promotion.
     */
    @Expose
    @SerializedName("promotionId")
    var promotionId: Int = 0

    @Expose
    @SerializedName("datePointFrom")
    var datePointFrom: String? = null

    @Expose
    @SerializedName("datePointTo")
    var datePointTo: String? = null

    @Expose
    @SerializedName("daysMax")
    var daysMax: Int? = null

    /**
     * The dates the customer can pick from, empty when the JSON has none.
     */
    @Expose
    @SerializedName("deliveryDate")
    var deliveryDate: List<DesireDate> = emptyList()
}
