package ru.talvorix.fixprice.ext

import android.text.SpannableStringBuilder
import java.math.BigDecimal
import java.math.RoundingMode
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * Extension form of getRoublePrice(price); a separate file, since both would clash in one class
 * file.
 */
fun Float.getRoublePrice(): SpannableStringBuilder = getRoublePrice(this)

/**
 * Rounds to kopecks, half to even.
 */
fun BigDecimal.roundHalfEven(): BigDecimal = setScale(2, RoundingMode.HALF_EVEN)

/**
 * The amount with a decimal comma and the rouble sign, without digit grouping:
 * "1250,50 ₽".
 */
fun BigDecimal.toFormattedStringPriceWithRouble(): String =
    PriceFormatter.fmt(this).replace('.', ',') + " \u20BD"
