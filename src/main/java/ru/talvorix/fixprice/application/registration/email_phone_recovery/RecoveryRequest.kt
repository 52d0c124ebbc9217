/*
 * Gson body that starts recovery. Which of phone and email gets filled is up to the caller, and
 * fields left unset stay null.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Password recovery by SMS to the phone or by e-mail; the name is checked against the profile.
 */
class RecoveryRequest {
    @SerializedName("name") @Expose var name: String? = null
    @SerializedName("phone") @Expose var phone: String? = null
    @SerializedName("email") @Expose var email: String? = null
}
