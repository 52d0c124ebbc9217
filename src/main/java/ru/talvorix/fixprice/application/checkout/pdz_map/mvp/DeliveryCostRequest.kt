/*
 * Holds the parameters of a delivery cost query as a mutable bean. Gson maps each field to the
 * JSON key in its SerializedName, and every field stays null until the caller sets it.
 */
package ru.talvorix.fixprice.application.checkout.pdz_map.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryCostRequest {

    @Expose
    @SerializedName("deliveryType")
    var deliveryType: String? = null

    @Expose
    @SerializedName("fiasId")
    var fiasId: String? = null

    @Expose
    @SerializedName("itemsSum")
    var itemsSum: Int? = null

    @Expose
    @SerializedName("kladrId")
    var kladrId: Long? = null

    @Expose
    @SerializedName("pickupPointId")
    var pickupPointId: Int? = null

    @Expose
    @SerializedName("zipTo")
    var zipTo: String? = null
}
