/*
 * Describes one block of loyalty-program content as Gson reads it from JSON. Each key named in
 * @SerializedName maps to a var: an id, alias, type and position, four image variants, a video,
 * and lists of link and text entries.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson starts from
 * these values. A missing key leaves null or an empty list, but an explicit JSON null can still
 * land in the non-null list fields.
 */
data class AboutLoyaltyItem(

        @Expose
        @SerializedName("id")
        var id: Int? = null,

        @Expose
        @SerializedName("alias")
        var alias: String? = null,

        @Expose
        @SerializedName("type")
        var type: String? = null,

        @Expose
        @SerializedName("position")
        var position: Int? = null,

        @Expose
        @SerializedName("imageDesktop")
        var imageDesktop: String? = null,

        @Expose
        @SerializedName("imageAdaptive")
        var imageAdaptive: String? = null,

        @Expose
        @SerializedName("imageTablet")
        var imageTablet: String? = null,

        @Expose
        @SerializedName("imageMobile")
        var imageMobile: String? = null,

        @Expose
        @SerializedName("video")
        var video: String? = null,

        @Expose
        @SerializedName("links")
        var links:ArrayList<LoyaltyLinks> = arrayListOf(),

        @Expose
        @SerializedName("text")
        var text:ArrayList<LoyaltyText> = arrayListOf()
)
