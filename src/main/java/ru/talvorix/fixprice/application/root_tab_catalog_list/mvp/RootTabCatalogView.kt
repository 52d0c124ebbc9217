/*
 * Lists every call the catalog presenter can make on its screen, each with the queue strategy used
 * when the screen is absent or recreated. The strategy class given for each method here has to
 * match the one used by the matching command class in the state relay.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.mvp

import android.widget.PopupWindow
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem

/**
 * Methods with no annotation of their own use this default append strategy; each annotation below
 * overrides it for that one method.
 */
@StateStrategyType(AddToEndStrategy::class)
interface RootTabCatalogView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(message: String)

    fun swapProductList(results: List<BaseViewState>)

    fun swapCatalogList(results: List<CatalogItem>)

    fun showEmpty(message: String)

    @StateStrategyType(SkipStrategy::class)
    fun showToolTip()

    @StateStrategyType(SkipStrategy::class)
    fun showPopupWindow(popupWindow: PopupWindow)

    fun updateCleanButton()

    fun notifyProductChanged()

    fun onSwipeRefresh(flag: Boolean)

    fun updateProduct(productViewState: ProductViewState)

    fun showListError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productViewState: ProductViewState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForAddingToCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCatalog(catalogId: Long, catalogName: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCategory()

    @StateStrategyType(SkipStrategy::class)
    fun showAuthSpecPriceInfo()

    @StateStrategyType(SkipStrategy::class)
    fun showUnAuthSpecPriceInfo()

    /**
     * This call replaces any earlier queued value instead of appending, unlike the other state
     * calls in this interface.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginStatusForList(isLogin: Boolean)

    fun showEmptyReceiptAddress()

    fun showFromStoreReceiptAddress(address: String)

    fun showFromPVZReceiptAddress(address: String)

    fun showToAddressReceiptAddress(address: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPickupSettingsActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity()

    /**
     * The product id is kept with the queued command, so a delayed delivery uses the id given at
     * the time of the call.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivityWithId(productId: String)

    fun showMainScreenCatalogList(show: Boolean)

    fun swapCategories(categories: List<CatalogItem>)

    fun expandCategories()

    fun showDifCostBlock(show: Boolean)

    fun setFreeTitleDifCost()

    fun setBeforeFreeTitleDifCost(price: String)

    fun setTitleDifCost(price: String, discount: String)

    fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>)

    /**
     * Marked skip, so the notice is shown only to a screen that is attached when the call is made.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showMaxProductsCountNotification()
}
