/*
 * Declares the commands a presenter can send to the common product list screen: paging data,
 * updates to single products, progress and errors, age confirmation dialogs, navigation, the
 * DifCost block, login status and spec price info. Each method's annotation tells Moxy how the
 * command is kept while no view is attached. AddToEndSingleStrategy keeps only the latest call of
 * that method for replay. OneExecutionStateStrategy queues every call and drops it once it has
 * reached a view. SkipStrategy delivers only to views attached at that moment.
 */
package ru.talvorix.fixprice.application.common_product_list.mvp

import androidx.paging.PagingData
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse

interface CommonProductListView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun applyProductPagingData(data: PagingData<ProductViewState>)

    /**
     * One-shot, so several updates made while detached all reach the next view in call order, and
     * none of them is replayed on a later reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateProduct(productViewState: ProductViewState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyProductChanged()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(throwable: Throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCartErrorNotification(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCart()

    /**
     * Navigation is one-shot, so a view that attaches again is not sent to the same product a
     * second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(productId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFavoritesError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDifCostBlock(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFreeTitleDifCost()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBeforeFreeTitleDifCost(price: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitleDifCost(price: String, discount: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>)

    /**
     * This command is never queued, so if it is called with no view attached the notification is
     * lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showMaxProductsCountNotification()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginStatusForList(isLogin: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAuthSpecPriceInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUnAuthSpecPriceInfo()
}
