/*
 * Lists what ShopMapPresenter can ask of the map screen. The interface-wide AddToEndSingleStrategy
 * applies to every method without its own annotation.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.YandexMapBlock

/**
 * The map of the shops tab; camera, shops and info block replay to a re-created map, errors and
 * one-off marker changes do not.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ShopMapView : MvpView {

    /**
     * The three camera moves are separate command kinds, so the last of each is kept and replayed
     * in call order.
     */
    fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float)
    fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float)
    fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double)

    fun updateMapShops(shopList: List<ShopInfo>)

    /**
     * Hides, icon redraws and errors reach only a view attached at the time of the call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun hideAllMapShops()

    fun showMapInfoBlock(shopInfo: ShopInfo)

    fun hideMapInfoBlock()

    @StateStrategyType(SkipStrategy::class)
    fun updateShopMapMapIcon(shopMarker: YandexMapBlock.ShopMarker)

    fun showMapProgress(show: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showMapError(message: String)

    fun showMyLocation()

    @StateStrategyType(SkipStrategy::class)
    fun showLocationError()

    fun updateCleanBtn()
}
