/*
 * Gson request body holding the page number to fetch, starting at 0.
 */
package ru.talvorix.fixprice.application.purchase_history.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HistoryRequest {
    @Expose
    @SerializedName("page")
    var page: Int = 0
}
