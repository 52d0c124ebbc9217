package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An entry of the loyalty programme's info list.
 */
class LoyaltyItem {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null
}
