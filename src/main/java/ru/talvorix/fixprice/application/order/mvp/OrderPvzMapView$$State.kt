/*
 * Acts as the OrderPvzMapView the presenter calls. Each method wraps its arguments in a command,
 * hands it to viewCommands, then forwards the call to every attached view. The queued commands are
 * replayed by Moxy to a view that attaches later. Each command's strategy decides what stays
 * queued: AddToEndSingle keeps the newest call per method, and OneExecution drops a command once
 * it has been delivered.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

open class `OrderPvzMapView$$State` : MvpViewState<OrderPvzMapView>(), OrderPvzMapView {

    
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached. Under AddToEndSingleStrategy it also removes any earlier showProgress command,
        // so only the newest stays.
        viewCommands.beforeApply(command)

        // With no view attached, the method ends here and afterApply is skipped. The queued
        // command is applied when a view attaches.
        if (views.isNullOrEmpty()) return

        views.forEach {  it.showProgress(show) }

        // afterApply lets the strategy act after delivery. AddToEndSingleStrategy keeps the
        // command queued for later views.
        viewCommands.afterApply(command)
    }

    /**
     * The string given to ViewCommand is the tag AddToEndSingleStrategy matches on. Repeated
     * showProgress calls replace each other in the queue without touching other methods' commands.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<OrderPvzMapView>("showProgress", AddToEndSingleStrategy::class.java) {
        /**
         * Used when the queue is replayed to a newly attached view, repeating the call with the
         * captured arguments.
         */
        override fun apply(mvpView: OrderPvzMapView) {
            mvpView.showProgress(show)
        }
    }

    
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        views.forEach {  it.showError(message) }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val message: String?
    ) : ViewCommand<OrderPvzMapView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPvzMapView) {
            mvpView.showError(message)
        }
    }

    
    /**
     * Only the last requested position and zoom survive in the queue, so a view attaching later
     * moves once, to that position.
     */
    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val command = MoveCameraCommand(latitude, longitude, zoom)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        views.forEach {  it.moveCamera(latitude, longitude, zoom) }

        viewCommands.afterApply(command)
    }

    inner class MoveCameraCommand(
        val latitude: Double,
        val longitude: Double,
        val zoom: Float
    ) : ViewCommand<OrderPvzMapView>("moveCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPvzMapView) {
            mvpView.moveCamera(latitude, longitude, zoom)
        }
    }

    
    override fun showInfoBlock(pvz: Pvz) {
        val command = ShowInfoBlockCommand(pvz)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        views.forEach {  it.showInfoBlock(pvz) }

        viewCommands.afterApply(command)
    }

    inner class ShowInfoBlockCommand(
        val pvz: Pvz
    ) : ViewCommand<OrderPvzMapView>("showInfoBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPvzMapView) {
            mvpView.showInfoBlock(pvz)
        }
    }

    
    override fun addShopToMap(pvz: Pvz) {
        val command = AddShopToMapCommand(pvz)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        views.forEach {  it.addShopToMap(pvz) }

        viewCommands.afterApply(command)
    }

    inner class AddShopToMapCommand(
        val pvz: Pvz
    ) : ViewCommand<OrderPvzMapView>("addShopToMap", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPvzMapView) {
            mvpView.addShopToMap(pvz)
        }
    }

    
    /**
     * Tagged separately from moveCamera, so the last plain move and the last animated move can
     * both be replayed, in queue order.
     */
    override fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val command = AnimatedMoveCameraCommand(latitude, longitude, zoom)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        views.forEach {  it.animatedMoveCamera(latitude, longitude, zoom) }

        viewCommands.afterApply(command)
    }

    inner class AnimatedMoveCameraCommand(
        val latitude: Double,
        val longitude: Double,
        val zoom: Float
    ) : ViewCommand<OrderPvzMapView>("animatedMoveCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderPvzMapView) {
            mvpView.animatedMoveCamera(latitude, longitude, zoom)
        }
    }

    
    /**
     * Unlike the other methods, routing uses OneExecutionStateStrategy, so afterApply removes the
     * command once a view has received it. If no view is attached, it waits in the queue and runs
     * once on attach.
     */
    override fun routeToShop(pvz: Pvz) {
        val command = RouteToShopCommand(pvz)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        views.forEach {  it.routeToShop(pvz) }

        viewCommands.afterApply(command)
    }

    /**
     * Its OneExecutionStateStrategy comes from the annotation on routeToShop in OrderPvzMapView,
     * which overrides the interface-wide AddToEndSingleStrategy.
     */
    inner class RouteToShopCommand(
        val pvz: Pvz
    ) : ViewCommand<OrderPvzMapView>("routeToShop", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderPvzMapView) {
            mvpView.routeToShop(pvz)
        }
    }

    
    /**
     * Only the newest focus request is kept, so the delayed call from the presenter replaces any
     * earlier one in the queue.
     */
    override fun autoFocusOnShopPosition(lat: Double, lng: Double) {
        val command = AutoFocusOnShopPositionCommand(lat, lng)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        views.forEach {  it.autoFocusOnShopPosition(lat, lng) }

        viewCommands.afterApply(command)
    }

    inner class AutoFocusOnShopPositionCommand(
        val lat: Double,
        val lng: Double
    ) : ViewCommand<OrderPvzMapView>("autoFocusOnShopPosition", AddToEndSingleStrategy::class.java) {
        /**
         * On replay, the view focuses on the coordinates captured when the command was created.
         */
        override fun apply(mvpView: OrderPvzMapView) {
            mvpView.autoFocusOnShopPosition(lat, lng)
        }
    }

}
