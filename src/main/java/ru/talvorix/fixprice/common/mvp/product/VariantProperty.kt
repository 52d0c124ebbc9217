package ru.talvorix.fixprice.common.mvp.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ProductPropertyAliases.PICKUP takes its value from this constant.
 */
const val FAKE = "fake"

/**
 * One value of a product's property (e.g. alias "color", value "red") that picks a variant.
 * selected and available are set by the product screen, not sent by the server.
 */
data class VariantProperty(
    @Expose @SerializedName("alias") var alias: String = "",
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("value") var value: String = ""
) {
    @Transient
    var selected: Boolean = false

    @Transient
    var available: Boolean = true
}
