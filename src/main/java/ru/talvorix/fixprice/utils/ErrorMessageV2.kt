/*
 * Gson model of an error response; only the @Expose fields are read when Gson is set to require
 * that.
 */
package ru.talvorix.fixprice.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Error body of the server: code and message, both null when the body lacks them.
 */
open class ErrorMessageV2 {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
