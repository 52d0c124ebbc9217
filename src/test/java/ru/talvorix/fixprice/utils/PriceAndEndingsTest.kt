/*
 * Checks the output of the app's price formatters and Russian word-ending helpers. It runs under
 * Robolectric with a plain Application, so the app's own Application class does not run.
 */
package ru.talvorix.fixprice.utils

import android.app.Application
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.toFormattedStringPriceWithRouble

/** Prices and counted words as the cards, the cart and the orders show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceAndEndingsTest {

    @Test
    fun pricesShowKopecksOnlyWhenThereAreAny() {
        assertEquals("100", PriceFormatter.fmt(100f))
        assertEquals("12.50", PriceFormatter.fmt(12.5f))
        // rounded to kopecks, half up; a rounding that reaches a whole rouble drops the fraction
        assertEquals("49.99", PriceFormatter.fmt(49.994f))
        assertEquals("100", PriceFormatter.fmt(BigDecimal("99.999")))
        // These two helpers put a space before the rouble sign (U+20BD), and getRoublePrice writes
        // a comma separator.
        assertEquals("12,50 \u20BD", 12.5f.getRoublePrice().toString())
        assertEquals("1250 \u20BD", BigDecimal("1250.00").toFormattedStringPriceWithRouble())
    }

    @Test
    fun countedWordsFollowTheRussianPluralRules() {
        // 1 and 21 take "", 3 and 104 take а, 5 and 0 take ов; 11 and 112 take ов because endings
        // 11–14 override the last digit.
        assertEquals(listOf("", "а", "ов", "ов", "", "а", "ов", "ов"),
            listOf(1, 3, 5, 11, 21, 104, 112, 0).map { ending(it) })
        assertEquals("товар выбран", "товар${21.ending()} выбран${21.chooseEnding()}")
        assertEquals("товаров выбрано", "товар${11.ending()} выбран${11.chooseEnding()}")
        assertEquals(listOf("ь", "я", "ей"), listOf(1, 2, 25).map { costEnding(it) })
        assertEquals(listOf("ля", "лей"), listOf(101, 111).map { costEnding2_0(it) })
        // a fractional number of points takes the genitive singular whatever its whole part
        assertEquals(listOf("", "а", "ов", "а"), listOf(1.0, 2.0, 5.0, 5.5).map { bonusPointsEnding(it) })
    }
}
