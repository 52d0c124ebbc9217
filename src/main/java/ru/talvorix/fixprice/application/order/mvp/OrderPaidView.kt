/*
 * Declares every call the order screen accepts from its presenter, and uses Moxy strategy
 * annotations to set how each call is kept for replay when the screen detaches and attaches again.
 * Methods without their own annotation inherit the interface-level AddToEndSingleStrategy. The
 * State class builds one command per method with the same strategy, and that class is what applies
 * it.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.order.rest.BonusDTO
import ru.talvorix.fixprice.application.order.rest.CancelConfigOption
import ru.talvorix.fixprice.application.order.rest.FullOrderProduct
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Interface default: the newest call of each method replaces its earlier one and is applied again
 * to every newly attached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderPaidView : MvpView {

    fun showProgress(show: Boolean)

    /**
     * message defaults to null, so calling showError() with no argument sends null through the
     * State queue.
     */
    fun showError(message: String? = null)

    fun showCourierOrder(order: Order, source: Int)

    fun showPickUpOrder(order: Order, source: Int)

    fun showShopOrder(order: Order, source: Int)

    /**
     * The list is passed by reference and held by the State's command for replay.
     */
    fun updateProductList(it: List<FullOrderProduct>)

    fun updateProductsInfoSpecialPrice(
        delivery: Float,
        totalBaseProductCost: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean
    )

    fun updateProductsInfoNoSpecialPrice(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean
    )

    fun updateProductsInfoDebited(
        delivery: Float,
        totalBaseProductCost: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discountSpecialPrice: Float,
        discountCartFixPrice: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean,
        showDiscountBlock: Boolean
    )

    fun updateProductsInfo(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean
    )

    fun updateTotalCost(fl: Float, totalProductCost: Float)

    fun updateButton(canCancel: Boolean)

    fun enabledButtonCancel(isEnabled: Boolean)

    fun updateOptions(it: MutableList<CancelConfigOption>)

    fun showOtherCommentVisibility(flag: Boolean)

    fun showThankForPayment()

    fun onCanceled(orderId: String)

    fun showCancellingProgress(show: Boolean)

    fun showCancellingError(report: ErrorMessageV3)

    fun setCancelBtnEnable(enable: Boolean)

    /**
     * Overrides the default: the call is delivered once and then dropped, so a reattached view
     * does not show this dialog again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUserAgeConfirmationDialogForProduct()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openProduct(productId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun refreshProducts()

    @OneExecution
    fun navigateToProduct(productId: Int)

    /**
     * This method uses the same strategy as openPvzMapActivity. The call is dropped once applied
     * and does not open the map again when a view attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openShopMapActivity(shop: Order.Store)

    fun showHowToCancelButton(show: Boolean)

    fun setDescriptionHowToCancelButton(description: String)

    fun showBadRatingDialog(mark: Int)

    fun showProgressFromButtonBadEvaluation(show: Boolean)

    /**
     * Evaluation errors are one-execution, while showCancellingError above keeps the default and
     * is replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorEvaluation(report: ErrorMessageV3)

    fun evaluationCompleted()

    fun showProgressFromButtonEvaluation(show: Boolean)

    fun showSendingCompletedEvaluation()

    fun showErrorLenghtBtSend(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openApplicationPage()

    fun showEvaluationBlock(show: Boolean)

    fun notifyProductsChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPvzMapActivity(pvz: Pvz)

    /**
     * Each snackbar call is queued separately and shown once, because the strategy does not
     * replace earlier queued messages.
     */
    @OneExecution
    fun showSnackBar(msg: String)

    fun visibilityTimeDeliveryPostRussianBlock(flag: Boolean)

    fun setDescriptionDeliveryPostRussianBlock(description: String)

    fun hideShowOnMapButton()

    fun showDatePvzBlock(show: Boolean)

    fun showDateCourierBlock(show: Boolean)

    fun setDate(date: String)

    fun showWithTrackNumber(url: String, trackNumber: String)

    fun showTrackOrderBlock(url: String)

    fun copyTrackNumber(trackNumber: String)

    fun showIssuedBonusInfoDeltaPlus(bonus: BonusDTO)

    fun showBonusInfoDeltaPlus(bonus: BonusDTO, url: String)

    fun showIssuedBonusInfoDeltaMinus(bonus: BonusDTO)

    fun showBonusInfoDeltaMinus(bonus: BonusDTO)

    fun showIssuedBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO)

    fun showBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO, url: String)

    fun showBlockInfo(bonusUpdateTime : String)

    fun hideBonusBlock()

    fun showUnAuthBonusBlock()
}
