package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A text of a loyalty info block, placed by its position.
 */
data class LoyaltyText(
        @Expose
        @SerializedName("text")
        var text: String? = null,

        @Expose
        @SerializedName("position")
        var position: Int? = null
)
