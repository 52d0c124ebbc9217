/*
 * Dismisses the dif-cost conditions sheet on any link tap; the url argument is not used.
 */
package ru.talvorix.fixprice.application.product_brand.ui

import ru.talvorix.fixprice.utils.DifCostSheetDialog

class ProductBrandDifCostUrlClickListener(private val dialog: DifCostSheetDialog) : DifCostSheetDialog.OnUrlClickListener {
    override fun onUrlClick(url: String?) {
        dialog.dismiss()
    }
}
