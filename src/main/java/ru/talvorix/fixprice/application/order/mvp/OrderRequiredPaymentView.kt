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
 * Every command of this view defaults to AddToEndSingleStrategy. A repeated call replaces the
 * earlier queued command of the same kind, so a view that re-attaches gets only the latest state
 * of each block, not the whole call history.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderRequiredPaymentView : MvpView {

    /**
     * A call to showProgress(false) replaces a queued showProgress(true), so a re-attached view
     * never sees a spinner stuck from before.
     */
    fun showProgress(show: Boolean)

    /**
     * The default null lets a presenter call showError() with no text. The view decides what to
     * show when message is null.
     */
    fun showError(message: String? = null)

    /**
     * Отображает стандартную инфу по заказу на доставку курьером
     */
    fun showCourierOrder(order: Order)

    /**
     * Отображает стандартную инфу по заказу в пвз
     */
    fun showPickUpOrder(order: Order)

    /**
     * Отображает стандартную инфу по заказу в магазине
     */
    fun showShopOrder(order: Order)

    /**
     * Отображает список продуктов заказа
     */
    fun updateProductList(products: List<FullOrderProduct>)

    /**
     * Обновляет общую информацию по товарам заказа (Заказ со специальной ценой)
     */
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

    /**
     * Обновляет общую информацию по товарам заказа (Заказ без специальной цены)
     */
    fun updateProductsInfoNoSpecialPrice(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean,
        showDeliveryCost: Boolean
    )

    /**
     * Обновляет общую информацию по товарам заказа
     */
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

    /**
     * Обновляет общую информацию по товарам заказа
     */
    fun updateProductsInfo(
        delivery: Float,
        totalProductCost: Float,
        productCount: Int,
        productsWeight: Float,
        discount: Float,
        showProductCost: Boolean
    )

    /**
     * Обновляет итого
     */
    fun updateTotalCost(delivery: Float, totalProductCost: Float)

    /**
     * Kept as sticky state, so a re-created screen shows the cancel button as the last call left
     * it.
     */
    fun updateButton(canCancel: Boolean)

    /** Включает или выключает кнопку отмены заказа */
    fun enabledButtonCancel(isEnabled: Boolean)

    /**
     * Обновляет список вариантов причин отмены
     */
    fun updateOptions(options: List<CancelConfigOption>)

    /**
     * The flag is kept and replayed on re-attach, so the extra comment field stays in the state
     * last chosen.
     */
    fun showOtherCommentVisibility(flag: Boolean)

    /**
     * A one-shot event. It is applied once and then removed from the queue, so a later attach
     * does not replay it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCanceled(orderId: Int, orderToken: String?)

    fun showCancellingProgress(show: Boolean)

    fun showCancellingError(errorMessage: ErrorMessageV3)

    /** Устанавливает возможность нажатия для кнопки `Отменить` */
    fun setCancelBtnEnable(enable: Boolean)

    /**
     * Like onCanceled, this is a one-shot event and does not run again for a newly attached view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPaid(orderId: Int, orderToken: String?)

    /**
     * Marked one-shot, so a pay request is not replayed when a view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPayButtonClick(orderId: Int, orderToken: String?)

    /**
     * A one-shot dialog. It is dropped from the queue once applied, so turning the screen does not
     * open it again.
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
     * A one-shot screen opening, like openPvzMapActivity, so it is removed from the queue after it
     * is applied.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openShopMapActivity(shop: Order.Store)

    fun showHowToCancelButton(show: Boolean)

    /**
     * Only the newest notify is kept, so many calls in a row queue a single refresh for a detached
     * view.
     */
    fun notifyProductsChanged()

    /**
     * A one-shot screen opening. It is applied once to an attached view, or once on the next
     * attach, and is then removed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPvzMapActivity(pvz: Pvz)

    /**
     * A one-shot message. Showing the snackbar does not repeat after a configuration change.
     */
    @OneExecution
    fun showSnackBar(msg: String)

    fun setDescriptionHowToCancelButton(description: String)

    fun visibilityTimeDeliveryPostRussianBlock(flag: Boolean)

    fun setDescriptionDeliveryPostRussianBlock(description: String)

    /**
     * Takes no arguments, so any earlier queued call is replaced. Nothing in this interface brings
     * the button back once hidden.
     */
    fun hideShowOnMapButton()

    fun showDatePvzBlock(show: Boolean)

    fun showDateCourierBlock(show: Boolean)

    fun setDate(date: String)

    /**
     * Url and track number travel together as one command. Both values are replaced as a pair on
     * the next call.
     */
    fun showWithTrackNumber(url: String, trackNumber: String)

    fun showTrackOrderBlock(url: String)

    /**
     * Kept as sticky state, so the copy action runs again on each re-attach until it is replaced.
     */
    fun copyTrackNumber(trackNumber: String)

    fun showIssuedBonusInfoDeltaPlus(bonus: BonusDTO)

    fun showBonusInfoDeltaPlus(bonus: BonusDTO, url: String)

    fun showIssuedBonusInfoDeltaMinus(bonus: BonusDTO)

    fun showBonusInfoDeltaMinus(bonus: BonusDTO)

    fun showIssuedBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO)

    fun showBonusInfoDeltaMinusOtherVariants(bonus: BonusDTO, url: String)

    /**
     * Only the latest bonus update time survives in the queue.
     */
    fun showBlockInfo(bonusUpdateTime: String)

    /**
     * hideBonusBlock and the various show*Bonus* calls are separate commands. Each keeps its own
     * latest entry, and all queued ones replay in queue order.
     */
    fun hideBonusBlock()

    fun showUnAuthBonusBlock()

    /**
     * Sticky visibility of the payment block. The last value wins on re-attach.
     */
    fun showPaymentBlock(show: Boolean)
}
