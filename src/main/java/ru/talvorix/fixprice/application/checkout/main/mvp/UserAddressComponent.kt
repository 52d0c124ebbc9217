/*
 * Gson model of one address component, holding an id, a level type, and full and partial address
 * text.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserAddressComponent {
    /**
     * These are vals with empty defaults; Gson sets them by reflection, so missing keys leave
     * empty strings.
     */
    @Expose
    @SerializedName("id")
    val id: String = ""

    @Expose
    @SerializedName("levelType")
    val levelType: String = ""

    @Expose
    @SerializedName("fullAddress")
    val fullAddress: String = ""

    @Expose
    @SerializedName("partAddress")
    val partAddress: String = ""

}
