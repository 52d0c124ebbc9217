/*
 * Gson-mapped response holding a pfm string and a warehouse flag; each stays null when the JSON
 * omits it.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PfmResponse {
    @SerializedName("pfm")
    @Expose
    var pfm: String? = null

    @SerializedName("warehouse")
    @Expose
    var warehouse: Boolean? = null
}
