/*
 * Declares what a category's product list reports to its screen. Product events pass the row's
 * ProductViewState, and subcategory taps pass the Subcatalog. The receiver therefore never
 * resolves positions. None of the methods has a default body, so every implementer must handle all
 * of them, including the retry, sort and filter rows.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

import ru.talvorix.fixprice.application.catalog_product_list.mvp.Subcatalog
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

/**
 * What the rows of a category's product list report to its screen.
 */
interface ProductListClickListener {
    fun onTryAgainBtnClicked()
    fun onMoreCategoriesClick()
    fun onInCartBtnClicked(productViewState: ProductViewState)
    fun onFullCartBtnClicked(productViewState: ProductViewState)
    fun onMinusBtnClicked(productViewState: ProductViewState)
    fun onPlusButtonClicked(productViewState: ProductViewState)
    fun onProductClicked(productViewState: ProductViewState)
    fun onAmountChange(productViewState: ProductViewState, newAmount: Int)
    fun onFavoriteBtnClicked(productViewState: ProductViewState)
    fun onDeleteProductFromCart(productViewState: ProductViewState)
    fun onSortClick()
    fun onFilterClick()
    /**
     * Receives the Subcatalog model itself, unlike SubcatalogClickListener on the view holder,
     * which reports only a position.
     */
    fun onSubCatalogClicked(subcatalog: Subcatalog)
}
