/*
 * Gson model for one alias and value pair; both fields are nullable because parsed JSON can carry
 * nulls.
 */
package ru.talvorix.fixprice.application.evaluation.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigResponse(
    @Expose
    @SerializedName("alias")
    val alias: String? = "",

    @Expose
    @SerializedName("value")
    val value: String? = ""
)
