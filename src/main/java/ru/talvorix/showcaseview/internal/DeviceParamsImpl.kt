/*
 * Answers the showcase's screen and window queries from one activity, on every read.
 */
package ru.talvorix.showcaseview.internal

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class DeviceParamsImpl(private val activity: Activity) : DeviceParams {

    override val statusBarHeight: Int
        get() {
            // getIdentifier gives 0 when the platform dimen is absent, so the height falls back to
            // 0.
            val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }

    /**
     * Only a plain color background has a readable color; a gradient, image or no background gives
     * transparent.
     */
    override fun currentBackgroundColor(): Int =
        (activity.window.decorView.background as? ColorDrawable)?.color ?: Color.TRANSPARENT

    override fun deviceWidth(): Int = activity.resources.displayMetrics.widthPixels

    override fun deviceHeight(): Int = activity.resources.displayMetrics.heightPixels

    /**
     * Infix and binds tighter than !=, so the flag is masked before comparing.
     */
    override val isFullScreen: Boolean
        get() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
}
