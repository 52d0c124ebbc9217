/*
 * Earliest date the spinner date picker allows: January 1, 1900, with a zero-based month.
 */
package ru.talvorix.fixprice.utils

import java.util.Calendar

internal const val MIN_DATE_YEAR: Int = 1900

internal const val MIN_DATE_MONTH: Int = Calendar.JANUARY

internal const val MIN_DATE_DAY: Int = 1
