/*
 * Holds one delivery time slot that Gson reads from JSON, along with display strings and a
 * selection flag that live only in the app.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DesireDate {

    @Expose
    @SerializedName("timeSlotId")
    var timeSlotId: Long ? = null
        private set

    @Expose
    @SerializedName("timeSlotUuid")
    var timeSlotUuid: String? = null
        private set

    /**
     * These keep their empty default when the JSON key is missing.
     */
    @Expose
    @SerializedName("date")
    val date: String = ""

    @Expose
    @SerializedName("from")
    val from: String = ""

    @Expose
    @SerializedName("to")
    val to: String = ""

    var formattedDate: String = ""
    var formattedFromTime: String = ""
    var formattedToTime: String = ""

    var selected: Boolean = false
}
