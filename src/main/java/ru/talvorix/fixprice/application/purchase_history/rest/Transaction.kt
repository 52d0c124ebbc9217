/*
 * Holds one history operation as sent by the server and derives its display texts from the date
 * string. The date is parsed once, lazily, on first use. Both dateTextDDMMYYYY and monthWithYear
 * fall back to the raw string when parsing fails.
 */
package ru.talvorix.fixprice.application.purchase_history.rest

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

/**
 * A purchase, return or bonus operation of the history, with defaults for what the server left
 * out. The date comes as "yyyy-MM-dd HH:mm:ss".
 */
data class Transaction(
    val amount: BigDecimal,
    val amountBonus: Float,
    val amountCharge: Float,
    val amountTotal: BigDecimal,
    val amountDiscount: BigDecimal,
    val itemsCount: Int,
    val transactionId: Long,
    val type: String,
    val typeId: Int,
    val currencySymbol: String,
    val currency: String,
    val date: String
) : HistoryDelimeter {

    /**
     * The kind of the operation is its row type in the history list.
     */
    override val typo: Int
        get() = typeId

    /**
     * Locale.ENGLISH keeps parsing independent of the device language. A string that does not fit
     * the pattern yields null instead of an exception.
     */
    private val parsedDate by lazy {
        try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The day as "dd.MM.yyyy"; the raw date when it can't be read.
     */
    val dateTextDDMMYYYY: String
        get() = parsedDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(it) } ?: date

    /**
     * The month heading the history groups by, e.g. "Март 2021"; the raw date when it can't be
     * read.
     */
    val monthWithYear: String
        get() {
            // Example: "2021-03-15 10:00:00" gives a Calendar.MONTH of 2, which is zero-based.
            // MONTHS[2] is "Март", so the result is "Март 2021".
            val parsed = parsedDate ?: return date
            val calendar = Calendar.getInstance().apply { time = parsed }
            return "${MONTHS[calendar.get(Calendar.MONTH)]} ${calendar.get(Calendar.YEAR)}"
        }

    private companion object {
        /**
         * Indexed directly by Calendar.MONTH (0 to 11), so the order must stay January to
         * December.
         */
        val MONTHS = arrayOf(
            "Январь", "Февраль", "Март", "Апрель", "Май", "Июнь",
            "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"
        )
    }
}
