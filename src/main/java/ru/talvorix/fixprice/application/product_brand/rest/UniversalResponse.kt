/*
 * Gson model of an id and value pair; @Expose keeps both fields when Gson skips unannotated
 * fields, and either stays null when absent.
 */
package ru.talvorix.fixprice.application.product_brand.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An id with its value: a category with its title, a brand with its name or a price.
 */
class UniversalResponse {

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("value")
    var value: String? = null
}
