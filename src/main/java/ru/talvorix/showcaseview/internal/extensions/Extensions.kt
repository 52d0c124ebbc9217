/*
 * Helpers the showcase uses to find where it attaches, to wait for layout and to draw its partly
 * rounded boxes.
 */
package ru.talvorix.showcaseview.internal.extensions

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import ru.talvorix.showcaseview.ShowCaseView

/**
 * The view group the showcase is added to: the window's content root.
 */
internal fun Activity.rootView(): ViewGroup? = window?.decorView?.findViewById(android.R.id.content)

/**
 * Finds the showcase by its tag under the content root; null when none is attached or the tagged
 * view is something else.
 */
internal fun Activity.attachedShowCase(): ShowCaseView? =
    rootView()?.findViewWithTag<View>(ShowCaseView.VIEW_TAG) as? ShowCaseView

/**
 * Runs [onLayout] once, on the view's next global layout.
 */
internal fun View.globalLayoutListener(onLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself before running the callback keeps it to one call even if onLayout
            // causes another layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            onLayout()
        }
    })
}

/**
 * Draws a rectangle whose bottom corners are always rounded and whose top corners are rounded
 * only where [topLeft] / [topRight] say so.
 */
internal fun Canvas.roundedRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    roundRadius: Float,
    topLeft: Boolean,
    topRight: Boolean,
    paint: Paint
) {
    val tl = if (topLeft) roundRadius else 0f
    val tr = if (topRight) roundRadius else 0f
    // Pairs of x and y radii run top-left, top-right, bottom-right, bottom-left; topLeft alone
    // with radius 8 gives 8,8,0,0,8,8,8,8.
    val radii = floatArrayOf(tl, tl, tr, tr, roundRadius, roundRadius, roundRadius, roundRadius)
    val path = Path().apply { addRoundRect(RectF(left, top, right, bottom), radii, Path.Direction.CW) }
    drawPath(path, paint)
}
