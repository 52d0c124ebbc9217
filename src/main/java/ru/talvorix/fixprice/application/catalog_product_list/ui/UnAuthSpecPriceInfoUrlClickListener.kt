/*
 * Dismisses the unauthenticated special-price info dialog on any link tap, whatever the url, then
 * opens login through the fragment.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import ru.talvorix.fixprice.utils.InfoBottomSheetDialog

class UnAuthSpecPriceInfoUrlClickListener(
        private val dialog: InfoBottomSheetDialog,
        private val fragment: ProductListFragment
) : InfoBottomSheetDialog.OnUrlClickListener {

    override fun onUrlClick(url: String?) {
        dialog.dismiss()

        fragment.openLoginActivity()
    }

}
