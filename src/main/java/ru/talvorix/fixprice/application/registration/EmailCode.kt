package ru.talvorix.fixprice.application.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for a confirmation e-mail to the address; sendEmailCheck also subscribes it to e-receipts.
 */
class EmailCode(
    @SerializedName("email") @Expose val email: String?,
    @SerializedName("sendEmailCheck") @Expose val sendEmailCheck: Boolean? = null
)
