/*
 * Dismisses the dif-cost conditions sheet when any link in it is tapped; the url is ignored.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list

import ru.talvorix.fixprice.utils.DifCostSheetDialog

class ProductBrandListDifCostUrlClickListener(private val dialog: DifCostSheetDialog) : DifCostSheetDialog.OnUrlClickListener {
    override fun onUrlClick(url: String?) {
        dialog.dismiss()
    }
}
