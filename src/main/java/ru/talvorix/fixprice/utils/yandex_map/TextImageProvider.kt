/*
 * Draws a Yandex map marker bitmap: the text in bold blue, centred inside a white disc with a blue
 * ring. The font size, margin and stroke are given in dp and scaled by display density, and the
 * radius is sized to enclose the text's bounding box. getId derives the id from the text alone, so
 * markers with equal text report the same id.
 */
package ru.talvorix.fixprice.utils.yandex_map

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.WindowManager
import com.yandex.runtime.image.ImageProvider
import kotlin.math.abs
import kotlin.math.sqrt

class TextImageProvider(
    private val text: String,
    private val windowManager: WindowManager?
) : ImageProvider() {
    /**
     * These sizes are in dp and are multiplied by metrics.density in getImage.
     */
    private val STROKE_SIZE = 3f
    private val FONT_SIZE = 15f
    private val MARGIN_SIZE = 6f

    override fun getId(): String {
        return "text_$text"
    }

    override fun getImage(): Bitmap {
        val metrics = DisplayMetrics()
        // With no window manager the system display metrics are used instead.
        windowManager?.defaultDisplay?.getMetrics(metrics) ?: metrics.setTo(Resources.getSystem().displayMetrics)

        val textPaint = Paint()
        textPaint.textSize = FONT_SIZE * metrics.density
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.color = Color.parseColor("#3C7BE0")

        val width = textPaint.measureText(text)
        val fontMetrics = textPaint.fontMetrics
        // The text height runs from the font's top to its bottom, so the box fits any glyph, not
        // just this text.
        val height = abs(fontMetrics.bottom) + abs(fontMetrics.top)
        // Half the box diagonal plus the margin lets the circle enclose the whole text box. For
        // example, width 30 px, height 40 px and density 2 give 50 / 2 + 6 * 2 = 37 px.
        val textRadius = sqrt((width * width + height * height).toDouble()).toFloat() / 2 + MARGIN_SIZE * metrics.density
        val internalRadius = textRadius

        val externalRadius = internalRadius + STROKE_SIZE * metrics.density
        // Adding 0.5 before toInt rounds to the nearest pixel. Continuing the example, the outer
        // radius is 37 + 3 * 2 = 43, so the diameter is (86 + 0.5).toInt() = 86.
        val diameter = (externalRadius * 2 + 0.5).toInt()
        val bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = Color.parseColor("#3C7BE0")
        // The blue outer disc is drawn first; the white disc drawn over it leaves only a ring of
        // stroke width visible.
        canvas.drawCircle((diameter / 2).toFloat(), (diameter / 2).toFloat(), externalRadius, backgroundPaint)
        backgroundPaint.color = Color.WHITE
        canvas.drawCircle((diameter / 2).toFloat(), (diameter / 2).toFloat(), internalRadius, backgroundPaint)
        // fontMetrics.ascent is negative, so half of (-ascent - descent) moves the baseline down
        // far enough to centre the glyphs vertically on the middle of the bitmap.
        canvas.drawText(
            text,
            (diameter / 2).toFloat(),
            (diameter / 2).toFloat() + (-fontMetrics.ascent - fontMetrics.descent) / 2,
            textPaint
        )
        return bitmap
    }
}
