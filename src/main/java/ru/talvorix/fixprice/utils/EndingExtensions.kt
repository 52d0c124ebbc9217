/*
 * Receiver-style wrappers that forward to the count-based ending functions, so callers can write
 * count.ending() or points.bonusPointsEnding(); each passes its receiver and arguments through
 * unchanged.
 */
package ru.talvorix.fixprice.utils

/*
 * Extension forms of the endings in Endings.kt; a separate file, since an extension and a plain
 * function with the same parameters would clash in one class file.
 */

/**
 * Ending of a masculine noun such as "товар", "вариант" or "балл" after this count.
 */
fun Int.ending(): String = ending(this)

fun Double.bonusPointsEnding(fractionalPartLength: Int = BONUS_POINTS_FRACTIONAL_PART_LENGTH): String =
    bonusPointsEnding(this, fractionalPartLength)

fun Float.bonusPointsEnding(fractionalPartLength: Int = BONUS_POINTS_FRACTIONAL_PART_LENGTH): String =
    bonusPointsEnding(this, fractionalPartLength)
