/*
 * Holds the buyer's contact details that Gson reads from and writes to JSON under the listed keys;
 * every field starts as an empty string, and only email may also be null.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckoutUserProfile {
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
    var email: String? = ""

    @Expose
    @SerializedName("registrationType")
    var registrationType: String = ""

}
