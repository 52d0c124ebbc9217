/*
 * Lets Room store Date values as 'yyyy-MM-dd HH:mm:ss' text in the default time zone. Null or
 * empty text, or text that fails to parse, reads back as null. A null Date is stored as an empty
 * string.
 */
package ru.talvorix.fixprice.orm.directory

import androidx.room.TypeConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeConverter {
    @TypeConverter
    fun toDate(timestamp: String?): Date? {
        if (timestamp.isNullOrEmpty()) return null

        // A new formatter is made per call because SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return try {
            format.parse(timestamp)
        } catch (e: ParseException) {
            null
        }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): String {
        if (date == null) return ""

        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            format.format(date)
        } catch (e: ParseException) {
            ""
        }
    }
}
