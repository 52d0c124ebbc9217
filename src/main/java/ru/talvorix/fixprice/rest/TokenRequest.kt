package ru.talvorix.fixprice.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Push token of this installation, sent so the server can address notifications to it.
 */
class TokenRequest(
    @SerializedName("token") @Expose val token: String
)
