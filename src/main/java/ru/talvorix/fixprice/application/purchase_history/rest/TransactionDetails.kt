/*
 * Gson model of one transaction's details: its Item list, store name, currency and amounts, with a
 * date that is reformatted on read.
 */
package ru.talvorix.fixprice.application.purchase_history.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import ru.talvorix.fixprice.application.purchase_history.ui.items.Item

class TransactionDetails {
    @Expose
    @SerializedName("items")
    var items: List<Item>? = null

    @Expose
    @SerializedName("storeName")
    var storeName: String? = null

    @Expose
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null

    @Expose
    @SerializedName("date")
    var date: kotlin.String? = null
        get() = field?.let { raw ->
            try {
                // Each read parses the stored "yyyy-MM-dd HH:mm:ss" text and returns it as
                // two-digit day, Russian month name, year and 24-hour time. Unparsable text comes
                // back unchanged, null stays null, and the stored field keeps the raw value.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(raw)
                SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale("ru")).format(format)
            } catch (e: ParseException) {
                raw
            }
        }

    @Expose
    @SerializedName("amountBonus")
    var amountBonus: Float? = null

    @Expose
    @SerializedName("amountCharge")
    var amountCharge: Float? = null

    @Expose
    @SerializedName("amountTotal")
    var amountTotal: Float? = null

    @Expose
    @SerializedName("currency")
    var currency: String? = null
}
