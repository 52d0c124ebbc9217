/*
 * Forwards each ShopMapView call to the attached map views and, through Moxy's command queue,
 * remembers it for a map view attached later. Every method builds a command, lets beforeApply
 * record it under the method's strategy, and returns early when no view is attached; otherwise it
 * plays the command on each view before afterApply. AddToEndSingleStrategy keeps the newest
 * command of each kind at the end of the queue, SkipStrategy keeps nothing, and replay follows
 * queue order.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.YandexMapBlock

/**
 * Queues each ShopMapView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `ShopMapView$$State` : MvpViewState<ShopMapView>(), ShopMapView {

    /**
     * Camera moves of this kind collapse to the last one. For example, moveMapCamera(55.0, 37.0,
     * 10f) and then (55.7, 37.6, 17f) while detached replays only the second.
     */
    override fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        val command = MoveMapCameraCommand(latitude, longitude, zoom)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.moveMapCamera(latitude, longitude, zoom)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queue calls apply during replay, passing the stored coordinates and zoom to the new
     * view.
     */
    inner class MoveMapCameraCommand(val latitude: Double, val longitude: Double, val zoom: Float) :
        ViewCommand<ShopMapView>("moveMapCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.moveMapCamera(latitude, longitude, zoom)
        }
    }

    /**
     * Kept apart from moveMapCamera, so a new view may replay both camera moves, in the order they
     * were last called.
     */
    override fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val command = AnimatedMapMoveCameraCommand(latitude, longitude, zoom)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.animatedMapMoveCamera(latitude, longitude, zoom)
        }

        viewCommands.afterApply(command)
    }

    inner class AnimatedMapMoveCameraCommand(val latitude: Double, val longitude: Double, val zoom: Float) :
        ViewCommand<ShopMapView>("animatedMapMoveCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.animatedMapMoveCamera(latitude, longitude, zoom)
        }
    }

    /**
     * Carries only the coordinates, with no zoom.
     */
    override fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double) {
        val command = MoveCameraTopOfShopInfoCommand(latitude, longitude)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.moveCameraTopOfShopInfo(latitude, longitude)
        }

        viewCommands.afterApply(command)
    }

    inner class MoveCameraTopOfShopInfoCommand(val latitude: Double, val longitude: Double) :
        ViewCommand<ShopMapView>("moveCameraTopOfShopInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.moveCameraTopOfShopInfo(latitude, longitude)
        }
    }

    /**
     * The command holds the shop list passed in, so a later view redraws that same list.
     */
    override fun updateMapShops(shopList: List<ShopInfo>) {
        val command = UpdateMapShopsCommand(shopList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateMapShops(shopList)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateMapShopsCommand(val shopList: List<ShopInfo>) :
        ViewCommand<ShopMapView>("updateMapShops", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.updateMapShops(shopList)
        }
    }

    /**
     * This command is not queued. A view attached after the hide sees only what other queued
     * commands replay, such as the last updateMapShops.
     */
    override fun hideAllMapShops() {
        val command = HideAllMapShopsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideAllMapShops()
        }

        viewCommands.afterApply(command)
    }

    inner class HideAllMapShopsCommand() :
        ViewCommand<ShopMapView>("hideAllMapShops", SkipStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.hideAllMapShops()
        }
    }

    override fun showMapInfoBlock(shopInfo: ShopInfo) {
        val command = ShowMapInfoBlockCommand(shopInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMapInfoBlock(shopInfo)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMapInfoBlockCommand(val shopInfo: ShopInfo) :
        ViewCommand<ShopMapView>("showMapInfoBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.showMapInfoBlock(shopInfo)
        }
    }

    /**
     * Show and hide are different kinds, each kept once. After show, hide, show, the queue ends
     * with the show, so a new view opens with the block visible.
     */
    override fun hideMapInfoBlock() {
        val command = HideMapInfoBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideMapInfoBlock()
        }

        viewCommands.afterApply(command)
    }

    inner class HideMapInfoBlockCommand() :
        ViewCommand<ShopMapView>("hideMapInfoBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.hideMapInfoBlock()
        }
    }

    /**
     * The marker is passed straight through and never kept, so a later map view does not get these
     * icon changes.
     */
    override fun updateShopMapMapIcon(shopMarker: YandexMapBlock.ShopMarker) {
        val command = UpdateShopMapMapIconCommand(shopMarker)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateShopMapMapIcon(shopMarker)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateShopMapMapIconCommand(val shopMarker: YandexMapBlock.ShopMarker) :
        ViewCommand<ShopMapView>("updateShopMapMapIcon", SkipStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.updateShopMapMapIcon(shopMarker)
        }
    }

    /**
     * As with the list, only the newest progress state is replayed.
     */
    override fun showMapProgress(show: Boolean) {
        val command = ShowMapProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMapProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * show is stored in each command, so replay restores the exact value, true or false.
     */
    inner class ShowMapProgressCommand(val show: Boolean) :
        ViewCommand<ShopMapView>("showMapProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.showMapProgress(show)
        }
    }

    /**
     * An error reaches only the views attached at the time of the call; a later view does not show
     * it again.
     */
    override fun showMapError(message: String) {
        val command = ShowMapErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMapError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMapErrorCommand(val message: String) :
        ViewCommand<ShopMapView>("showMapError", SkipStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.showMapError(message)
        }
    }

    /**
     * This is replayed to a new map view, so the user's position stays shown after the map is
     * re-created.
     */
    override fun showMyLocation() {
        val command = ShowMyLocationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMyLocation()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMyLocationCommand() :
        ViewCommand<ShopMapView>("showMyLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.showMyLocation()
        }
    }

    /**
     * Skipped like showMapError; the presenter reports its location failure through showMapError
     * instead.
     */
    override fun showLocationError() {
        val command = ShowLocationErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLocationError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLocationErrorCommand() :
        ViewCommand<ShopMapView>("showLocationError", SkipStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.showLocationError()
        }
    }

    /**
     * Takes no argument; the last call is kept and replayed once.
     */
    override fun updateCleanBtn() {
        val command = UpdateCleanBtnCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateCleanBtn()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCleanBtnCommand() :
        ViewCommand<ShopMapView>("updateCleanBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.updateCleanBtn()
        }
    }
}
