/*
 * Gson body holding two nullable flags under the JSON keys virtualCheckNotified and
 * sendEmailCheck, each defaulting to false.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ElCheckRequest(
        @Expose
        @SerializedName("virtualCheckNotified")
        var  virtualCheckNotified: Boolean? = false,
        @Expose
        @SerializedName("sendEmailCheck")
        var  sendEmailCheck: Boolean? = false
)
