/*
 * Gson holder whose single field is read from a Cyrillic JSON key.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Properties {
    @SerializedName("вариант")
    @Expose
    var variant: String? = null
}
