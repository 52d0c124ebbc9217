/*
 * Gson model holding a single nullable repeat time read from the JSON key repeatTime.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RepeatTime {
    @SerializedName("repeatTime")
    @Expose
    public var repeatTime: Long? = null
}
