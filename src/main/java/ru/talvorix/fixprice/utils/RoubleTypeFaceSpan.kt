/*
 * A text span that swaps the typeface used for both measuring and drawing its characters.
 */
package ru.talvorix.fixprice.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text, the rouble sign, in the given typeface; a null typeface resets the paint
 * to the default.
 */
class RoubleTypeFaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    /**
     * Measuring and drawing both change the typeface, so the laid-out width matches the drawn
     * glyphs.
     */
    override fun updateDrawState(ds: TextPaint) = apply(ds)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
