/*
 * Callbacks that a product card in a title slider fires on taps: adding to and removing from the
 * cart, stepping the count, favorites, opening the product, and a typed amount. TitleSliderAdapter
 * passes one listener to every slider's TitleCommonAdapter, so one implementation serves all
 * cards.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

/**
 * What a product card in a slider reports to the presenter that owns the slider.
 */
interface TitleProductItemClickListener {
    fun addProductInCart(productViewState: ProductViewState)
    fun reduceProductCount(productViewState: ProductViewState)
    fun increaseProductCount(productViewState: ProductViewState)
    fun onMinusBtnClicked(productViewState: ProductViewState)
    fun onPlusButtonClicked(productViewState: ProductViewState)
    fun onProductClicked(productViewState: ProductViewState)
    fun onFavoriteBtnClicked(productViewState: ProductViewState)
    fun onDeleteProductFromCart(productViewState: ProductViewState)
    fun onCommonButtonClicked(productViewState: ProductViewState)
    fun onAmountChange(productViewState: ProductViewState, newAmount: Int)
}
