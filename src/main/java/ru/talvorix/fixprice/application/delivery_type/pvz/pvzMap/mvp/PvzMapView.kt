/*
 * Declares the screen commands the pickup-point map presenter can send to its view, each tagged
 * with a Moxy state strategy that decides what happens when no view is attached. Methods under
 * AddToEndSingleStrategy are kept in the view state queue, one entry per method, and replayed to a
 * view that attaches later. SkipStrategy methods reach only the views attached at the moment of
 * the call and are then forgotten. showEmptyError, under OneExecutionStateStrategy, waits in the
 * queue until it has been delivered once and is then dropped. The generated-name view state class
 * implements this interface and applies these rules.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui.PvzYandexMapBlock

interface PvzMapView : MvpView {

    /**
     * Camera moves keep only their latest call, so a reattached view goes straight to the last
     * requested position and zoom instead of replaying every step.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun moveCameraTopOfPvz(latitude: Double, longitude: Double, isMultiple: Boolean)

    /**
     * Under SkipStrategy, marker, info-block and dialog updates are lost if no view is attached
     * when they are called, so the presenter must send them again after reattachment for the map
     * to show them.
     */
    @StateStrategyType(SkipStrategy::class)
    fun updateMapPvzs(pvzList: List<Pvz>)

    @StateStrategyType(SkipStrategy::class)
    fun hideAllMapShops()

    /**
     * isDelivery defaults to false, and implementers cannot restate that default. They receive
     * false whenever a caller leaves the argument out.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showMapError(message: String, applyButtonText: String, isDelivery: Boolean = false)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMapProgress(show: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showMapInfoBlock(pvz: Pvz)

    @StateStrategyType(SkipStrategy::class)
    fun hideMapInfoBlock()

    @StateStrategyType(SkipStrategy::class)
    fun updatePvzMapIcon(pvzMarker: PvzYandexMapBlock.PvzMarker)

    @StateStrategyType(SkipStrategy::class)
    fun updatMultiPvzItems(items: List<Pvz>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun saveResultAndClose()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun saveResultAndCloseWithParam(param: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMainProgress(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSnackBar(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableApplyButton(flag: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showMultiplePvzDialog(pvzList: List<Pvz>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateMultiPvzWorkTime(pvz: Pvz)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideMultiPvzBlock()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPfmError(message: String)

    /**
     * Shown once only. If called while detached, it waits for the next attached view; after that
     * one delivery it is not shown again when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyError(message: String, applyButtonText: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMyLocation()

    @StateStrategyType(SkipStrategy::class)
    fun showChangeCityAttention()

    /**
     * A null argument is queued and replayed as null, so implementers must handle three states,
     * not two.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePaymentVariants(isOnlyPrepared: Boolean?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFilterBlock(listTypes: List<DeliveryVariant>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilterBlock(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableApplyButtonFilter(flag: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showApplyBtnLoading(flag: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFilterIconBlock()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showImpossiblePlaceOrder()

    /**
     * This and showImpossiblePlaceOrder are separate queued commands, so both may be replayed, and
     * whichever was called last is applied last.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideImpossiblePlaceOrder()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideMultiDelivery()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentVariants()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCheckedAddAddressMulty(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCheckedAddAddress(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCheckedAddAddress(checked: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCheckedAddAddressMulty(checked: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showExceededLimitFavoriteAddresses(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showExceededLimitFavoriteAddressesMulty(show: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun hideBottomSheetslock()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTextButton(text: String)

}
