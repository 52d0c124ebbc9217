/*
 * Gson-mapped feature entry holding only its alias, null when absent.
 */
package ru.talvorix.fixprice.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Feature(

    @SerializedName("alias")
    @Expose
    var alias: String? = null

)
