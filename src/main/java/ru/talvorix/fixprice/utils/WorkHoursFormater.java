/*
 * Builds a one-line open or closed status for a shop from its working-hours strings. format picks
 * the weekday, Saturday or Sunday interval from the current day. leftHours then turns that
 * interval into a resource prefix followed by either the opening time or the closing time. The
 * three prefixes are read from resources once, in the constructor.
 */
package ru.talvorix.fixprice.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import ru.talvorix.fixprice.R;

public class WorkHoursFormater {

    private String closed_till;
    private String open_till;
    private String work_time;

    public WorkHoursFormater(Context context) {
        // closed_till holds the open_in string, which prefixes the opening time whenever the shop
        // is not open at this moment.
        closed_till = context.getResources().getString(R.string.open_in);
        open_till = context.getResources().getString(R.string.open_till);
        work_time = context.getResources().getString(R.string.work_time);
    }

    /**
     * Empty input gives an empty string, and input without "-" is returned with its spaces
     * removed. Only the time of day is compared: both ends are moved onto today's date, and a
     * closing time at or before the opening time is taken to fall past midnight.
     */
    private String leftHours(String timeworksInterval) {
        if (TextUtils.isEmpty(timeworksInterval)) {
            return "";
        }

        timeworksInterval = timeworksInterval.replace(" ", "");

        String workHoursFormated;

        if (timeworksInterval.contains("-")) {
            // For "09:00-21:00" this gives "09:00" and "21:00"; anything after a second dash is
            // ignored.
            String[] day = timeworksInterval.split("-");
            String startTime = day[0];
            String endTime = day[1];

            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

            Calendar startDayCalendar = GregorianCalendar.getInstance();
            Calendar endDayCalendar = GregorianCalendar.getInstance();
            Calendar curCalendar = GregorianCalendar.getInstance();

            Date currentTime = new Date();
            curCalendar.setTime(currentTime);

            try {
                Date startTimeDate = parseFormat.parse(startTime);
                Date endTimeDate = parseFormat.parse(endTime);

                curCalendar.setTime(currentTime);
                endDayCalendar.setTime(endTimeDate);
                startDayCalendar.setTime(startTimeDate);
                // Parsed HH:mm values fall on the epoch date, so the year, month and day are
                // copied from now, which leaves only the times of day to compare.
                startDayCalendar.set(Calendar.YEAR, curCalendar.get(Calendar.YEAR));
                startDayCalendar.set(Calendar.MONTH, curCalendar.get(Calendar.MONTH));
                startDayCalendar.set(Calendar.DATE, curCalendar.get(Calendar.DATE));

                endDayCalendar.set(Calendar.YEAR, curCalendar.get(Calendar.YEAR));
                endDayCalendar.set(Calendar.MONTH, curCalendar.get(Calendar.MONTH));
                endDayCalendar.set(Calendar.DATE, curCalendar.get(Calendar.DATE));

                currentTime = curCalendar.getTime();
                startTimeDate = startDayCalendar.getTime();
                endTimeDate = endDayCalendar.getTime();

                // Overnight case, including equal times. For "22:00-06:00" at 02:00, now is before
                // 06:00, so the start moves to yesterday 22:00 and the shop reads as open. At
                // 23:00 or 10:00 the end moves to tomorrow 06:00 instead, which gives "open till
                // 06:00" and "closed till 22:00" respectively.
                if (!endTimeDate.after(startTimeDate)) {
                    if (currentTime.before(endTimeDate)) {
                        startDayCalendar.add(Calendar.DATE, -1);
                        startTimeDate = startDayCalendar.getTime();
                    } else {
                        endDayCalendar.add(Calendar.DATE, 1);
                        endTimeDate = endDayCalendar.getTime();
                    }
                }

                if (currentTime.before(startTimeDate)) {
                    workHoursFormated = closed_till + startTime;
                }
                else if (currentTime.after(startTimeDate) && currentTime.before(endTimeDate)) {
                    workHoursFormated = open_till + endTime;
                }
                else {
                    workHoursFormated = closed_till + startTime;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // When either end is not a parsable HH:mm time, the work_time prefix is shown with
                // the space-free interval.
                workHoursFormated = work_time + timeworksInterval;
            }
        } else {
            workHoursFormated = timeworksInterval;
        }

        return workHoursFormated;
    }

    private String minutesToHours(long minutes) {
        // Uses integer division and remainder: 135 gives "2 ч. 15 мин." and 45 gives "45 мин.".
        long hours = minutes / 60;
        long minutesLeft = minutes % 60;
        if (hours > 0) {
            return String.format("%s ч. %s мин.", hours, minutesLeft);
        } else {
            return String.format("%s мин.", minutesLeft);
        }
    }

    private int getDayOfWeek() {
        Calendar curCalendar;
        curCalendar = GregorianCalendar.getInstance();
        Date currentTime = new Date();
        curCalendar.setTime(currentTime);
        // Calendar numbers the days from Sunday as 1 through Saturday as 7, using the device's
        // default time zone.
        return curCalendar.get(Calendar.DAY_OF_WEEK);
    }

    public String format(String timeworksWork, String timeworksSat, String timeworksSun) {
        int dayOfWeek = getDayOfWeek();
        // Values 2 to 6 are Monday to Friday and 7 is Saturday; the remaining value, 1, is Sunday.
        if (dayOfWeek >= 2 && dayOfWeek <= 6) {
            return leftHours(timeworksWork);
        } else if (dayOfWeek == 7) {
            return leftHours(timeworksSat);
        }
        return leftHours(timeworksSun);
    }
}
