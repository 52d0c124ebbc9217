/*
 * Gson-mapped loyalty info entry. A field missing from the JSON keeps its initial value, so type
 * stays 0, which is none of the listed kinds.
 */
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

    /**
     * How the entry is shown: 1 text, 2 image, 3 video.
     */
    @SerializedName("type")
    @Expose
    var type: Int = 0

    /**
     * The entry's content for its type: HTML text, an image link or a video link.
     */
    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * Returns the same value as the description property.
     */
    fun description(): String? = description
}
