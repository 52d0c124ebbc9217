package ru.talvorix.fixprice.ext

import android.text.SpannableStringBuilder
import ru.talvorix.fixprice.utils.PriceFormatter

/**
 * A price as the cards show it, with a decimal comma and the rouble sign: 12.5 gives "12,50 ₽",
 * 100 gives "100 ₽". The builder lets callers append a unit such as "/кг.".
 */
fun getRoublePrice(price: Float): SpannableStringBuilder =
    SpannableStringBuilder(PriceFormatter.fmt(price).replace('.', ',')).append(" \u20BD")
