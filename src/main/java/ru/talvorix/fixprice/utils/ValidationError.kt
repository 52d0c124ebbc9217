/*
 * Gson model of an error response that adds an optional "extra" field to ErrorMessageV2.
 */
package ru.talvorix.fixprice.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidationError : ErrorMessageV2() {

    @SerializedName("extra")
    @Expose
    var extra: Extra? = null

}
