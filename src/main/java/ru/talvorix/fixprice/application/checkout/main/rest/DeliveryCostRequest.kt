package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the delivery offers to an address (fias id) by a delivery variant ("courier",
 * "pickup"), to a pickup point when one is given. availability only checks that delivery is
 * possible, as when an address is being chosen; promotions are the promotion ids to apply.
 */
class DeliveryCostRequest(
    @Expose
    @SerializedName("fiasId")
    val fiasId: String,

    @Expose
    @SerializedName("deliveryType")
    val deliveryType: String,

    @Expose
    @SerializedName("pickupPointId")
    val pickupPointId: Long? = null,

    @Expose
    @SerializedName("postalCode")
    val postalCode: String? = null,

    @Expose
    @SerializedName("availability")
    val availability: Boolean = false,

    @Expose
    @SerializedName("promotions")
    val promotions: List<Int>? = null
)
