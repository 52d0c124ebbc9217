/*
 * Declares the commands a presenter sends to the similar-products part of the cart screen, and how
 * each is kept for screens attached later. Methods without their own annotation take the
 * interface-level add-to-end-single strategy. Navigation and the age dialogs use one-time
 * delivery, and the two notifications use skip.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

/**
 * Applies to each method below that has no annotation of its own.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CartSimilarProductView:MvpView {


    fun updateSimilarList(similarList: List<ProductViewState>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openProduct(productViewState: ProductViewState, variantId:Int, isFake:Boolean)

    fun notifySimilarProductsChanged()

    fun showLoading()

    fun showError(message: String)

    fun updateSimilarProduct(product: ProductViewState)

    fun showEmpty()

    /**
     * Skipped calls are lost when no view is attached, unlike the default.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showCartErrorNotification(notification: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCart()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(productId: String)

    @StateStrategyType(value = SkipStrategy::class)
    fun showMaxProductsCountNotification()
}
