/*
 * Invoking this no-argument function dismisses the dialog passed to the constructor.
 */
package ru.talvorix.fixprice.application.order.ui

import com.talvorix.dialogmodule.BaseDialog

internal class OrderRequiredPaymentDismissAction(private val dialog: BaseDialog) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
