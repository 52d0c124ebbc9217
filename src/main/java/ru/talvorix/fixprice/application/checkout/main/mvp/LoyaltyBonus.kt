/*
 * Gson model of a loyalty bonus amount, which is 0 when the key is missing.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyBonus(
    @Expose
    @SerializedName("bonus")
    val bonus: Float = 0f
)
