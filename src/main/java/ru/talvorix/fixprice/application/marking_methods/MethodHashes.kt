/*
 * Gson model for three nullable hash strings read from the JSON keys homeBrand, productSlider and
 * cart. @Expose only matters when Gson is built to skip fields that lack it.
 */
package ru.talvorix.fixprice.application.marking_methods

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MethodHashes(
    @Expose
    @SerializedName("homeBrand")
    val homeBrand: String?,
    @Expose
    @SerializedName("productSlider")
    val productSlider: String?,
    @Expose
    @SerializedName("cart")
    val cart: String?,
)
