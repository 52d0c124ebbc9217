/*
 * Small general helpers for applying a transformation only when a condition holds, reading or
 * setting a view's visibility as a Boolean, and updating margins given in dp.
 */
package ru.talvorix.fixprice.ext

import android.view.View
import android.view.ViewGroup

/**
 * Returns the operator's result when the condition holds and the receiver unchanged otherwise, so
 * it can sit inside a call chain.
 */
fun <T> T.applyIf(
    condition: Boolean,
    unaryOperator: Function1<T, T>
): T {
    return if (condition) {
        unaryOperator(this)
    } else {
        this
    }
}

var View.isVisibleView: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False maps to INVISIBLE, not GONE, so the view keeps its layout space, and the getter
        // reports false for both hidden states.
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Views whose layout params carry no margins are left untouched.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val mLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val scale = context.resources.displayMetrics.density
        // Each given value is in dp and is converted to px by density with +0.5 rounding, so 8 at
        // density 2.75 gives 22.5 and then 22; null keeps the current margin.
        mLayoutParams.setMargins(
            (left?.let { it * scale + .5f } ?: mLayoutParams.leftMargin).toInt(),
            (top?.let { it * scale + .5f } ?: mLayoutParams.topMargin).toInt(),
            (right?.let { it * scale + .5f } ?: mLayoutParams.rightMargin).toInt(),
            (bottom?.let { it * scale + .5f } ?: mLayoutParams.bottomMargin).toInt()
        )
        requestLayout()
    }
}
