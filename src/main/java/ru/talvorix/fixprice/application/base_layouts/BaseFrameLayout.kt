/*
 * Base FrameLayout that inflates a layout chosen by the subclass into itself while it is being
 * constructed, and calls the subclass's initViews hook each time the view is attached to a window.
 */
package ru.talvorix.fixprice.application.base_layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

abstract class BaseFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initialize()
    }

    private fun initialize() {
        // This runs during the superclass constructor, so getLayoutView must not read subclass
        // properties, which are not yet initialized at this point.
        inflate(context, getLayoutView(), this)
    }

    @LayoutRes
    protected abstract fun getLayoutView(): Int

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
    }

    protected open fun initViews() {}
}
