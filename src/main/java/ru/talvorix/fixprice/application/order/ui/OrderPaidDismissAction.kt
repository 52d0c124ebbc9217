/*
 * A callable that dismisses the given dialog when invoked, usable as a callback.
 */
package ru.talvorix.fixprice.application.order.ui

import com.talvorix.dialogmodule.BaseDialog

internal class OrderPaidDismissAction(private val dialog: BaseDialog) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
