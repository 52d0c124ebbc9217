/*
 * Gson-mapped working hours for one day, with its day, timeFrom and timeTo keys read straight from
 * JSON as strings.
 */
package ru.talvorix.fixprice.application.checkout_pdzmap.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkTime {
    @Expose
    @SerializedName("day")
    var day: String? = null
    @Expose
    @SerializedName("timeFrom")
    var timeFrom: String? = null
    @Expose
    @SerializedName("timeTo")
    var timeTo: String? = null

    /**
     * Joins only the two times with " - " and leaves out day, so a list of these reads as time
     * ranges.
     */
    override fun toString(): String {
        return "${timeFrom} - ${timeTo}"
    }
}
