/*
 * Implements the map screen contract by turning each call into a command object, logging it in the
 * Moxy command queue and forwarding it to every attached view. Each override runs the same steps
 * in order: beforeApply lets the command's strategy update the queue, hasNotView stops delivery
 * when nothing is attached, the loop calls the same method on each view, and afterApply runs last.
 * AddToEndSingleStrategy commands stay in the queue and are re-applied through their apply method
 * when a view attaches. SkipStrategy commands are never stored, so they reach only the views
 * present at call time.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo

/**
 * Acts both as the owner of the command queue, through MvpViewState, and as an InStockShopMapView,
 * so the presenter calls it exactly as it would call a real view.
 */
class `InStockShopMapView$$State` : MvpViewState<InStockShopMapView>(), InStockShopMapView {

    override fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        // The command captures the arguments so that, once stored, it can be replayed later with
        // the same coordinates and zoom.
        MoveMapCameraCommand(latitude, longitude, zoom).run {
            // Runs before the view check, so the queue is updated even when no view is attached.
            // With AddToEndSingleStrategy an earlier moveMapCamera command is removed first. For
            // example, two calls made while detached, with zoom 10 and then zoom 15, leave only
            // the zoom 15 command, and that is the one a view receives when it attaches.
            viewCommands.beforeApply(this)

            // With no view attached, both delivery and afterApply are skipped; the queued command
            // is what later brings the view up to date.
            if (hasNotView()) {
                return
            }

            // Every attached view gets the call directly here; the command's apply is used only
            // when queued state is replayed.
            for (view in views) {
                view.moveMapCamera(latitude, longitude, zoom)
            }
            // Reached only when at least one view was attached and has received the call.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Same steps as moveMapCamera, but with its own command class. A pending animated move and a
     * pending instant move are therefore separate queue entries, and neither replaces the other.
     */
    override fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        AnimatedMapMoveCameraCommand(latitude, longitude, zoom).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.animatedMapMoveCamera(latitude, longitude, zoom)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Also kept under AddToEndSingleStrategy, so the last position requested above the info block
     * is restored when a view reattaches.
     */
    override fun moveCameraTopOfShopInfo(latitude: Double, longitude: Double) {
        MoveCameraTopOfShopInfoCommand(latitude, longitude).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.moveCameraTopOfShopInfo(latitude, longitude)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * SkipStrategy: beforeApply stores nothing, so the shop list is lost if no view is attached,
     * and the markers are drawn only if the presenter calls this again after attach.
     */
    override fun updateMapShops(shopList: List<InStockShopInfo>) {
        UpdateMapShopsCommand(shopList).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.updateMapShops(shopList)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skipped as well, so hiding markers affects only the views attached now.
     */
    override fun hideAllMapShops() {
        HideAllMapShopsCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.hideAllMapShops()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Shown only to views present at call time and not replayed on reattach, unlike
     * showEmptyError, which is queued.
     */
    override fun showMapError(message: String, applyButtonText: String) {
        ShowMapErrorCommand(message, applyButtonText).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showMapError(message, applyButtonText)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the latest call is kept. A true followed by false leaves just the false command, so a
     * reattached view ends up with the map spinner hidden.
     */
    override fun showMapProgress(show: Boolean) {
        ShowMapProgressCommand(show).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showMapProgress(show)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Has its own command class separate from showMapProgress, so the two spinners are stored and
     * restored independently.
     */
    override fun showProgress(show: Boolean) {
        ShowProgressCommand(show).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showProgress(show)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skipped, so the shop info block, its checkbox and its save-button flag are not restored
     * after reattach. Because neither showMapInfoBlock nor hideMapInfoBlock is stored, neither one
     * can cancel the other in the queue.
     */
    override fun showMapInfoBlock(
        shopInfo: InStockShopInfo,
        showFavoriteAddressesInfoCheckbox: Boolean,
        enableSaveBtn: Boolean
    ) {
        ShowMapInfoBlockCommand(shopInfo, showFavoriteAddressesInfoCheckbox, enableSaveBtn).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showMapInfoBlock(shopInfo, showFavoriteAddressesInfoCheckbox, enableSaveBtn)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skipped: the checkbox state passed here is delivered once and not kept.
     */
    override fun checkboxIsChecked(check: Boolean) {
        CheckboxIsCheckedCommand(check).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.checkboxIsChecked(check)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skipped, so the limit notification does not reappear when a view reattaches.
     */
    override fun showFavoriteAddressesLimitNotification(show: Boolean) {
        ShowFavoriteAddressesLimitNotificationCommand(show).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showFavoriteAddressesLimitNotification(show)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun hideMapInfoBlock() {
        HideMapInfoBlockCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.hideMapInfoBlock()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the most recent flag is kept, so a view that attaches later receives the last waiting
     * state that was set.
     */
    override fun setToWaitingForResult(flag: Boolean) {
        SetToWaitingForResultCommand(flag).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.setToWaitingForResult(flag)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued, so if no view is attached when the result is ready, the call is delivered once a
     * view attaches. The command stays in the queue after delivery, so every later attach replays
     * it too.
     */
    override fun saveResultAndClose(saveAddress: Boolean) {
        SaveResultAndCloseCommand(saveAddress).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.saveResultAndClose(saveAddress)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Has its own command class, so it is queued alongside any saveResultAndClose command instead
     * of replacing it.
     */
    override fun saveBadResultAndClose() {
        SaveBadResultAndCloseCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.saveBadResultAndClose()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the last enable state is kept. It is stored separately from the enableSaveBtn argument
     * of showMapInfoBlock, which is never stored.
     */
    override fun enableSaveBtn(enable: Boolean) {
        EnableSaveBtnCommand(enable).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.enableSaveBtn(enable)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued, so the notification is applied again when a view reattaches, unlike the skipped
     * limit notification.
     */
    override fun showAddErrorNotification() {
        ShowAddErrorNotificationCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showAddErrorNotification()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showErrorAddressAlreadyAddedNotification() {
        ShowErrorAddressAlreadyAddedNotificationCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showErrorAddressAlreadyAddedNotification()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued, so the empty state with its message and button text is restored on reattach.
     */
    override fun showEmptyError(message: String, applyButtonText: String) {
        ShowEmptyErrorCommand(message, applyButtonText).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showEmptyError(message, applyButtonText)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showMyLocation() {
        ShowMyLocationCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showMyLocation()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Skipped: the change-city prompt reaches only the views attached now.
     */
    override fun showChangeCityAttention() {
        ShowChangeCityAttentionCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showChangeCityAttention()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Takes no arguments, so repeated calls always leave one identical entry in the queue.
     */
    override fun setSaveBtnText() {
        SetSaveBtnTextCommand().run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.setSaveBtnText()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the latest show flag is kept for replay.
     */
    override fun showCheckedAddAddress(show: Boolean) {
        ShowCheckedAddAddressCommand(show).run {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.showCheckedAddAddress(show)
            }
            viewCommands.afterApply(this)
        }
    }


    /**
     * Each inner command stores its arguments and passes them back to the same view method in
     * apply, which runs when queued state is restored to a view. The string is the command's tag,
     * and the class sets the strategy that beforeApply uses; it matches the annotation on the
     * corresponding interface method.
     */
    inner class MoveCameraTopOfShopInfoCommand(
        val latitude: Double,
        val longitude: Double
    ) : ViewCommand<InStockShopMapView>(
        "moveCameraTopOfShopInfo", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.moveCameraTopOfShopInfo(latitude, longitude)
        }
    }

    /**
     * Under SkipStrategy the instance is handed to beforeApply but not stored, so its apply is
     * never reached through replay.
     */
    inner class HideAllMapShopsCommand : ViewCommand<InStockShopMapView>(
        "hideAllMapShops", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.hideAllMapShops()
        }
    }

    /**
     * Kept as a class separate from MoveMapCameraCommand, so the two kinds of camera move do not
     * displace each other in the queue.
     */
    inner class AnimatedMapMoveCameraCommand(
        val latitude: Double,
        val longitude: Double,
        val zoom: Float
    ) : ViewCommand<InStockShopMapView>(
        "animatedMapMoveCamera", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.animatedMapMoveCamera(latitude, longitude, zoom)
        }
    }

    inner class UpdateMapShopsCommand(
        val shopList: List<InStockShopInfo>
    ) : ViewCommand<InStockShopMapView>(
        "updateMapShops", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.updateMapShops(shopList)
        }
    }

    inner class ShowMapErrorCommand(
        val message: String,
        val applyButtonText: String
    ) : ViewCommand<InStockShopMapView>(
        "showMapError", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showMapError(message, applyButtonText)
        }
    }

    /**
     * The stored boolean restores spinner visibility exactly as last set; replay does not merely
     * toggle it.
     */
    inner class ShowMapProgressCommand(val show: Boolean) :
        ViewCommand<InStockShopMapView>("showMapProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showMapProgress(show)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<InStockShopMapView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * Holds all three arguments, but under SkipStrategy the instance is dropped after beforeApply.
     */
    inner class ShowMapInfoBlockCommand(
        val shopInfo: InStockShopInfo,
        val showFavoriteAddressesInfoCheckbox: Boolean,
        val enableSaveBtn: Boolean
    ) : ViewCommand<InStockShopMapView>(
        "showMapInfoBlock", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showMapInfoBlock(shopInfo, showFavoriteAddressesInfoCheckbox, enableSaveBtn)
        }
    }

    inner class CheckboxIsCheckedCommand(val check: Boolean) :
        ViewCommand<InStockShopMapView>("checkboxIsChecked", SkipStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.checkboxIsChecked(check)
        }
    }

    inner class ShowFavoriteAddressesLimitNotificationCommand(val show: Boolean) :
        ViewCommand<InStockShopMapView>(
            "showFavoriteAddressesLimitNotification",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showFavoriteAddressesLimitNotification(show)
        }
    }

    inner class HideMapInfoBlockCommand : ViewCommand<InStockShopMapView>(
        "hideMapInfoBlock", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.hideMapInfoBlock()
        }
    }

    /**
     * The flag travels with the command, so replay restores the waiting state as it was last set.
     */
    inner class SetToWaitingForResultCommand(val flag: Boolean) :
        ViewCommand<InStockShopMapView>("setToWaitingForResult", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.setToWaitingForResult(flag)
        }
    }

    /**
     * Replaying this command runs saveResultAndClose again with the stored saveAddress flag.
     */
    inner class SaveResultAndCloseCommand(val saveAddress: Boolean) :
        ViewCommand<InStockShopMapView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.saveResultAndClose(saveAddress)
        }
    }

    inner class SaveBadResultAndCloseCommand :
        ViewCommand<InStockShopMapView>("saveBadResultAndClose", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.saveBadResultAndClose()
        }
    }

    /**
     * The replayed call carries the last enable value, so the button state survives reattach.
     */
    inner class EnableSaveBtnCommand(val enable: Boolean) :
        ViewCommand<InStockShopMapView>("enableSaveBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.enableSaveBtn(enable)
        }
    }

    inner class ShowAddErrorNotificationCommand :
        ViewCommand<InStockShopMapView>("showAddErrorNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showAddErrorNotification()
        }
    }

    inner class ShowErrorAddressAlreadyAddedNotificationCommand :
        ViewCommand<InStockShopMapView>("showErrorAddressAlreadyAddedNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showErrorAddressAlreadyAddedNotification()
        }
    }

    /**
     * Carries the message and button text, so a replayed empty state shows the same wording.
     */
    inner class ShowEmptyErrorCommand(
        val message: String,
        val applyButtonText: String
    ) : ViewCommand<InStockShopMapView>(
        "showEmptyError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showEmptyError(message, applyButtonText)
        }
    }

    /**
     * Has no arguments, so each replay makes the identical call.
     */
    inner class ShowMyLocationCommand :
        ViewCommand<InStockShopMapView>("showMyLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showMyLocation()
        }
    }

    /**
     * Uses SkipStrategy, matching the annotation on showChangeCityAttention in the interface.
     */
    inner class ShowChangeCityAttentionCommand :
        ViewCommand<InStockShopMapView>("showChangeCityAttention", SkipStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showChangeCityAttention()
        }
    }

    inner class SetSaveBtnTextCommand :
        ViewCommand<InStockShopMapView>("setSaveBtnText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.setSaveBtnText()
        }
    }

    /**
     * The stored show flag is passed back unchanged when the command is replayed.
     */
    inner class ShowCheckedAddAddressCommand(val show: Boolean) :
        ViewCommand<InStockShopMapView>("showCheckedAddAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.showCheckedAddAddress(show)
        }
    }

    /**
     * AddToEndSingleStrategy compares the command class, so at most one MoveMapCameraCommand sits
     * in the queue at any time, holding the latest coordinates and zoom.
     */
    inner class MoveMapCameraCommand(
        val latitude: Double,
        val longitude: Double,
        val zoom: Float
    ) : ViewCommand<InStockShopMapView>(
        "moveMapCamera", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: InStockShopMapView) {
            mvpView.moveMapCamera(latitude, longitude, zoom)
        }
    }
}
