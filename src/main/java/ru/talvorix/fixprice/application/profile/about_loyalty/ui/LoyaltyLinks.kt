/*
 * Holds one link entry that Gson reads from JSON, as stored in AboutLoyaltyItem.links: a title,
 * url, hex background string and position. Each is nullable and null by default.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyLinks(

        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("title")
        var title: String? = null,

        @Expose
        @SerializedName("url")
        var url: String? = null,

        @Expose
        @SerializedName("backgroundHex")
        var backgroundHex: String? = null,

        @Expose
        @SerializedName("position")
        var position: Int? = null
)
