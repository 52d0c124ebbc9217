/*
 * Replaces an EditText's text with focus cleared during the change, then restores focus if it was
 * held.
 */
package ru.talvorix.fixprice.ext

import android.widget.EditText

fun EditText.updateText(text: String) {
    val hasFocus = hasFocus()
    if (hasFocus) {
        clearFocus()
    }
    setText(text)
    if (hasFocus) {
        requestFocus()
    }
}
