/*
 * After the call, one InputFilter is the only filter on the field, replacing any set before.
 */
package ru.talvorix.fixprice.application.profile.editing_password.ui

import android.text.InputFilter

import com.rengwuxian.materialedittext.MaterialEditText

/**
 * Sets up a new-password field as the recovery screen's password fields are: only letters, digits,
 * '_' and '-' may be typed, and an insert holding any other character is dropped whole.
 */
fun MaterialEditText.stateNewPass() {
    filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
        val allowed = (start until end).all {
            // Example: pasting "ab c" is rejected whole because of the space, while "ab_c-1" goes
            // in unchanged.
            Character.isLetterOrDigit(source[it]) || source[it] == '_' || source[it] == '-'
        }
        // null keeps the typed text as it is
        if (allowed) null else ""
    })
}
