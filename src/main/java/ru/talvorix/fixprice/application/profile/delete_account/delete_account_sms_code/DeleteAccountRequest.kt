/*
 * Gson request body carrying an optional deletion reason under the JSON key "reason".
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteAccountRequest(
        @SerializedName("reason") @Expose var reason: String? = null
)
