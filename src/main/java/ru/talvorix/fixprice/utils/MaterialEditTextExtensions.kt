package ru.talvorix.fixprice.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.rengwuxian.materialedittext.MaterialEditText
import ru.talvorix.fixprice.R

fun MaterialEditText.markAsRequired() {
    // The floating label is switched on before the texts are rewritten so the marked label is what
    // gets shown.
    setFloatingLabel(1)
    val color = ContextCompat.getColor(context, R.color.screaming_red)
    this.hint?.let { hint = it.appendRequiredMark(color) }
    this.floatingLabelText?.let { floatingLabelText = it.appendRequiredMark(color) }
}

/**
 * A disabled field keeps the underline colour of an enabled, unfocused one (the library's default
 * for a black base colour), so only the text colours tell the two states apart. A colour that the
 * layout sets itself is left as it is.
 */
fun MaterialEditText.hideDisableState() {
    if (underlineColor == -1) underlineColor = 0x1E000000
}

/**
 * The pencil that marks a field opened for editing by a tap; it is drawn at the field's right
 * edge, and null removes it.
 */
fun MaterialEditText.setIconPencil(icon: Drawable?) {
    setIconRight(icon)
}

/**
 * Appends " *" with only the asterisk coloured; for hint "Name" the span covers index 5 to 6.
 */
private fun CharSequence.appendRequiredMark(@ColorInt color: Int): Spannable {
    val text = SpannableStringBuilder(this).append(" ")
    val cs = ForegroundColorSpan(color)
    val start = text.length
    text.append("*")
    text.setSpan(cs, start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return text
}

fun TextInputLayout.markAsRequired() {
    val color = ContextCompat.getColor(context, R.color.screaming_red)
    // A null hint stays null; no mark is added.
    this.hint = hint?.appendRequiredMark2(color)
}

private fun CharSequence.appendRequiredMark2(@ColorInt color: Int): Spannable {
    val text = SpannableStringBuilder(this).append(" ")
    val cs = ForegroundColorSpan(color)
    val start = text.length
    text.append("*")
    text.setSpan(cs, start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return text
}
