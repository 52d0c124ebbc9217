/*
 * Gson model of one legal menu holding its document entries. It defaults to an empty list.
 */
package ru.talvorix.fixprice.application.profile.legal_information.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LegalMenuResponse(
    @Expose
    @SerializedName("menu")
    val menu: List<LegalInformationResponse> = emptyList(),
)
