/*
 * Sorts a number into one of three Russian plural forms and maps each form to the suffix a word
 * needs. Every function goes through pluralForm, so the 11-14 exception lives in one place. Bonus
 * points are first rounded to the shown precision, and any leftover fraction gets its own ending.
 */
package ru.talvorix.fixprice.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * Russian plural form of a count: ONE for 1, 21, 101; FEW for 2-4, 22-24; MANY for 0, 5-20, 25-30
 * and every number ending in 11-14.
 */
private enum class PluralForm { ONE, FEW, MANY }

/**
 * Checks the 11-14 tail before the last digit, so 111 gives MANY and 121 gives ONE; abs makes -3
 * behave like 3.
 */
private fun pluralForm(count: Long): PluralForm {
    val n = abs(count)
    return when {
        n % 100 in 11..14 -> PluralForm.MANY
        n % 10 == 1L -> PluralForm.ONE
        n % 10 in 2..4 -> PluralForm.FEW
        else -> PluralForm.MANY
    }
}

/**
 * Widens to Long before abs, so Int.MIN_VALUE becomes positive instead of staying negative.
 */
private fun Int.form() = pluralForm(toLong())

/**
 * Ending of a masculine noun such as "товар", "вариант" or "балл" after this count: "", "а" or
 * "ов".
 */
fun ending(count: Int): String = when (count.form()) {
    PluralForm.ONE -> ""
    PluralForm.FEW -> "а"
    PluralForm.MANY -> "ов"
}

/**
 * Ending of "выбран" after this count of goods: "выбран" for one, "выбрано" otherwise.
 */
fun Int.chooseEnding(): String = if (form() == PluralForm.ONE) "" else "о"

/**
 * Ending of "категори" after a count: "я", "и" or "й".
 */
fun categoryEnding(count: Int): String = when (count.form()) {
    PluralForm.ONE -> "я"
    PluralForm.FEW -> "и"
    PluralForm.MANY -> "й"
}

/**
 * Ending of "категори" as the object of "выберите": "ю", "и" or "й".
 */
fun Int.favCategoryEnding(): String = when (form()) {
    PluralForm.ONE -> "ю"
    PluralForm.FEW -> "и"
    PluralForm.MANY -> "й"
}

/**
 * Ending of "рубл" after an amount: "ь", "я" or "ей".
 */
fun costEnding(count: Int): String = when (count.form()) {
    PluralForm.ONE -> "ь"
    PluralForm.FEW -> "я"
    PluralForm.MANY -> "ей"
}

/**
 * Ending of "руб" after "от" and an amount: "ля" for one, "лей" otherwise.
 */
fun costEnding2_0(count: Int): String = if (count.form() == PluralForm.ONE) "ля" else "лей"

/**
 * The word "доставка" as the object of a count of deliveries: "доставку", "доставки", "доставок".
 */
fun deliveryEnding(count: Int): String = when (count.form()) {
    PluralForm.ONE -> "доставку"
    PluralForm.FEW -> "доставки"
    PluralForm.MANY -> "доставок"
}

/**
 * Ending of "балл" after an amount of points shown with up to fractionalPartLength digits after
 * the point: a fractional amount takes "а" (2,5 балла), a whole one the count rule.
 */
fun bonusPointsEnding(points: Double, fractionalPartLength: Int = BONUS_POINTS_FRACTIONAL_PART_LENGTH): String {
    // Uses the decimal string, not the raw double: with length 2, 2.499 rounds to 2.50 and 5.001
    // to 5.00; NaN or infinity throws NumberFormatException.
    val rounded = BigDecimal(points.toString()).setScale(fractionalPartLength, RoundingMode.HALF_UP)
    // stripTrailingZeros leaves 2.5 with scale 1 (a fraction) but 5 with scale 0 and 100 as 1E+2
    // with scale -2 (whole).
    return if (rounded.stripTrailingZeros().scale() > 0) {
        "а"
    } else {
        when (pluralForm(rounded.toLong())) {
            PluralForm.ONE -> ""
            PluralForm.FEW -> "а"
            PluralForm.MANY -> "ов"
        }
    }
}

/**
 * Goes through the float's own string, so 0.1f stays 0.1 rather than widening to
 * 0.10000000149011612.
 */
fun bonusPointsEnding(points: Float, fractionalPartLength: Int = BONUS_POINTS_FRACTIONAL_PART_LENGTH): String =
    bonusPointsEnding(points.toString().toDouble(), fractionalPartLength)
