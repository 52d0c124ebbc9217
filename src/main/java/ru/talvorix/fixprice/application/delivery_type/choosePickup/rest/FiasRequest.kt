/*
 * Gson-mapped request body with a single nullable fias string, serialized under the key "fias".
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FiasRequest(
    @SerializedName("fias")
    @Expose
    var fias: String? = null
)
