/*
 * Lists the calls the presenter makes on the shop map screen. The interface-level
 * AddToEndSingleStrategy replays only the latest call of each kind to a re-attached view. The
 * exception is moveCamera, which SkipStrategy never stores.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.order.rest.Order

@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderShopMapView : MvpView {

    fun showProgress(show: Boolean)
    /**
     * A call without arguments passes a null message.
     */
    fun showError(message: String? = null)

    @StateStrategyType(SkipStrategy::class)
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float)

    fun autoFocusOnShopPosition(lat: Double, lng: Double)
    fun showInfoBlock(shop: Order.Store)
    fun addShopToMap(shop: Order.Store)
    fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float)
    fun routeToShop(shop: Order.Store)

}
