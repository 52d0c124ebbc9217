/*
 * Checks that at least 18 whole years separate two dates. For example, 2000-03-10 to 2018-03-09
 * counts 17, which gives false, and a first date later than the second gives false.
 */
package ru.talvorix.fixprice.application.user_age_confirmation

import java.time.LocalDate
import java.time.temporal.ChronoUnit

class UserAgeComparator {

    fun isAtLeast18YearsBetween(first: LocalDate, second: LocalDate): Boolean =
        ChronoUnit.YEARS.between(first, second) >= 18L

}
