/*
 * Gson model for a response with nullable repeatTime and expireTime values, each left null when
 * its JSON key is absent.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RepeatTimeResponse {
    @SerializedName("repeatTime")
    @Expose
    var repeatTime: Long? = null

    @SerializedName("expireTime")
    @Expose
    var expireTime: Long? = null
}
