/*
 * Gson model of one legal document with its key, shown title and link url. All parameters default
 * to empty strings.
 */
package ru.talvorix.fixprice.application.profile.legal_information.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LegalInformationResponse(
    @Expose
    @SerializedName("alias")
    val alias: String = "",
    @Expose
    @SerializedName("title")
    val title: String = "",
    @Expose
    @SerializedName("url")
    val url: String = "",
)
