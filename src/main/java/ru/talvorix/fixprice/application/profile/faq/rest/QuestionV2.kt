/*
 * Gson model of one question and its answer. Gson fills the val fields by reflection; title starts
 * empty and the others null until the response supplies them.
 */
package ru.talvorix.fixprice.application.profile.faq.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A question with its answer; FAQ sections show it by title, the loyalty card's FAQ by question.
 */
class QuestionV2 {

    @SerializedName("title")
    @Expose
    val title: String = ""

    @SerializedName("question")
    @Expose
    val question: String? = null

    @SerializedName("answer")
    @Expose
    val answer: String? = null
}
