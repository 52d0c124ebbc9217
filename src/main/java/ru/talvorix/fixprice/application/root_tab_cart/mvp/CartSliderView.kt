/*
 * Declares the commands the cart slider screen accepts from its presenter. These cover slider and
 * product updates, product and pickup navigation, age-confirmation dialogs and a stock-limit
 * notification. Each command is tagged with the Moxy strategy that decides whether it is saved and
 * replayed to a view that attaches later.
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
 * Default strategy for methods without their own annotation. Every method here declares one, and
 * CartSliderView$$State passes a strategy to each command itself, so a change here must be matched
 * there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CartSliderView : MvpView {
    
    // Slider
    
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTitleSlider(slider: TitleSliderItem)
    
    /**
     * One-shot: the single-product update waits in the queue while no view is attached, runs once
     * and is then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateSliderProduct(product: ProductViewState)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateSliderProducts(products: MutableList<ProductViewState>)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productViewState: ProductViewState)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifySliderProductChanged()
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForAddingToCart()
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()
    
    /**
     * One-shot like the parameterless overload, so the pickup screen is not opened again after
     * recreation or re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(productId: Int)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPickupSettingsActivity()
    
    /**
     * Shares the command tag "openChoosePickupActivity" with the overload above, but uses a
     * different command class.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity()
    
    // Notifications
    
    @StateStrategyType(SkipStrategy::class)
    fun showMaxProductsCountNotification()
    
}
