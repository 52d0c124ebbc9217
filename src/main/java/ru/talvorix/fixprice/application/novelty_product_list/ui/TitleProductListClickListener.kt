/*
 * Callbacks through which a product list passes user actions back to its screen. Every product
 * action carries that product's ProductViewState, while onTryAgainBtnClicked carries nothing.
 */
package ru.talvorix.fixprice.application.novelty_product_list.ui

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

/**
 * What the paged season and novelty product lists report to their screens.
 */
interface TitleProductListClickListener {
    fun onTryAgainBtnClicked()
    fun onInCartBtnClicked(productViewState: ProductViewState)
    fun onFullCartBtnClicked(productViewState: ProductViewState)
    fun onChooseBtnClicked(productViewState: ProductViewState)
    fun onMinusBtnClicked(productViewState: ProductViewState)
    fun onPlusButtonClicked(productViewState: ProductViewState)
    fun onProductClicked(productViewState: ProductViewState)
    /**
     * Carries the amount the user set, alongside the product it applies to.
     */
    fun onAmountChange(productViewState: ProductViewState, newAmount: Int)
}
