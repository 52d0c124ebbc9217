/*
 * Opens a product on the receiver, cast to ProductBrandListView; a receiver of any other type
 * throws ClassCastException when invoked.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

private class ProductBrandPresenterProductClickOpenProduct(
    private val receiver: Any
) : Function1<ProductViewState, Unit> {
    override fun invoke(productViewState: ProductViewState) {
        (receiver as ProductBrandListView).openProduct(productViewState)
    }
}
