/*
 * Gson model of a rating and its update time string; both are nullable, with 0 and empty defaults.
 */
package ru.talvorix.fixprice.application.evaluation.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingResponse(
    @Expose
    @SerializedName("rating")
    val rating: Int? = 0,

    @Expose
    @SerializedName("updatedAt")
    val updatedAt: String? = ""
)
