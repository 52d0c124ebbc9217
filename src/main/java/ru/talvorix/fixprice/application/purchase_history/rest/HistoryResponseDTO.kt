/*
 * Gson model of one page of history: a next-page flag and its transactions, both null until
 * present in JSON.
 */
package ru.talvorix.fixprice.application.purchase_history.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HistoryResponseDTO {
    @Expose
    @SerializedName("next")
    var hasNext: Boolean? = null

    @Expose
    @SerializedName("transactions")
    var transactions: List<TransactionDTO>? = null
}
