/*
 * Builds an open or closed status line for a pickup point from today's WorkTime entry. format
 * finds the entry whose day matches today, numbered 1 for Monday to 7 for Sunday, and passes it to
 * leftHours. leftHours parses the entry's HH:mm times onto today's date and compares them with the
 * current moment. The three label strings are read from resources once, when the formatter is
 * built.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout_pdzmap.mvp.WorkTime

class PvzWorkTimeFormatter(context: Context) {

    private val closed_till = context.resources.getString(R.string.pvz_close_time)
    private val open_till = context.resources.getString(R.string.pvz_open_time)
    private val work_time = context.resources.getString(R.string.work_time)

    private val dateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

    private fun leftHours(workTime: WorkTime?): String {
        return if (workTime == null) "" else {
            // Dots become colons so that a time such as "21.00" matches the HH:mm pattern.
            val timeFrom = workTime.timeFrom?.replace(".", ":")
            val timeTo = workTime.timeTo?.replace(".", ":")

            val calFrom = GregorianCalendar.getInstance()
            val calTo = GregorianCalendar.getInstance()
            val calNow = GregorianCalendar.getInstance()
            val now = Date()

            calNow.time = now
            return try {
                val dateFrom = dateFormat.parse(timeFrom)
                val dateTo = dateFormat.parse(timeTo)

                calNow.time = now
                calTo.time = dateTo
                calFrom.time = dateFrom

                // A time parsed from HH:mm alone carries the epoch date, so today's year, month
                // and day are copied in before comparing with now.
                calFrom.set(Calendar.YEAR, calNow.get(Calendar.YEAR))
                calFrom.set(Calendar.MONTH, calNow.get(Calendar.MONTH))
                calFrom.set(Calendar.DATE, calNow.get(Calendar.DATE))

                calTo.set(Calendar.YEAR, calNow.get(Calendar.YEAR))
                calTo.set(Calendar.MONTH, calNow.get(Calendar.MONTH))
                calTo.set(Calendar.DATE, calNow.get(Calendar.DATE))
                // A closing time at or before the opening time falls past midnight.
                if (!calTo.after(calFrom)) {
                    // Example: for 20:00 to 02:00, at 01:00 the opening moves back to yesterday
                    // 20:00, and at 21:00 the closing moves forward to tomorrow 02:00.
                    if (now.before(calTo.time)) calFrom.add(Calendar.DATE, -1) else calTo.add(Calendar.DATE, 1)
                }

                val fromDate = calFrom.time
                val toDate = calTo.time

                // A moment exactly equal to the opening or closing time fails both strict checks
                // and reads as closed.
                when (true) {
                    //now < fromTime -> "pvz is closed\nopen at 9:00"
                    now.before(fromDate) -> "$closed_till $timeFrom"
                    //now > fromTime < toTime -> "pvz is opened\nclose at 21:00"
                    (now.after(fromDate) && now.before(toDate)) -> "$open_till $timeTo"
                    //now > toTime
                    else -> "$closed_till $timeFrom"
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // A missing or unparseable time ends up here, and the entry's own toString is
                // shown instead of a status.
                return workTime.toString()
            }
        }
    }

    private fun minutesToHours(minutes: Long): String {
        val hours = minutes / 60
        val leftHours = minutes % 60
        return if (hours > 0) {
            String.format("%s ч. %s мин.", hours, leftHours)
        } else {
            String.format("%s мин.", leftHours)
        }
    }

    private fun getDayOfWeek(): Int {
        val now = Date()
        val calNow = GregorianCalendar.getInstance()
        calNow.time = now
        return calNow.get(Calendar.DAY_OF_WEEK)
    }


    fun format(workTimeList: List<WorkTime>): String {
        // Calendar numbers Sunday 1 and Monday 2, so subtracting one and mapping 0 to 7 gives
        // Monday 1 through Sunday 7.
        val dayOfWeek = (getDayOfWeek() - 1).let {
            if (it == 0) 7 else it
        }.toString()

        // Searching from the end means the last matching entry wins when a day appears twice. With
        // no match, leftHours(null) returns an empty string.
        val iterator = workTimeList.listIterator(workTimeList.size)
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            if (item.day == dayOfWeek) {
                return leftHours(item)
            }
        }
        return leftHours(null)
    }
}
