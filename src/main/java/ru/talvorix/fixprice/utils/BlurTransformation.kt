/*
 * Glide BitmapTransformation. transform downsamples the input, then blur runs a horizontal and
 * then a vertical pass of boxBlur through a scratch buffer, and the pixels are written into a
 * bitmap taken from Glide's pool. equals, hashCode and updateDiskCacheKey all rest on the constant
 * ID, so every instance counts as the same transformation for caching.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs an image (used for 18+ goods until the age is confirmed): the
 * bitmap is scaled down by SAMPLING and box-blurred with RADIUS, in both directions.
 */
class BlurTransformation(private val context: Context) : BitmapTransformation() {

    /**
     * The result has the downsampled size: a 400×300 input gives 100×75.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // maxOf keeps tiny images at least 1×1; a 3-pixel width would otherwise become 0, and
        // createScaledBitmap throws on a zero size.
        val width = maxOf(1, toTransform.width / SAMPLING)
        val height = maxOf(1, toTransform.height / SAMPLING)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        // One ARGB int per pixel, stored row by row with a stride of width.
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        blur(pixels, width, height)
        // Requested as ARGB_8888 because the pixel ints are in ARGB form.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        // The input belongs to Glide and must not be recycled here, so only a separate scaled copy
        // is; the two can be the same object for a 1×1 input.
        if (scaled !== toTransform) scaled.recycle()
        return result
    }

    /**
     * The disk cache key mixes in only ID, so changing RADIUS or SAMPLING without changing ID lets
     * old cached blurs be reused.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    /**
     * Any two instances are equal, consistent with hashCode and the cache key, since the output
     * depends only on the constants and not on the context.
     */
    override fun equals(other: Any?): Boolean = other is BlurTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "ru.talvorix.fixprice.utils.BlurTransformation.1"
        private const val RADIUS = 10
        private const val SAMPLING = 4

        // Separable blur: the horizontal pass goes from pixels into buffer, and the vertical pass
        // goes from buffer back into pixels, so the result ends up in pixels.
        private fun blur(pixels: IntArray, width: Int, height: Int) {
            val buffer = IntArray(pixels.size)
            boxBlur(pixels, buffer, width, height, horizontal = true)
            boxBlur(buffer, pixels, width, height, horizontal = false)
        }

        private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, horizontal: Boolean) {
            // Horizontal pass: each row is a line of width pixels. Vertical pass: each column is a
            // line of height pixels.
            val lines = if (horizontal) height else width
            val length = if (horizontal) width else height
            for (line in 0 until lines) {
                for (i in 0 until length) {
                    var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                    // The window is clipped at the edges: with RADIUS 10, i = 0 averages 11 pixels
                    // (0 to 10), while i = 50 in a long line averages 21. n counts the pixels
                    // actually summed, so the edges are not darkened.
                    for (k in maxOf(0, i - RADIUS)..minOf(length - 1, i + RADIUS)) {
                        val p = if (horizontal) src[line * width + k] else src[k * width + line]
                        // Each channel is summed separately; ushr keeps alpha unsigned, whereas
                        // shr would carry the sign bit in for alpha above 127.
                        a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
                        n++
                    }
                    val index = if (horizontal) line * width + i else i * width + line
                    // Each average stays within 0 to 255, so shifting it back never spills into
                    // the neighbouring channel.
                    dst[index] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }
    }
}
