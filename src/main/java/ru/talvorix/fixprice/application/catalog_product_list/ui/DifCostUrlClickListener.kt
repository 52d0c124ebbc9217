/*
 * Dismisses the DifCostSheetDialog it wraps whenever any link in that dialog is tapped.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import ru.talvorix.fixprice.utils.DifCostSheetDialog

class DifCostUrlClickListener(private val dialog: DifCostSheetDialog) :
        DifCostSheetDialog.OnUrlClickListener{

    override fun onUrlClick(url: String) {
        dialog.dismiss()
    }
}
