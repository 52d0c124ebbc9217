/*
 * Buyer's name, phone and email for a courier order, with an optional nested receiver that holds
 * its own name and phone but no email.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerOrderRequest {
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
     * Uses the same keys as the outer name and phone fields, so a receiver serializes as a smaller
     * copy of the customer shape without email.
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
