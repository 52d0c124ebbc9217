package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A phone number, with the country code, that an SMS code is sent to.
 */
class PhoneRequest(
    @Expose
    @SerializedName("phone")
    val phone: String
)
