/*
 * Gson model of one entry from v1/story, filled by reflection.
 */
package ru.talvorix.fixprice.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A story of the home feed: preview image and title; isViewed is kept by the server per user.
 */
class Story {

    /**
     * A val that Gson still fills, because it writes the field directly; this id is what
     * setStoryAsViewed and getStorySliders take.
     */
    @SerializedName("id")
    @Expose
    val id: Long? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("src")
    @Expose
    var src: String? = null

    /**
     * Stays false when the key is missing.
     */
    @SerializedName("isViewed")
    @Expose
    var isViewed: Boolean = false
}
