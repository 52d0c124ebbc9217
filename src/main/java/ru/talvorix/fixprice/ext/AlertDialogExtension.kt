/*
 * Dismisses a dialog after removing its dismiss listener, so that listener does not run.
 */
package ru.talvorix.fixprice.ext

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

fun AlertDialog.dismissIgnoreEvent() {
    setOnDismissListener(null)
    dismiss()
}

/**
 * Dialogs that are not an AlertDialog are left open.
 */
fun DialogInterface.dismissIgnoreEvent() {
    (this as? AlertDialog)?.dismissIgnoreEvent()
}
