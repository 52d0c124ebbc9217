/*
 * Maps the screen's densityDpi to an Android density bucket name, falling back to xhdpi for any
 * unlisted value.
 */
package ru.talvorix.fixprice.utils

import android.content.Context

object DeviceProperties {
    fun getDeviceDensity(context: Context): String {
        return when (context.resources.displayMetrics.densityDpi) {
            120, 160 -> "mdpi"
            240 -> "hdpi"
            320 -> "xhdpi"
            480 -> "xxhdpi"
            640 -> "xxxhdpi"
            else -> "xhdpi"
        }
    }
}
