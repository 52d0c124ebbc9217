/*
 * Turns HTML strings into styled text and wires link taps in a TextView. getStyledTextFromHtml is
 * the shared parser; setClickableHtmlText hands link handling to handleUrlClicks. setTextViewHTML
 * swaps each URLSpan for a ClickableSpan that reports the link's url to a callback.
 */
package ru.talvorix.fixprice.utils

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import ru.talvorix.fixprice.ext.handleUrlClicks

fun getStyledTextFromHtml(htmlString: String?): CharSequence = when {
    // A null string yields empty text instead of being parsed.
    htmlString == null                     -> ""
    // API 24+ requires the flags overload; FROM_HTML_MODE_LEGACY keeps the older single-argument
    // parsing behaviour.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
    else                                   -> Html.fromHtml(htmlString)
}

fun TextView.setClickableHtmlText(
    html: String,
    onUrlClick: ((String) -> Unit)? = null,
) {
    // LinkMovementMethod is what lets spans in the text receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = getStyledTextFromHtml(html)
    handleUrlClicks(onUrlClick)
}

fun setTextViewHTML(text: TextView, html: String?, onUrlClick: (url: String) -> Unit) {
    val sequence = getStyledTextFromHtml(html)
    val strBuilder = SpannableStringBuilder(sequence)
    // Only URLSpan instances are collected, e.g. "<a href=\"x\">go</a>" yields one span covering
    // "go" with url "x".
    val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
    for (span in urls) {
        makeLinkClickable(
            strBuilder = strBuilder,
            span = span,
            onUrlClick = onUrlClick,
        )
    }
    text.text = strBuilder
    text.movementMethod = LinkMovementMethod.getInstance()
}

private fun makeLinkClickable(
    strBuilder: SpannableStringBuilder,
    span: URLSpan,
    onUrlClick: (url: String) -> Unit,
) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val clickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onUrlClick(span.url)
        }
    }
    // The new span reuses the exact range and flags. Removing the URLSpan then leaves the
    // ClickableSpan as the only clickable span on that range.
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(span)
}
