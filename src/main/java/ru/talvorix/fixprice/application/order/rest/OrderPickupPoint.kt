/*
 * Gson-mapped pickup point with id, raw working-time text, comment and delivery address id; each
 * field stays null when its key is absent from the JSON.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderPickupPoint {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("workTimeRaw")
    @Expose
    var workTimeRaw: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("deliveryAddressId")
    @Expose
    var deliveryAddressId: Int? = null
}
