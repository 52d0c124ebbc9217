/*
 * A span that draws its text with a given typeface and faked bold, applying the same paint changes
 * when measuring and drawing so the measured width matches what is drawn.
 */
package ru.talvorix.fixprice.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CurrencyTypeFaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) = apply(ds, typeface)

    override fun updateMeasureState(paint: TextPaint) = apply(paint, typeface)

    /**
     * A null typeface clears any custom typeface, but fake bold still applies.
     */
    private fun apply(paint: Paint, typeface: Typeface?) {
        paint.isFakeBoldText = true
        paint.typeface = typeface
    }

}
