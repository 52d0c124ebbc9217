/*
 * Declares the calls the cart presenter side can make on the cart screen. These cover progress and
 * error states, the full product list and single-row changes, and the totals footer. They also
 * cover favorite hearts, age confirmation dialogs, order creation, navigation and the
 * cost-difference block. The strategy annotations tell the matching view state which calls it
 * keeps in its queue to replay to a view that attaches later. They also mark which calls run only
 * once.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import java.math.BigDecimal

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.root_tab_cart.ui.SpecPriceInfo
import ru.talvorix.fixprice.common.DifCostResponse

/**
 * This is the default for every method without its own annotation. A repeat call of the same
 * method replaces the earlier one in the queue, and the latest is replayed on attach, so state
 * such as progress or totals reaches a recreated view.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CartView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(message: String? = null)

    fun showEmptyResult()

    fun updateCartList(products: List<CartProductWrapper>)

    /**
     * specPriceInfo defaults to null, but difCostResponse has no default although it is nullable,
     * so every caller must pass it, null included.
     */
    fun updateTotal(
        total: BigDecimal,
        productCount: Int,
        notificationType: Int,
        notificationList: List<FooterNotification>,
        orderEnable: Boolean,
        specPriceInfo: SpecPriceInfo? = null,
        difCostResponse: DifCostResponse?,
        isLogin: Boolean
    )

    fun onAccept()

    fun updateNotificationsList(notifications: List<NotificationCart>)

    /**
     * This is one-shot: it runs on the attached views, or once on the next view if none is
     * attached, and is then dropped. A row update is therefore not applied again on a later
     * attach.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateProduct(product: CartProductWrapper)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun deleteProduct(product: CartProductWrapper)

    fun hideSwipeProgress()

    /**
     * This is one-shot, so one call starts order creation at most once per attached view instead
     * of on every reattach.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun createAuthorizedOrder()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun createUnauthorizedOrder()

    fun selectHeart(wrapper: CartProductWrapper)

    fun deselectHeart(wrapper: CartProductWrapper)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForCart()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForFavorites()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForOrder()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showProductScreen(productId: Int)

    fun showPickupMissed()

    fun inCartProgress()

    fun notifyProductsChanged()

    fun showTransparentProgress(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun addNewProduct(product: CartProductWrapper)

    fun showDifCostBlock(show: Boolean)

    fun setFreeTitleDifCost()

    fun setBeforeFreeTitleDifCost(price: String)

    fun setTitleDifCost(price: String, discount: String)

    fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openUrl(url: String)

    fun openSnackBarEmptyUrl()
}
