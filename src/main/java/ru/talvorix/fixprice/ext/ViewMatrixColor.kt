/*
 * Fades an ImageView to half saturation and half alpha (128 of 255), and restores full alpha with
 * no color filter.
 */
package ru.talvorix.fixprice.ext

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

fun ImageView.toGrayscale() {
    val matrix = ColorMatrix()
    matrix.setSaturation(.5f)

    colorFilter = ColorMatrixColorFilter(matrix)
    imageAlpha = 128
}

fun ImageView.removeGrayscale() {
    imageAlpha = 255
    clearColorFilter()
}
