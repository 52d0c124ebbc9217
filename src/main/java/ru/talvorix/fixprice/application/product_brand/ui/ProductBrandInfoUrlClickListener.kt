/*
 * Handles a link tap in ProductBrandActivity's signed-out spec-price sheet: it dismisses the sheet
 * first, then opens sign-in through the activity.
 */
package ru.talvorix.fixprice.application.product_brand.ui

import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

class ProductBrandInfoUrlClickListener(
    private val dialog: InfoBottomSheetDialog,
    private val activity: ProductBrandActivity
) : InfoBottomSheetDialog.OnUrlClickListener {
    override fun onUrlClick(url: String?) {
        dialog.dismiss()
        activity.openLoginActivity()
    }
}
