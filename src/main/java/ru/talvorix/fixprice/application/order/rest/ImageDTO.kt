/*
 * Gson form of an image's id, title and source; every field defaults to null, so absent JSON keys
 * stay null.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImageDTO(
        @SerializedName("id")
        @Expose
        var id: Int? = null,

        @SerializedName("title")
        @Expose
        var title: String? = null,

        @SerializedName("src")
        @Expose
        var src: String? = null

)
