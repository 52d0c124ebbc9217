/*
 * Converts density-independent pixels to whole pixels for the context's screen density, dropping
 * any fraction.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import android.util.TypedValue

fun dpToPx(context: Context, dip: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dip,
    context.resources.displayMetrics
).toInt()
