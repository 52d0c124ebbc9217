package ru.talvorix.fixprice.application.registration.confirm_code_phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A confirmation code the user typed (from an SMS or an e-mail link).
 */
class Code(
    @SerializedName("code") @Expose val code: String?
)
