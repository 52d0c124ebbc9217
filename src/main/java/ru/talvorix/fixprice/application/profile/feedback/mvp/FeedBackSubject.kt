/*
 * Holds one feedback topic as Gson reads it from JSON. The subject list shows its name as the row
 * text.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A feedback topic; its type ("complaint", "bonus" or another) decides which form fields are sent.
 */
class FeedBackSubject {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("type")
    @Expose
    var type: String = ""
}
