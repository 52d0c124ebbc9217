/*
 * Turn server date strings in "yyyy-MM-dd", "HH:mm:ss" and "yyyy-MM-dd HH:mm" form into Russian
 * display text with genitive month names, convert between "dd.MM.yyyy" and "yyyy-MM-dd", and open
 * a spinner date picker. Every method builds its own SimpleDateFormat on each call, so no
 * formatter instance is shared between calls. Most parsers return null for null input or a
 * ParseException.
 */
package ru.talvorix.fixprice.utils

import android.annotation.SuppressLint
import android.content.Context
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.talvorix.fixprice.R

object DateUtils {
    /**
     * Gives "day month" when either time is blank; otherwise adds the slot hours, e.g. "09:00:00"
     * and "18:00:00" give "…, 09-18 ч" for the order list or a second line "09-18 ч." otherwise.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateTimeCourier(
        desireDate: String?,
        timeFrom: String?,
        timeTo: String?,
        forOrderList: Boolean = false
    ): String? {
        if(desireDate == null) return null
        val format = "yyyy-MM-dd"
        var calendar: Calendar? = null
        val simpleDateFormat = SimpleDateFormat(format, Locale("ru"))
        try {
            // SimpleDateFormat is lenient by default and parses from the start of the string, so
            // out-of-range fields roll over and trailing text is ignored rather than failing.
            val date: Date? = simpleDateFormat.parse(desireDate)
            calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = getMonthName(calendar.get(Calendar.MONTH))
            val inputTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            return if (timeFrom.isNullOrBlank() || timeTo.isNullOrBlank()) {
                "$day $month"
            } else {
                val endTime = inputTimeFormat.parse(timeTo)
                // "HH" keeps the leading zero and drops minutes, so "09:30:00" shows as 09.
                val to = SimpleDateFormat("HH", Locale("ru")).format(endTime)
                val startTime = inputTimeFormat.parse(timeFrom)
                val from = SimpleDateFormat("HH", Locale("ru")).format(startTime)
                if (forOrderList) "$day $month, $from-$to ч" else "$day $month\n$from-$to ч."
            }
        } catch (e: ParseException) {
            return null
        }
    }

    fun getDateTime(datePointFrom: String?): String? {
        if(datePointFrom == null) return null
        val format = "yyyy-MM-dd"
        var calendar: Calendar? = null
        val simpleDateFormat = SimpleDateFormat(format, Locale("ru"))
        try {
            val date: Date? = simpleDateFormat.parse(datePointFrom)
            calendar = Calendar.getInstance()
            calendar.time = date
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val month = getMonthName(calendar.get(Calendar.MONTH))
            return "$day $month"
        } catch (e: ParseException) {
            return null
        }
    }

    /**
     * Formats a date range, sharing the month name when both ends fall in the same month.
     */
    fun getFullDateTime(datePointFrom: String?, datePointTo: String?): String? {
        if(datePointFrom == null) return null
        if(datePointTo == null) return null
        val format = "yyyy-MM-dd"
        var calendarFrom: Calendar? = null
        var calendarTo: Calendar? = null
        val simpleDateFormat = SimpleDateFormat(format, Locale("ru"))
        try {
            val dateFrom: Date? = simpleDateFormat.parse(datePointFrom)
            val dateTo: Date? = simpleDateFormat.parse(datePointTo)
            calendarFrom = Calendar.getInstance()
            calendarFrom.time = dateFrom
            calendarTo = Calendar.getInstance()
            calendarTo.time = dateTo
            val dayFrom = calendarFrom.get(Calendar.DAY_OF_MONTH)
            val monthFrom = getMonthName(calendarFrom.get(Calendar.MONTH))
            val dayTo = calendarTo.get(Calendar.DAY_OF_MONTH)
            val monthTo = getMonthName(calendarTo.get(Calendar.MONTH))
            // Checked in order: equal instants give one date; days 3 and 7 of one month give "3 -
            // 7 month"; different months give both names. Equal day and month in different years
            // fall to null.
            return when {
                dateFrom == dateTo -> "$dayTo $monthTo"
                dayFrom != dayTo && monthFrom == monthTo -> "$dayFrom - $dayTo $monthTo"
                monthFrom != monthTo -> "$dayFrom $monthFrom - $dayTo $monthTo"
                else -> null
            }
        } catch (e: ParseException) {
            return null
        }
    }

    /**
     * Метод получение даты с "yyyy-MM-dd HH:mm" на "dd.MM.yyyy"
     * @param desireDate строка в формате "yyyy-MM-dd HH:mm"
     * @return строка в формате "dd.MM.yyyy"
     */
    fun getDateTimePromo(desireDate: String?): String? {
        if (desireDate == null) return null
        try {
            val inputDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            val outputDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
            val date = inputDateTimeFormat.parse(desireDate)
            return if (date != null) outputDateFormat.format(date) else null
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * Метод получения актуальной даты формате "dd.MM.yyyy"
     *
     * @return строка вида "dd.MM.yyyy"
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDate(): String {
        // Uses the device's current time and default time zone.
        val desiredDateTimeFormat = "dd.MM.yyyy"
        var date: Date? = null
        try {
            date = Date()
            return SimpleDateFormat(desiredDateTimeFormat, Locale("ru")).format(date)
        } catch (e: ParseException) {
            return ""
        }
    }

    /**
     * Calendar.MONTH is zero-based, so 0 is January; names are in the genitive for use after a day
     * number, and any other value gives an empty string.
     */
    private fun getMonthName(month: Int): String = when (month) {
        0 -> "января"
        1 -> "февраля"
        2 -> "марта"
        3 -> "апреля"
        4 -> "мая"
        5 -> "июня"
        6 -> "июля"
        7 -> "августа"
        8 -> "сентября"
        9 -> "октября"
        10 -> "ноября"
        11 -> "декабря"
        else -> ""
    }


    /**
     * Formats in the device's default time zone.
     */
    fun formatDateTimeToDDMMYYYY(date: Date): String {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
        return dateFormat.format(date)
    }

    /**
     * Reorders "dd.MM.yyyy" into "yyyy-MM-dd"; blank input gives null, while a ParseException is
     * not caught here and reaches the caller.
     */
    fun mapDDMMYYYYtoYYYYMMDD(input: String): String? {
        if (input.isBlank()) return null

        val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))

        val parsed = inputFormat.parse(input) ?: return null
        return outputFormat.format(parsed)
    }

    /**
     * The picker opens on the date in dateAndTime, allows nothing before the MIN_DATE constants,
     * and caps selection at the date in calendar; months pass through zero-based, as Calendar
     * returns them.
     */
    fun showSpinnerDatePickerDialog(
        context: Context,
        dateAndTime: Calendar,
        calendar: Calendar,
        callback: DatePickerDialog.OnDateSetListener
    ) {
        SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback(callback)
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(
                dateAndTime.get(Calendar.YEAR),
                dateAndTime.get(Calendar.MONTH),
                dateAndTime.get(Calendar.DAY_OF_MONTH)
            )
            .minDate(
                MIN_DATE_YEAR,
                MIN_DATE_MONTH,
                MIN_DATE_DAY
            )
            .maxDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).build().show()
    }


}
