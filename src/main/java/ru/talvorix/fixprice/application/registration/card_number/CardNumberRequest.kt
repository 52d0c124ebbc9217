/*
 * Gson body carrying the card number and its pin under the keys number and pincode; unset fields
 * stay null.
 */
package ru.talvorix.fixprice.application.registration.card_number

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A loyalty card's number and pin, checked before registration.
 */
class CardNumberRequest {
    @SerializedName("number") @Expose var number: String? = null
    @SerializedName("pincode") @Expose var pincode: String? = null
}
