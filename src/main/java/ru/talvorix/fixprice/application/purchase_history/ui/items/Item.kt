/*
 * One purchased line as Gson reads it. The fields have defaults, so a key missing from the JSON
 * leaves the name null and the numbers at zero.
 */
package ru.talvorix.fixprice.application.purchase_history.ui.items

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A position of a purchase: product, quantity, price, sum, and the discount and bonus points
 * charged on it.
 */
class Item {

    @Expose
    @SerializedName("productName")
    var productName: String? = null

    @Expose
    @SerializedName("qty")
    var qty: Int = 0

    @Expose
    @SerializedName("price")
    var price: Float = 0f

    @Expose
    @SerializedName("amount")
    var amount: Float = 0f

    @Expose
    @SerializedName("discount")
    var discount: Float = 0f

    @Expose
    @SerializedName("charge")
    var charge: Float = 0f
}
