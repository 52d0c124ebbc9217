/*
 * Request body holding a phone number and a status sent as buyerStatusId.
 */
package ru.talvorix.fixprice.rest

import com.google.gson.annotations.SerializedName

class ResetPhoneRequest(
    @SerializedName("phone")
    val phone: String,
    @field:SerializedName("buyerStatusId")
    val status: Int
)
