/*
 * Abstracts screen facts; Presenter uses isFullScreen and statusBarHeight to shift the focus
 * vertically.
 */
package ru.talvorix.showcaseview.internal

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface DeviceParams {
    val statusBarHeight: Int

    fun currentBackgroundColor(): Int

    fun deviceWidth(): Int
    fun deviceHeight(): Int

    val isFullScreen: Boolean
}
