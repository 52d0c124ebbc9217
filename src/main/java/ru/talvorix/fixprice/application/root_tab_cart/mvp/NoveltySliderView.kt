/*
 * Declares the calls a presenter can make on this view and, through @StateStrategyType, how the
 * matching state class queues each one. AddToEndSingleStrategy covers the title slider and
 * hideNoveltyList: the latest call stays queued and is replayed on attach. SkipStrategy covers
 * reloadCart and showMaxCountNotification, which reach only views attached at call time. All other
 * methods use OneExecutionStateStrategy and are delivered once, waiting for an attach if needed.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem

/**
 * The interface-level strategy applies only to methods without their own annotation; every method
 * shown has one, so this default matters only for methods added later.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface NoveltySliderView : MvpView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateTitleSliderNovelty(slider: TitleSliderItem)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateSliderProductNovelty(product: ProductViewState)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateSliderProductsNovelty(products: List<ProductViewState>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openProduct(productViewState: ProductViewState)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun notifySliderProductChangedNovelty()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForAddingToCart()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()

    /**
     * This overload, like the no-argument overload below, fires once and is not replayed on
     * reattach; both share the tag "openChoosePickupActivity".
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(productId: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openPickupSettingsActivity()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openChoosePickupActivity()

    @StateStrategyType(SkipStrategy::class)
    fun reloadCart()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideNoveltyList()

    @StateStrategyType(SkipStrategy::class)
    fun showMaxCountNotification()
}
