/*
 * Customer data for a pickup order, with the same JSON keys and nesting as CustomerOrderRequest:
 * name, phone, email and an optional receiver.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PickupOrderRequest {
    @Expose
    @SerializedName("receiver")
    var receiver: Receiver? = null

    @Expose
    @SerializedName("firstName")
    var firstName: String = ""

    @Expose
    @SerializedName("lastName")
    var lastName: String = ""

    @Expose
    @SerializedName("middleName")
    var middleName: String = ""

    @Expose
    @SerializedName("phone")
    var phone: String = ""

    @Expose
    @SerializedName("email")
    var email: String = ""

    /**
     * Receiver has only name and phone keys; while null it is omitted under Gson's defaults, and
     * once created its unset fields serialize as empty strings.
     */
    class Receiver {
        @Expose
        @SerializedName("firstName")
        var firstName: String = ""

        @Expose
        @SerializedName("lastName")
        var lastName: String = ""

        @Expose
        @SerializedName("middleName")
        var middleName: String = ""

        @Expose
        @SerializedName("phone")
        var phone: String = ""
    }
}
