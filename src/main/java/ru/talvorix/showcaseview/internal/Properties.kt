/*
 * Mutable options for one showcase. roundRectRadius sets the hole's corner radius,
 * fitSystemWindows affects the status bar offset, and focusedView decides whether show waits for
 * layout.
 */
package ru.talvorix.showcaseview.internal

import androidx.annotation.RestrictTo

import ru.talvorix.showcaseview.listener.OnViewInflateListener

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal data class Properties(
    var focusedView: FocusedView? = null,
    var backgroundColor: Int = 0,
    var blurRadius: Int = 25,
    var blurSampling: Int = 1,
    var enterAnimationDuration: Long = 0L,
    var exitAnimationDuration: Long = 0L,
    var customViewRes: Int = 0,
    var roundRectRadius: Int = 20,
    var fitSystemWindows: Boolean = false,

    var viewInflateListener: OnViewInflateListener? = null,
)
