package ru.talvorix.fixprice.application.registration.email_phone_recovery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The new password after recovery.
 */
class PasswordRequest(
    @SerializedName("password") @Expose val password: String?
)
