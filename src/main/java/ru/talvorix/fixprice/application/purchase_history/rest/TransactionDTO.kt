/*
 * Holds one transaction as read from JSON and derives two display strings whenever its date is
 * assigned: a month heading and a day label. It acts as a HistoryDelimeter whose typo is typeId,
 * or -1 when that is absent. All other fields stay nullable and get defaults only in the mapper to
 * Transaction.
 */
package ru.talvorix.fixprice.application.purchase_history.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

class TransactionDTO : HistoryDelimeter {
    override val typo: Int
        get() = typeId ?: -1

    @Expose
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null

    @Expose
    @SerializedName("date")
    var date: kotlin.String? = null
        set(value) {
            // Runs on each assignment through the property: it stores the raw text, then
            // recomputes month and dateText from it.
            field = value
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val yearsFormat = SimpleDateFormat("yyyy", Locale("ru"))
            val daysFormat = SimpleDateFormat("d MMMM", Locale("ru"))
            try {
                val parsed = format.parse(field)
                // The current month and year must be read before now.time is overwritten with the
                // parsed date, or both pairs would hold the transaction's values.
                val now = GregorianCalendar.getInstance()
                val nowMonth = now.get(Calendar.MONTH)
                val nowYear = now.get(Calendar.YEAR)
                now.time = parsed
                val month = now.get(Calendar.MONTH)
                val year = now.get(Calendar.YEAR)
                // Both month and year must match, so the same month in an earlier year takes the
                // named branch, e.g. a May timestamp from last year becomes "Май" followed by its
                // four-digit year.
                if (month == nowMonth && year == nowYear) {
                    this.month = "В этом месяце"
                } else {
                    val yearStr = yearsFormat.format(parsed)
                    when (month) {
                        Calendar.JANUARY -> this.month = "Январь $yearStr"
                        Calendar.FEBRUARY -> this.month = "Февраль $yearStr"
                        Calendar.MARCH -> this.month = "Март $yearStr"
                        Calendar.APRIL -> this.month = "Апрель $yearStr"
                        Calendar.MAY -> this.month = "Май $yearStr"
                        Calendar.JUNE -> this.month = "Июнь $yearStr"
                        Calendar.JULY -> this.month = "Июль $yearStr"
                        Calendar.AUGUST -> this.month = "Август $yearStr"
                        Calendar.SEPTEMBER -> this.month = "Сентябрь $yearStr"
                        Calendar.OCTOBER -> this.month = "Октябрь $yearStr"
                        Calendar.NOVEMBER -> this.month = "Ноябрь $yearStr"
                        Calendar.DECEMBER -> this.month = "Декабрь $yearStr"
                    }
                }
            } catch (e: ParseException) {
                // Unparsable text leaves the heading as the raw string.
                this.month = field
            }
            try {
                // The date is parsed a second time for the day label (day number, then Russian
                // month name), falling back to the raw text the same way.
                dateText = daysFormat.format(format.parse(field))
            } catch (e: ParseException) {
                dateText = field
            }
        }

    /**
     * Written only by the date setter, so it stays null until a date is assigned.
     */
    var month: String? = null
        private set

    var dateText: String? = null
        private set

    @Expose
    @SerializedName("itemsCount")
    var itemsCount: Int? = null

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
    @SerializedName("amountDiscount")
    var amountDiscount: Float? = null

    @Expose
    @SerializedName("transactionId")
    var transactionId: Long? = null

    @Expose
    @SerializedName("currency")
    var currency: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("amount")
    var amount: Float? = null

    /**
     * Also feeds typo above, where null becomes -1.
     */
    @Expose
    @SerializedName("typeId")
    var typeId: Int? = null
}
