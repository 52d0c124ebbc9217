/*
 * Wraps adding one product view state to the cart through the presenter as a no-argument action
 * that can run later.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

private class ProductBrandPresenterAddInCartAction(
    private val presenter: ProductBrandPresenter,
    private val productViewState: ProductViewState
) : Function0<Unit> {
    override fun invoke() {
        presenter.addProductInCart(productViewState)
    }
}
