/*
 * Gson model of one file with a name, a link and a Long size; the presenter passes the first
 * block's first file to the view.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmploymentFixStartFileResponse (
    @Expose
    @SerializedName("name")
    val name: String? = "",

    @Expose
    @SerializedName("link")
    val link: String? = "",

    @Expose
    @SerializedName("size")
    val size: Long? = 0
)
