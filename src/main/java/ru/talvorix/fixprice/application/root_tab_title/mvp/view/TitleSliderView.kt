/*
 * Declares the contract a presenter drives for the title slider block: product slider updates,
 * age-confirmation dialogs, navigation, receipt-address display and the cost-difference block.
 * Each method's annotation sets how the state class stores that call. Methods without an
 * annotation use the class-level AddToEndSingleStrategy, so only their latest call per method is
 * replayed to a view that reattaches.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface TitleSliderView: CommonTitleView {
    fun updateTitleSliders(sliderList:MutableList<TitleSliderItem>)

    /**
     * One-time commands queued while no view is attached go to the next view once and are then
     * dropped.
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
     * This overload shares its command tag with the no-argument openChoosePickupActivity; both run
     * once and are not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(productId: Int)

    /**
     * The four receipt-address methods each have their own tag, so showing one does not remove
     * another's saved call. All stored calls replay in the order they were last made.
     */
    fun showEmptyReceiptAddress()

    fun showFromStoreReceiptAddress(address: String)

    fun showFromPVZReceiptAddress(address: String)

    fun showToAddressReceiptAddress(address: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPickupSettingsActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity()

    /**
     * Skipped calls are never stored, so if no view is attached when this is called, the info is
     * never shown.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showAuthSpecPriceInfo()

    @StateStrategyType(SkipStrategy::class)
    fun showUnAuthSpecPriceInfo()

    fun showDifCostBlock(show: Boolean)

    fun setFreeTitleDifCost()

    fun setBeforeFreeTitleDifCost(price: String)

    fun setTitleDifCost(price: String, discount: String)

    fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>)

    @StateStrategyType(SkipStrategy::class)
    fun showMaxProductsCountNotification()

}
