/*
 * Gson body for registering a user. Every field carries @Expose, so all of them are written even
 * when Gson is set to serialize only exposed fields.
 */
package ru.talvorix.fixprice.application.registration.card.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The new user's profile, with the loyalty card (number and pin) when one is linked.
 */
class RegistrationRequest {
    @SerializedName("firstName") @Expose var firstName: String? = null
    @SerializedName("middleName") @Expose var middleName: String? = null
    @SerializedName("lastName") @Expose var lastName: String? = null
    @SerializedName("email") @Expose var email: String? = null
    @SerializedName("password") @Expose var password: String? = null
    @SerializedName("card") @Expose var card: String? = null
    @SerializedName("cardPin") @Expose var cardPin: String? = null
    @SerializedName("gender") @Expose var gender: String? = null
    /**
     * Primitive Booleans are always written and default to false, so both flags are sent as false
     * unless they are set.
     */
    @SerializedName("allowSms") @Expose var allowSms: Boolean = false
    @SerializedName("allowEmail") @Expose var allowEmail: Boolean = false
    @SerializedName("birthday") @Expose var birthday: String? = null
}
