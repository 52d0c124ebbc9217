/*
 * Holds what the user typed on the feedback form and trims it to one subject type. Each
 * to…Transaction method nulls the fields that type doesn't send. FeedBack copies the fields when
 * it is built, so the trimming has to happen before that.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import java.io.File

/**
 * What the feedback form holds. Before sending, the presenter keeps only the fields the chosen
 * subject type sends; photos go as multipart parts, not in the JSON.
 */
class FeedbackFormData {
    var name: String? = null
    var email: String? = null
    var phone: String? = null
    var cardNumber: String? = null
    var message: String = ""
    var shopId: Long? = null

    /**
     * Gson skips transient fields, so the photo files never reach the JSON body.
     */
    @Transient
    var images: List<File>? = null

    /**
     * A complaint about a shop: name, e-mail, message, photos and the shop.
     */
    fun toComplainTransaction() {
        phone = null
        cardNumber = null
    }

    /**
     * A question about bonus points: the phone and card number go along.
     */
    fun toFixPriceBonusTransaction() {
        shopId = null
        images = null
    }

    /**
     * For any other subject type only name, e-mail and message stay set.
     */
    fun toCommonTransaction() {
        phone = null
        cardNumber = null
        shopId = null
        images = null
    }
}
