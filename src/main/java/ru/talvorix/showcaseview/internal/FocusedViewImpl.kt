/*
 * Adapts an Android View to FocusedView, giving the Presenter its scaled size and window position.
 */
package ru.talvorix.showcaseview.internal

import android.view.View

import androidx.annotation.RestrictTo

import ru.talvorix.showcaseview.internal.extensions.globalLayoutListener

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class FocusedViewImpl(private val view: View) : FocusedView {

    /**
     * Scale is applied, so a 200-pixel-wide view with scaleX 0.5 reports 100.
     */
    override val width: Int
        get() = (view.scaleX * view.width).toInt()

    override val height: Int
        get() = (view.scaleY * view.height).toInt()

    override fun getLocationInWindow(viewPoint: IntArray): IntArray {
        view.getLocationInWindow(viewPoint)
        return viewPoint
    }

    /**
     * Defers onLayout until the global layout callback fires.
     */
    override fun waitForLayout(onLayout: () -> (Unit)) {
        view.globalLayoutListener { onLayout() }
    }

    fun view(): View = view
}
