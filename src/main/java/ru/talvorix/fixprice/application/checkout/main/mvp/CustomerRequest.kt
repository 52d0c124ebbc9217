/*
 * Describes a replacement option parsed from JSON by id and title.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerRequest {

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set
    @Expose
    @SerializedName("title")
    val title = ""
    var selected: Boolean = false
}
