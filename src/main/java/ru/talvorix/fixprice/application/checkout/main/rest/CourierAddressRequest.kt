/*
 * Address part of a courier order, mapped to JSON by Gson; every field is @Expose-annotated and
 * non-null, so unset ones are sent as 0 or empty strings rather than left out.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CourierAddressRequest {
    @Expose
    @SerializedName("fiasId")
    var fiasId: Int = 0

    @Expose
    @SerializedName("house")
    var house: String = ""

    @Expose
    @SerializedName("flat")
    var flat: String = ""

    @Expose
    @SerializedName("comment")
    var comment: String = ""
}
