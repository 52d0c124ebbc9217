/*
 * Gson model of one FAQ section: a name, empty by default, and its questions, null when the
 * response omits them.
 */
package ru.talvorix.fixprice.application.profile.faq.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A section of the FAQ with its questions.
 */
class FaqSection {

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("questions")
    @Expose
    var questions: List<QuestionV2>? = null
}
