/*
 * Captures one product view state with an open-product callback, so opening it can later run as a
 * no-argument action.
 */
package ru.talvorix.fixprice.application.product_brand.mvp

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

private class OpenProductIfUserAtLeast18ConfirmedAction(
    private val openProduct: Function1<ProductViewState, Unit>,
    private val productViewState: ProductViewState
) : Function0<Unit> {
    override fun invoke() {
        openProduct(productViewState)
    }
}
