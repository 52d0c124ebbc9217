/*
 * Adds activity helpers for lazy view binding by id through a Kotlin Lazy delegate, and for
 * switching the window's fullscreen flag on and off.
 */
package ru.talvorix.fixprice.ext

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes

/**
 * The lookup is wrapped in a lambda and handed to lazyUnsychronized, so findViewById is not called
 * when the binding is declared.
 */
fun <ViewT : View> Activity.bindView(@IdRes idRes: Int): kotlin.Lazy<ViewT> =
    lazyUnsychronized { findViewById<ViewT>(idRes) }

/** The same binding with the activity passed in, as `by bindView(this, R.id.x)`. */
@JvmName("bindViewOf")
fun <ViewT : View> bindView(activity: Activity, @IdRes idRes: Int): kotlin.Lazy<ViewT> =
    activity.bindView(idRes)

fun Activity.enterFullScreen() {
    // Passing the flag as both value and mask changes only that bit and leaves other window flags
    // as they were.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}

fun Activity.exitFullScreen() {
    window.clearFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    )
}
