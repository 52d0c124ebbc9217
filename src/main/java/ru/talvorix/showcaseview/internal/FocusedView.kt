/*
 * Abstracts a target view's size, window position and layout wait for the showcase. cantFocus
 * needs both sizes at zero, so a view that is only zero wide still counts as focusable.
 */
package ru.talvorix.showcaseview.internal

import android.view.View

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface FocusedView {
    val width: Int
    val height: Int

    fun getLocationInWindow(viewPoint: IntArray): IntArray

    fun waitForLayout(onLayout: () -> (Unit))

    /**
     * A view that has not been laid out yet has no size to focus on.
     */
    fun cantFocus(): Boolean = width == 0 && height == 0

    companion object {
        fun createFrom(view: View): FocusedView = FocusedViewImpl(view)
    }
}
