/*
 * Gson model of one slide from v1/story/{storyId}/slide.
 */
package ru.talvorix.fixprice.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One slide of a story: its image and an optional button (read by StoryButtonDeserializer).
 */
class StorySlide {

    @SerializedName("src")
    @Expose
    var src: String? = null

    /**
     * Null when the slide JSON has no button key.
     */
    @SerializedName("button")
    @Expose
    var button: StoryButton? = null
}
