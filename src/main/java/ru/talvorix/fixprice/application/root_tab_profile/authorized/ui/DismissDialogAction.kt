/*
 * Function object that dismisses the dialog it was built with when invoked.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.ui

import com.talvorix.dialogmodule.BaseDialog

internal class DismissDialogAction(private val dialog: BaseDialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
