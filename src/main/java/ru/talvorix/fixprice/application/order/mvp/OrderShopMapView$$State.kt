/*
 * Moxy view state for the shop map screen, which stands between the presenter and any attached
 * views. Each view method wraps its arguments in a command, lets the command's strategy update the
 * stored queue, then forwards the call to every attached view. When a view attaches later, Moxy
 * replays the queued commands on it. Most commands use AddToEndSingleStrategy, so the queue keeps
 * only the latest call per tag. Camera moves use SkipStrategy, so they are never stored.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.application.order.rest.Order

open class `OrderShopMapView$$State` : MvpViewState<OrderShopMapView>(), OrderShopMapView {

    /**
     * Each inner command holds one call's arguments and a tag, and apply repeats the call on a
     * view when Moxy replays the queue.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<OrderShopMapView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderShopMapView) {
            mvpView.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // The strategy updates the queue before the view check, so the command is kept for replay
        // even when no view is attached and the method returns early.
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        // Attached views get the call directly, and the stored command serves only views that
        // attach afterwards.
        views.forEach { it.showProgress(show) }
        // The strategy's post-delivery hook, which the early return skips when no view is
        // attached.
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<OrderShopMapView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderShopMapView) {
            mvpView.showError(message)
        }
    }

    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps this command out of the queue, so a view attached later never receives
     * this camera move.
     */
    inner class MoveCameraCommand(val latitude: Double, val longitude: Double, val zoom: Float) : ViewCommand<OrderShopMapView>("moveCamera", SkipStrategy::class.java) {
        override fun apply(mvpView: OrderShopMapView) {
            mvpView.moveCamera(latitude, longitude, zoom)
        }
    }

    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val command = MoveCameraCommand(latitude, longitude, zoom)
        // With SkipStrategy, beforeApply leaves the queue unchanged, so a camera move made with no
        // view attached is lost.
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.moveCamera(latitude, longitude, zoom) }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a second call replaces the first in the queue. For example,
     * focusing on (55.7, 37.6) and then (59.9, 30.3) leaves only the second pair for replay.
     */
    inner class AutoFocusOnShopPositionCommand(val lat: Double, val lng: Double) : ViewCommand<OrderShopMapView>("autoFocusOnShopPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderShopMapView) {
            mvpView.autoFocusOnShopPosition(lat, lng)
        }
    }

    override fun autoFocusOnShopPosition(lat: Double, lng: Double) {
        val command = AutoFocusOnShopPositionCommand(lat, lng)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.autoFocusOnShopPosition(lat, lng) }
        viewCommands.afterApply(command)
    }

    inner class ShowInfoBlockCommand(val shop: Order.Store) : ViewCommand<OrderShopMapView>("showInfoBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderShopMapView) {
            mvpView.showInfoBlock(shop)
        }
    }

    override fun showInfoBlock(shop: Order.Store) {
        val command = ShowInfoBlockCommand(shop)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.showInfoBlock(shop) }
        viewCommands.afterApply(command)
    }

    inner class AddShopToMapCommand(val shop: Order.Store) : ViewCommand<OrderShopMapView>("addShopToMap", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderShopMapView) {
            mvpView.addShopToMap(shop)
        }
    }

    override fun addShopToMap(shop: Order.Store) {
        val command = AddShopToMapCommand(shop)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.addShopToMap(shop) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike MoveCameraCommand, this one is stored and replayed to views that attach later.
     */
    inner class AnimatedMoveCameraCommand(val latitude: Double, val longitude: Double, val zoom: Float)
        : ViewCommand<OrderShopMapView>("animatedMoveCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderShopMapView) {
            mvpView.animatedMoveCamera(latitude, longitude, zoom)
        }
    }

    override fun animatedMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val command = AnimatedMoveCameraCommand(latitude, longitude, zoom)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.animatedMoveCamera(latitude, longitude, zoom) }
        viewCommands.afterApply(command)
    }

    inner class RouteToShopCommand(val shop: Order.Store)
        : ViewCommand<OrderShopMapView>("routeToShop", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderShopMapView) {
            mvpView.routeToShop(shop)
        }
    }

    override fun routeToShop(shop: Order.Store) {
        val command = RouteToShopCommand(shop)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.routeToShop(shop) }
        viewCommands.afterApply(command)
    }

}
