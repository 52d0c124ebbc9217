/*
 * Gson model of one content block with a title, a memo text, files and stories, all nullable; the
 * presenter reads only the first block.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmploymentFixStartBlocksResponse (
    @Expose
    @SerializedName("title")
    val title: String? = "",

    @Expose
    @SerializedName("memo")
    val memo: String? = "",

    @Expose
    @SerializedName("files")
    val files: List<EmploymentFixStartFileResponse>?,

    @Expose
    @SerializedName("stories")
    val stories: List<EmploymentFixStartStoryResponse>? = listOf()
)
