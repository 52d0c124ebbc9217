/*
 * Maps the screen's densityDpi to a resource bucket name such as "hdpi", for callers that need the
 * name as a string.
 */
package ru.talvorix.fixprice.utils

import android.content.Context
import android.util.DisplayMetrics

fun getDeviceDensity(context: Context): String {
    val density = context.resources.displayMetrics.densityDpi
    // Matching is by exact value, not by range: 480 dpi equals DENSITY_XXHIGH and gives "xxhdpi",
    // while 420 dpi matches no branch.
    val densityRes = when (density) {
        DisplayMetrics.DENSITY_LOW, DisplayMetrics.DENSITY_MEDIUM -> {
            "mdpi"
        }

        DisplayMetrics.DENSITY_HIGH -> {
            "hdpi"
        }

        DisplayMetrics.DENSITY_XHIGH -> {
            "xhdpi"
        }

        DisplayMetrics.DENSITY_XXHIGH -> {
            "xxhdpi"
        }

        DisplayMetrics.DENSITY_XXXHIGH -> {
            "xxxhdpi"
        }
        // Unlisted densities fall back to xhdpi
        else                                                                                                                       -> {
            "xhdpi"
        }
    }
    return densityRes
}
