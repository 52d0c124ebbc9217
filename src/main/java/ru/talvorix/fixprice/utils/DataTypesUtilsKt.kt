/*
 * Null and zero checks for Float and Double; isNotZero is true only above zero, so a negative
 * value gives false.
 */
package ru.talvorix.fixprice.utils

fun Float?.isNullOrZero() = (this == null || this == 0.0f)

fun Double?.isNullOrZero() = (this == null || this == 0.0)

fun Double.isNotZero() = (this > 0.0)

fun Float.isNotZero() = (this > 0.0f)

fun Double.isZero() = (this == 0.0)

fun Float.isZero() = (this == 0.0f)
