package ru.talvorix.fixprice.application.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The code from an e-mail confirmation link.
 */
class ConfirmEmailCode(
    @SerializedName("code") @Expose val code: String?
)
