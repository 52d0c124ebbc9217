/*
 * Works out where the overlay's hole goes. show runs its callback at once, or after the focused
 * view's layout if it cannot be focused yet. calculations then caches the focused view's scaled
 * size and its center in window coordinates, and the roundRect getters turn that cache into edges
 * for BackgroundImageView. Until calculations runs with focusedView set, every edge is 0.
 */
package ru.talvorix.showcaseview.internal

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class Presenter(
    private val device: DeviceParams,
    private val props: Properties,
) {
    var focusedView: FocusedView? = null
    private var circleCenterX = 0
    private var circleCenterY = 0
    private var focusWidth = 0
    private var focusHeight = 0

    private val fitSystemWindows = props.fitSystemWindows

    var roundTopRightCorner = true
    var roundTopLeftCorner = true

    fun show(onShow: () -> Unit) {
        if (props.focusedView?.cantFocus() == true) {
            props.focusedView?.waitForLayout { onShow() }
        } else onShow()
    }

    fun calculations() {
        val focusedViewImpl = focusedView ?: return
        focusWidth = focusedViewImpl.width
        focusHeight = focusedViewImpl.height

        val centerPointsOnScreen = getCircleCenter(focusedViewImpl)
        circleCenterX = centerPointsOnScreen.x
        circleCenterY = centerPointsOnScreen.y
    }

    private fun getCircleCenter(item: FocusedView): CircleCenter {
        // No offset with fitSystemWindows or full screen; otherwise y=300, height 100, status bar
        // 60 gives center 300+50-60=290.
        val statusBarOffset = if (fitSystemWindows || (device.isFullScreen && !fitSystemWindows)) 0 else device.statusBarHeight
        val (x, y) = item.getLocationInWindow(IntArray(2))

        return CircleCenter(0, 0).also {
            it.x = x + item.width / 2
            it.y = y + item.height / 2 - statusBarOffset
        }
    }

    /**
     * Integer halving: width 101 gives 50, so center 200 yields left 150 and right 250.
     */
    fun roundRectLeft() = (circleCenterX.toDouble() - focusWidth / 2).toFloat()

    fun roundRectTop() = (circleCenterY.toDouble() - focusHeight / 2).toFloat()

    fun roundRectRight() = (circleCenterX.toDouble() + focusWidth / 2).toFloat()

    fun roundRectBottom() = (circleCenterY.toDouble() + focusHeight / 2).toFloat()
}
