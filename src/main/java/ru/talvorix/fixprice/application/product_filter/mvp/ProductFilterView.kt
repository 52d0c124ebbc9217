/*
 * Declares what a presenter can ask the product filter screen to do: switch progress, error and
 * empty states, fill or refresh the product list, open a product or the pickup choice, show cart,
 * favourites and special-price messages, and fill a cost-difference block with its promotion
 * conditions. Moxy routes every call through the view state by the strategy annotated on it, or by
 * the interface-level one when there is none.
 */
package ru.talvorix.fixprice.application.product_filter.mvp

import android.widget.PopupWindow
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse

/**
 * ProductFilterView: screen state replays to a re-created view; navigation and dialogs run once,
 * notifications only on a view that is there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProductFilterView : MvpView {
    /**
     * Under the default strategy only the latest call per method is replayed: showProgress(true)
     * then showProgress(false) leaves just false for a re-created view.
     */
    fun showProgress(show: Boolean)

    fun showError(message: String)

    fun showListError(message: String)

    /**
     * Only the most recent call is replayed, so earlier single-product updates are not resent to a
     * new view.
     */
    fun updateProduct(productViewState: ProductViewState)

    fun swapItems(items: List<BaseViewState>)

    fun swapProducts(products: List<ProductViewState>)

    fun notifyProductChanged()

    fun showFavoritesError(message: String)

    fun showEmpty(message: String)

    fun updateCleanButton()

    @StateStrategyType(SkipStrategy::class)
    fun showCartErrorNotification(message: String)

    fun showListProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productViewState: ProductViewState)

    @StateStrategyType(SkipStrategy::class)
    fun showMaxProductsCountNotification()

    @StateStrategyType(SkipStrategy::class)
    fun showToolTip()

    /**
     * Skipped when no view is attached, so a PopupWindow instance is never held in the replay
     * queue.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showPopupWindow(popupWindow: PopupWindow)

    @StateStrategyType(SkipStrategy::class)
    fun showAuthSpecPriceInfo()

    @StateStrategyType(SkipStrategy::class)
    fun showUnAuthSpecPriceInfo()

    fun setHideSpecPriceSticker(hide: Boolean)

    fun setLoginStatusForList(isLogin: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(productId: Int)

    fun showDifCostBlock(show: Boolean)

    fun setFreeTitleDifCost()

    fun setBeforeFreeTitleDifCost(price: String)

    fun setTitleDifCost(price: String, discount: String)

    fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>)
}
