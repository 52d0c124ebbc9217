/*
 * Handles a link tap in an info sheet: it dismisses the InfoBottomSheetDialog it was built with,
 * then opens sign-in through ProductBrandListActivity.openLoginActivity. The url is ignored.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list

import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

class ProductBrandListInfoUrlClickListener(
    private val dialog: InfoBottomSheetDialog,
    private val activity: ProductBrandListActivity
) : InfoBottomSheetDialog.OnUrlClickListener {
    override fun onUrlClick(url: String?) {
        dialog.dismiss()
        activity.openLoginActivity()
    }
}
