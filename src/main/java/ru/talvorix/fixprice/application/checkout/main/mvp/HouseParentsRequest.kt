/*
 * Gson request body that sends fiasId under the key "id", with isFiasHierarchy defaulting to true.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HouseParentsRequest(
    @Expose
    @SerializedName("id")
    val fiasId: String?,
    @Expose
    @SerializedName("isFiasHierarchy")
    val isFiasHierarchy: Boolean = true
)
