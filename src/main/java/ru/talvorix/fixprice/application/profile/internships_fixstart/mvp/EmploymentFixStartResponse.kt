/*
 * Gson model of the response body: a banner string and the list of blocks the presenter reads.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmploymentFixStartResponse(
    @Expose
    @SerializedName("banner")
    val banner: String? = "",

    @Expose
    @SerializedName("blocks")
    val blocks: List<EmploymentFixStartBlocksResponse>? = listOf()
)
