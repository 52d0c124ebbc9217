/*
 * Formats a BigDecimal sum as plain digits when it has no fractional value, and otherwise with two
 * decimals.
 */
package ru.talvorix.fixprice.utils

import java.math.BigDecimal

object PriceBigDecimalFormatter {

    fun format(sum: BigDecimal) = sum.let {
        if (isIntegerValue(it)) {
            it.stripTrailingZeros().toPlainString()
        } else {
            String.format("%.2f", it)
        }
    }

    /**
     * 5.00 strips to scale 0 and prints "5", while 5.10 keeps scale 1 and gets two decimals.
     */
    private fun isIntegerValue(sum: BigDecimal): Boolean = sum.signum() == 0 ||
            sum.scale() <= 0 ||
            sum.stripTrailingZeros().scale() <= 0
}
