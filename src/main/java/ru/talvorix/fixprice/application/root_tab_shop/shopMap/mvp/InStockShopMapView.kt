/*
 * Declares what the presenter can tell the in-stock shop map screen to do: move the camera, show
 * or hide shop markers, show an info block for one shop, show progress and error states, and save
 * or close with a result. Moxy strategy annotations decide which calls are kept for a view that
 * attaches later and which reach only views attached at call time.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo

/**
 * Class-level default: any method without its own annotation uses AddToEndSingleStrategy, so only
 * its latest call is kept and replayed when a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface InStockShopMapView : MvpView {

    // Map функции
    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float)
    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float)
    fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double)

    /**
     * SkipStrategy overrides the default here and on the other annotated methods, so these calls
     * are never stored or replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun updateMapShops(shopList: List<InStockShopInfo>)

    @StateStrategyType(SkipStrategy::class)
    fun hideAllMapShops()

    @StateStrategyType(SkipStrategy::class)
    fun showMapError(message: String, applyButtonText: String)

    fun showMapProgress(show: Boolean)

    fun showProgress(show: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showMapInfoBlock(
        shopInfo: InStockShopInfo,
        showFavoriteAddressesInfoCheckbox: Boolean,
        enableSaveBtn: Boolean
    )

    @StateStrategyType(SkipStrategy::class)
    fun checkboxIsChecked(check:Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showFavoriteAddressesLimitNotification(show: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun hideMapInfoBlock()
    fun setToWaitingForResult(flag: Boolean)
    fun saveResultAndClose(saveAddress: Boolean)
    fun saveBadResultAndClose()
    fun enableSaveBtn(enable: Boolean)
    fun showAddErrorNotification()
    fun showErrorAddressAlreadyAddedNotification()
    fun showEmptyError(message: String, applyButtonText: String)
    fun showMyLocation()

    @StateStrategyType(SkipStrategy::class)
    fun showChangeCityAttention()
    fun setSaveBtnText()
    fun showCheckedAddAddress(show: Boolean)
}
