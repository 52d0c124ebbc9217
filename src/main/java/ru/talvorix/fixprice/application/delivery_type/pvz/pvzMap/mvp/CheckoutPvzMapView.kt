/*
 * Defines the commands a presenter sends to the pickup-point map screen: moving the map camera,
 * showing Pvz markers and the info block, delivery cost and time panels for the single and multi
 * variants, the filter block, the apply button and the add-address checkbox. Each method carries a
 * Moxy StateStrategyType, which decides whether the call is stored and replayed to a view that
 * attaches later. CheckoutPvzMapView$$State implements this interface and has to pass the same
 * strategy to each of its command classes, because those classes decide what is actually stored.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui.CheckoutPvzYandexMapBlock
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

interface CheckoutPvzMapView : MvpView {
    /**
     * AddToEndSingleStrategy keeps only the latest call of this command, so a reattached view goes
     * to the last requested point and zoom, not through every earlier one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float)
    /**
     * Takes coordinates without a zoom, unlike the two camera calls above, and is stored under the
     * same strategy, so only its latest target survives reattachment.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun moveCameraTopOfPvz(latitude: Double, longitude: Double, isMultiple: Boolean)
    /**
     * SkipStrategy stores nothing, so a marker list pushed while no view is attached is lost and
     * has to be sent again once the view returns.
     */
    @StateStrategyType(SkipStrategy::class)
    fun updateMapPvzs(pvzList: List<Pvz>)
    @StateStrategyType(SkipStrategy::class)
    fun hideAllMapShops()
    /**
     * isDelivery and isMulty default to false here, and an overriding class inherits these
     * defaults because Kotlin does not let an override declare its own.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showMapError(message: String, applyButtonText: String, isDelivery: Boolean = false, isMulty: Boolean = false)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMapProgress(show: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showMapInfoBlock(pvz: Pvz)
    @StateStrategyType(SkipStrategy::class)
    fun hideMapInfoBlock()
    @StateStrategyType(SkipStrategy::class)
    fun hideBottomSheetslock()
    @StateStrategyType(SkipStrategy::class)
    fun updatePvzMapIcon(pvzMarker: CheckoutPvzYandexMapBlock.PvzMarker)
    /**
     * Stays stored after it runs, so a view that attaches later to the same view state receives it
     * again on replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun saveResultAndClose()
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
     * OneExecutionStateStrategy keeps this command only until a view has received it, so the empty
     * error is shown once, even when no view was attached at the time of the call.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyError(message: String, applyButtonText: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMyLocation()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryProgress()
    /**
     * This overload and showDeliveryError(message) get distinct command classes in the view state,
     * so the latest call of each is kept independently.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryError()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDeliveryInfo()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryInfo(cost: String, time: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMultiDeliveryProgress()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMultiDeliveryError()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMultiDeliveryInfo(cost: String, time: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideMultiDeliveryInfo()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideMultiDelivery()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentVariants()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateMultiPvzItems(items: List<Pvz>)
    /**
     * A null isOnlyPrepared is passed through as is, and the view alone decides what null means.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePaymentVariants(isOnlyPrepared: Boolean?)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onPvzChangeWithoutSPZNotification()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFilterBlock(listTypes: List<DeliveryVariant>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilterBlock(show: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableApplyButtonFilter(flag: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showApplyBtnLoading(flag: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showImpossiblePlaceOrder()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFilterIconBlock()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideImpossiblePlaceOrder()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun saveResultAndCloseWithParam(param: Int)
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
}
