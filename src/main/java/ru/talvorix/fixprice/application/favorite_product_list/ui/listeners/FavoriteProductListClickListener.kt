/*
 * The list-level counterpart of the item listener: each callback gets the row's
 * FavoriteProductViewState instead of a position, so the screen needs no position lookup.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.listeners

import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProductViewState

/**
 * What the favourite products list reports to its screen.
 */
interface FavoriteProductListClickListener {
    /**
     * The only callback not tied to a product row.
     */
    fun onTryAgainBtnClicked()
    fun onInCartBtnClicked(productViewState: FavoriteProductViewState)
    fun onFullCartBtnClicked(productViewState: FavoriteProductViewState)
    fun onMinusBtnClicked(productViewState: FavoriteProductViewState)
    fun onPlusButtonClicked(productViewState: FavoriteProductViewState)
    fun onProductClicked(productViewState: FavoriteProductViewState)
    fun onHeartClicked(productViewState: FavoriteProductViewState)
    fun onAmountChange(productViewState: FavoriteProductViewState, newAmount: Int)
    fun onDeleteProductFromCart(productViewState: FavoriteProductViewState)
}
