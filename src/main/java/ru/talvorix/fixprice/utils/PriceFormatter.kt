/*
 * The Float and Double overloads go through their strings into the BigDecimal one.
 */
package ru.talvorix.fixprice.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Prices as the screens show them: rounded half up to kopecks, whole values without a fraction
 * ("100"), others with two digits after a dot ("12.50"); callers swap the dot for a comma where
 * they need one.
 */
object PriceFormatter {

    @JvmStatic
    fun fmt(price: Float): String = fmt(BigDecimal(price.toString()))

    @JvmStatic
    fun fmt(price: Double): String = fmt(BigDecimal(price.toString()))

    @JvmStatic
    fun fmt(price: BigDecimal): String {
        val rounded = price.setScale(2, RoundingMode.HALF_UP)
        // 12.345 becomes "12.35"; 100.0 becomes 100.00, strips to scale -2 and prints "100", with
        // UNNECESSARY never having a digit to drop.
        return if (rounded.stripTrailingZeros().scale() <= 0) {
            rounded.setScale(0, RoundingMode.UNNECESSARY).toPlainString()
        } else {
            rounded.toPlainString()
        }
    }
}
