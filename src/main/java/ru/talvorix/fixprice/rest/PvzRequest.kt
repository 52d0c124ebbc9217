/*
 * Request body of optional fields, all defaulting to null. With Gson's default settings null
 * fields are omitted, so only the values given end up in the JSON.
 */
package ru.talvorix.fixprice.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PvzRequest(
    @Expose
    @SerializedName("fiasId")
    val fiasId: String? = null,
    @Expose
    @SerializedName("serviceTypes")
    val serviceTypes: List<Int>? = null,
    @Expose
    @SerializedName("addressPart")
    val addressPart: String? = null,
    @Expose
    @SerializedName("deliveryServiceId")
    val deliveryServiceId: Long? = null,
    @Expose
    @SerializedName("weight")
    val weight: Double? = null
)
