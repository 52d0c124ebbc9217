/*
 * Gson model of a feedback status reply with a date, a notification flag, an order number and a
 * showFeedback flag, each settable only inside the class.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeedBackResponse {

    @Expose
    @SerializedName("date")
    var date: String? = null
        private set

    @Expose
    @SerializedName("notification")
    var notification: Boolean? = null
        private set

    @Expose
    @SerializedName("order")
    var order: Int? = null
        private set

    /**
     * This is null when the key is absent, so callers need a null check and cannot treat it as a
     * plain false.
     */
    @Expose
    @SerializedName("showFeedback")
    var showFeedback: Boolean? = null
        private set

}
