package ru.talvorix.fixprice.application.order.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

/**
 * Every command except routing keeps only its latest call in the replay queue, so a reattached view receives the
 * last call of each method once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderPvzMapView : MvpView {
    fun showProgress(show: Boolean)
    /**
     * A null message is allowed.
     */
    fun showError(message: String? = null)
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float)
    fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float)
    fun showInfoBlock(pvz: Pvz)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun routeToShop(pvz: Pvz)
    fun addShopToMap(pvz: Pvz)
    fun autoFocusOnShopPosition(lat: Double, lng: Double)
}
