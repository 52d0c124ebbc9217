/*
 * Request body naming a pickup point by its id and an address by fiasId.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteAddressPickupPointRequest(
    @SerializedName("pickupPointId") @Expose val pickupPointId: Long? = null,
    @SerializedName("fiasId") @Expose val fiasId: String? = null
)
