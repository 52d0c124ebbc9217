/*
 * Gson model with one nullable weight, which stays null when the response has no weight field.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The packed order's weight, which limits the pickup points that can take it.
 */
class PackInfo {

    @SerializedName("weight")
    @Expose
    var weight: Double? = null
}
