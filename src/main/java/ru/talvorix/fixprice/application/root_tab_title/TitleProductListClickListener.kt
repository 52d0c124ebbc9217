/*
 * Callbacks that a home-tab product list sends back for user actions on a product card: changing
 * its cart quantity, opening it, cart and favorites actions, and retrying a failed load, which
 * takes no product.
 */
package ru.talvorix.fixprice.application.root_tab_title

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

interface TitleProductListClickListener {
    fun onPlusButtonClicked(productViewState: ProductViewState)
    fun onMinusBtnClicked(productViewState: ProductViewState)
    fun onProductClicked(productViewState: ProductViewState)
    fun onInCartBtnClicked(productViewState: ProductViewState)
    fun onFavoriteClickListener(productViewState: ProductViewState)
    fun onDeleteProductFromCart(productViewState: ProductViewState)
    fun onAmountChange(productViewState: ProductViewState, newAmount: Int)
    fun onTryAgainBtnClicked()
    fun onFullCartBtnClicked(productViewState: ProductViewState)
}
