/*
 * Gson model of one story with a title, a photo string and a text; the first block's stories go to
 * updateStories.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmploymentFixStartStoryResponse (
    @Expose
    @SerializedName("title")
    val title: String? = "",

    @Expose
    @SerializedName("photo")
    val photo: String? = "",

    @Expose
    @SerializedName("text")
    val text: String? = ""
)
