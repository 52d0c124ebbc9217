package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A delivery service within a delivery variant: its name, its id (value) and the payment type ids
 * it accepts. Equal items from several variants count once.
 */
data class DeliveryType(
    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("value")
    @Expose
    var value: Int = 0,

    @SerializedName("payment")
    @Expose
    var payment: List<Int>? = null,

    @SerializedName("canSetDesireDate")
    @Expose
    var canSetDesireDate: Boolean = false
)
