/*
 * Same shape as the courier payment part: one type code, 0 until set.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Payment part of a pickup order body.
 */
class PickupPaymentRequest {
    @Expose
    @SerializedName("type")
    var type: Int = 0
}
