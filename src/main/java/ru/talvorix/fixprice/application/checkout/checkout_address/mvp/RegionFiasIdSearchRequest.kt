/*
 * Gson request body that sends fiasId under the JSON key "id", with limit fixed at 1 and not
 * settable by callers.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegionFiasIdSearchRequest(
    @Expose
    @SerializedName("id")
    val fiasId: String
) {

    @Expose
    @SerializedName("limit")
    val limit: Int = 1
}
