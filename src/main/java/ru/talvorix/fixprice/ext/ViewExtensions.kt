/*
 * Provides click throttling, layout-timed callbacks and slide animations for views, plus link
 * rerouting for text views. setDebounceClickListener keeps one last-click time shared by every
 * view that uses it, so a click on one view blocks clicks on the others for the window.
 * safeClickListener instead throttles each view's Observable separately.
 */
package ru.talvorix.fixprice.ext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Default pause after a click during which further clicks are dropped, in milliseconds.
 */
const val DEFAULT_DEBOUNCE_TIME = 600L

/**
 * Clicks closer than debounceTime to the previous accepted click anywhere in the app are dropped,
 * so a double tap opens a screen or sends a request only once.
 */
fun View.setDebounceClickListener(debounceTime: Long = DEFAULT_DEBOUNCE_TIME, action: (View?) -> Unit) {
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        // With the default of 600 ms and an accepted click at 1000, a click at 1500 gives 500 <
        // 600 and is dropped, while one at 1600 passes. A clock set backwards gives a negative
        // gap, which is also dropped.
        if (now - LastClickTime.value < debounceTime) return@setOnClickListener
        // The time is stored before action runs, so a click fired from inside action is already
        // throttled.
        LastClickTime.value = now
        action(view)
    }
}

/**
 * Clicks of view as an Observable, with repeated clicks within the debounce time dropped.
 */
fun safeClickListener(view: View): Observable<Any> =
    RxView.clicks(view)
        .throttleFirst(DEFAULT_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
        .map { it }

/**
 * Runs block once the view itself has been laid out (at once if it already is), when the view's size is known.
 */
inline fun <T : View> T.afterLayout(crossinline block: T.() -> Unit) = doOnLayout { block() }

/**
 * Height of the view with its top and bottom margins, in pixels.
 */
fun View.getFullHeightDp(): Int {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
}

/**
 * Shows the view and moves it up into place from below its bottom edge.
 */
fun View.slideFromBottom(duration: Long) {
    visibility = View.VISIBLE
    // Before layout the height is 0, so the view appears in place without sliding.
    translationY = height.toFloat()
    animate().translationY(0f).setDuration(duration).setListener(null).start()
}

/**
 * Moves the view down out of sight and hides it at the end.
 */
fun View.slideToBottom(duration: Long) {
    // translationY stays at height afterwards, so the view stays shifted until slideFromBottom
    // resets it.
    animate().translationY(height.toFloat()).setDuration(duration)
        .withEndAction { visibility = View.GONE }
        .start()
}

/**
 * Replaces every link of the text with one that calls onClicked with its url instead of opening
 * it.
 */
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val builder = SpannableStringBuilder(text)
    builder.getSpans(0, builder.length, URLSpan::class.java).forEach { span ->
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        builder.removeSpan(span)
        // Keeps the old link's range and flags, and falls back to exclusive-exclusive when the
        // flags are 0. If onClicked is null, the link does nothing.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(span.url)
            }
        }, start, end, if (flags == 0) Spannable.SPAN_EXCLUSIVE_EXCLUSIVE else flags)
    }
    text = builder
    movementMethod = LinkMovementMethod.getInstance()
}
