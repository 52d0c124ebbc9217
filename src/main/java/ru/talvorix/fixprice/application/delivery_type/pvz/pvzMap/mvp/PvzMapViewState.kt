/*
 * Sits between the map presenter and its views, turning each PvzMapView call into a command object
 * that Moxy's view state can queue and replay. Every override follows the same steps: build the
 * command, let its strategy update the queue, stop if no view is attached, call the method
 * directly on every attached view, then run the strategy's after-delivery step. When a view
 * attaches later, Moxy walks the queue in order and calls each stored command's apply, which
 * repeats the original call with the captured arguments. The strategy named in each inner class
 * must match the one on the interface method, because this class, not the annotation, decides
 * queuing.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui.PvzYandexMapBlock

// Moxy resolves the view state class by this generated name
class `PvzMapView$$State` : MvpViewState<PvzMapView>(), PvzMapView {

    /**
     * This method shows the pattern that every override below repeats. Only the command class and
     * the strategy differ from one method to the next.
     */
    override fun moveMapCamera(latitude: Double, longitude: Double, zoom: Float) {
        // The command captures the arguments so the same call can be replayed later to a view that
        // was not attached now.
        val command = MoveMapCameraCommand(latitude, longitude, zoom)
        // Under AddToEndSingleStrategy this removes any earlier queued camera-move command and
        // appends this one. Calling (55.7, 37.6, 10f) and then (59.9, 30.3, 12f) while detached
        // leaves only the second in the queue.
        viewCommands.beforeApply(command)

        // True when no view is attached. Returning here skips afterApply, which matters only for
        // the one-execution command: it stays queued for the next view.
        if (hasNotView()) return

        // Attached views receive the call directly rather than through command.apply, so the
        // arguments reach them unchanged and immediately.
        views.forEach {
            it.moveMapCamera(latitude, longitude, zoom)
        }

        // This runs the strategy's post-delivery step. It leaves the queue as it is for
        // AddToEndSingle and Skip commands and removes the command under
        // OneExecutionStateStrategy.
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag, and the second names the strategy the
     * view state consults when queuing or removing this command.
     */
    inner class MoveMapCameraCommand(val latitude: Double, val longitude: Double, val zoom: Float) :
        ViewCommand<PvzMapView>("moveMapCamera", AddToEndSingleStrategy::class.java) {
        /**
         * This is called only on replay to a newly attached view. It must call the same view
         * method with the stored values, or a restored screen would differ from a live one.
         */
        override fun apply(mvpView: PvzMapView) {
            mvpView.moveMapCamera(latitude, longitude, zoom)
        }
    }


    /**
     * Animated and immediate moves are separate command classes, so both can be queued at once. On
     * replay, the one called later sits later in the queue and decides the final camera position.
     */
    override fun animatedMapMoveCamera(latitude: Double, longitude: Double, zoom: Float) {
        val command = AnimatedMapMoveCameraCommand(latitude, longitude, zoom)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.animatedMapMoveCamera(latitude, longitude, zoom)
        }

        viewCommands.afterApply(command)
    }

    inner class AnimatedMapMoveCameraCommand(val latitude: Double, val longitude: Double, val zoom: Float) :
        ViewCommand<PvzMapView>("animatedMapMoveCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.animatedMapMoveCamera(latitude, longitude, zoom)
        }
    }

    /**
     * Replaces only an earlier queued moveCameraTopOfPvz, and the isMultiple flag is replayed
     * together with the coordinates it was sent with.
     */
    override fun moveCameraTopOfPvz(latitude: Double, longitude: Double, isMultiple: Boolean) {
        val command = MoveCameraTopOfPvzCommand(latitude, longitude, isMultiple)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.moveCameraTopOfPvz(latitude, longitude, isMultiple)
        }

        viewCommands.afterApply(command)
    }

    inner class MoveCameraTopOfPvzCommand(
        val latitude: Double,
        val longitude: Double,
        val isMultiple: Boolean
    ) : ViewCommand<PvzMapView>("moveCameraTopOfPvz", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.moveCameraTopOfPvz(latitude, longitude, isMultiple)
        }
    }

    /**
     * Under SkipStrategy, nothing stays in the queue. A view that attaches after this call gets no
     * markers from it, so the presenter has to send the list again.
     */
    override fun updateMapPvzs(pvzList: List<Pvz>) {
        val command = UpdateMapPvzsCommand(pvzList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateMapPvzs(pvzList)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateMapPvzsCommand(val pvzList: List<Pvz>) :
        ViewCommand<PvzMapView>("updateMapPvzs", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.updateMapPvzs(pvzList)
        }
    }

    /**
     * Skipped while detached, so a later view never learns that the shops were hidden unless the
     * call is repeated.
     */
    override fun hideAllMapShops() {
        val command = HideAllMapShopsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideAllMapShops()
        }

        viewCommands.afterApply(command)
    }

    inner class HideAllMapShopsCommand : ViewCommand<PvzMapView>("hideAllMapShops", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.hideAllMapShops()
        }
    }

    /**
     * The override cannot redeclare the interface default, so callers that go through PvzMapView
     * and omit isDelivery pass false here.
     */
    override fun showMapError(message: String, applyButtonText: String, isDelivery: Boolean) {
        val command = ShowMapErrorCommand(message, applyButtonText, isDelivery)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMapError(message, applyButtonText, isDelivery)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMapErrorCommand(
        val message: String,
        val applyButtonText: String,
        val isDelivery: Boolean
    ) : ViewCommand<PvzMapView>("showMapError", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showMapError(message, applyButtonText, isDelivery)
        }
    }

    /**
     * Only the last value survives in the queue. Calling true and then false while detached
     * replays a single false, so a reattached view does not flash a progress indicator.
     */
    override fun showMapProgress(show: Boolean) {
        val command = ShowMapProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMapProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMapProgressCommand(val show: Boolean) :
        ViewCommand<PvzMapView>("showMapProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showMapProgress(show)
        }
    }

    /**
     * Both the show and the hide of the info block are skipped when no view is attached, so the
     * block's open or closed state is not restored on reattachment.
     */
    override fun showMapInfoBlock(pvz: Pvz) {
        val command = ShowMapInfoBlockCommand(pvz)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMapInfoBlock(pvz)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMapInfoBlockCommand(val pvz: Pvz) :
        ViewCommand<PvzMapView>("showMapInfoBlock", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showMapInfoBlock(pvz)
        }
    }

    override fun hideMapInfoBlock() {
        val command = HideMapInfoBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideMapInfoBlock()
        }

        viewCommands.afterApply(command)
    }

    inner class HideMapInfoBlockCommand : ViewCommand<PvzMapView>("hideMapInfoBlock", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.hideMapInfoBlock()
        }
    }

    /**
     * A marker icon change made while detached is dropped, so the view keeps whatever icon it drew
     * from the last updateMapPvzs it actually received.
     */
    override fun updatePvzMapIcon(pvzMarker: PvzYandexMapBlock.PvzMarker) {
        val command = UpdatePvzMapIconCommand(pvzMarker)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updatePvzMapIcon(pvzMarker)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdatePvzMapIconCommand(val pvzMarker: PvzYandexMapBlock.PvzMarker) :
        ViewCommand<PvzMapView>("updatePvzMapIcon", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.updatePvzMapIcon(pvzMarker)
        }
    }

    /**
     * Skipped like the other list updates. The items reach only views that are already attached.
     */
    override fun updatMultiPvzItems(items: List<Pvz>) {
        val command = UpdatMultiPvzItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updatMultiPvzItems(items)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdatMultiPvzItemsCommand(val items: List<Pvz>) :
        ViewCommand<PvzMapView>("updatMultiPvzItems", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.updatMultiPvzItems(items)
        }
    }

    /**
     * Stays in the queue after delivery, so it is applied again to every view that attaches later,
     * not only to the current one.
     */
    override fun saveResultAndClose() {
        val command = SaveResultAndCloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.saveResultAndClose()
        }

        viewCommands.afterApply(command)
    }

    inner class SaveResultAndCloseCommand :
        ViewCommand<PvzMapView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.saveResultAndClose()
        }
    }

    /**
     * This is a separate command class from saveResultAndClose, so a call with param 2 does not
     * replace a queued plain close; both are replayed in the order they were called.
     */
    override fun saveResultAndCloseWithParam(param: Int) {
        val command = SaveResultAndCloseWithParamCommand(param)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.saveResultAndCloseWithParam(param)
        }

        viewCommands.afterApply(command)
    }

    inner class SaveResultAndCloseWithParamCommand(val param: Int) :
        ViewCommand<PvzMapView>("saveResultAndCloseWithParam", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.saveResultAndCloseWithParam(param)
        }
    }

    /**
     * The main progress flag is queued independently of showMapProgress, so each indicator is
     * restored to its own last value.
     */
    override fun showMainProgress(show: Boolean) {
        val command = ShowMainProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMainProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMainProgressCommand(val show: Boolean) :
        ViewCommand<PvzMapView>("showMainProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showMainProgress(show)
        }
    }

    /**
     * The last message stays queued and is shown again on each reattachment until another
     * showDeliveryError replaces it.
     */
    override fun showDeliveryError(message: String) {
        val command = ShowDeliveryErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDeliveryError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryErrorCommand(val message: String) :
        ViewCommand<PvzMapView>("showDeliveryError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showDeliveryError(message)
        }
    }

    /**
     * Only the latest message is kept. Two calls while detached replay just the second one, and
     * that message is re-shown each time a view attaches.
     */
    override fun showSnackBar(message: String) {
        val command = ShowSnackBarCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSnackBar(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSnackBarCommand(val message: String) :
        ViewCommand<PvzMapView>("showSnackBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showSnackBar(message)
        }
    }

    /**
     * The queued flag restores the apply button's enabled state; a later call with the opposite
     * value replaces it rather than adding to the queue.
     */
    override fun enableApplyButton(flag: Boolean) {
        val command = EnableApplyButtonCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.enableApplyButton(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class EnableApplyButtonCommand(val flag: Boolean) :
        ViewCommand<PvzMapView>("enableApplyButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.enableApplyButton(flag)
        }
    }

    /**
     * The dialog is shown only to views attached right now and is never reopened on reattachment.
     */
    override fun showMultiplePvzDialog(pvzList: List<Pvz>) {
        val command = ShowMultiplePvzDialogCommand(pvzList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMultiplePvzDialog(pvzList)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMultiplePvzDialogCommand(val pvzList: List<Pvz>) :
        ViewCommand<PvzMapView>("showMultiplePvzDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showMultiplePvzDialog(pvzList)
        }
    }

    /**
     * Only the most recent Pvz is kept, so the view restores the work time of the point chosen
     * last.
     */
    override fun updateMultiPvzWorkTime(pvz: Pvz) {
        val command = UpdateMultiPvzWorkTimeCommand(pvz)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateMultiPvzWorkTime(pvz)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateMultiPvzWorkTimeCommand(val pvz: Pvz) :
        ViewCommand<PvzMapView>("updateMultiPvzWorkTime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.updateMultiPvzWorkTime(pvz)
        }
    }

    /**
     * This and updateMultiPvzWorkTime are different command classes that can both stay queued.
     * Replay applies them in call order, so a hide called after the update leaves the block
     * hidden.
     */
    override fun hideMultiPvzBlock() {
        val command = HideMultiPvzBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideMultiPvzBlock()
        }

        viewCommands.afterApply(command)
    }

    inner class HideMultiPvzBlockCommand :
        ViewCommand<PvzMapView>("hideMultiPvzBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.hideMultiPvzBlock()
        }
    }

    override fun showPfmError(message: String) {
        val command = ShowPfmErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showPfmError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPfmErrorCommand(val message: String) :
        ViewCommand<PvzMapView>("showPfmError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showPfmError(message)
        }
    }

    /**
     * Under OneExecutionStateStrategy, the command is appended before the view check. Called while
     * detached, it returns before afterApply and so stays queued; the next attached view gets it
     * once, and afterApply then removes it.
     */
    override fun showEmptyError(message: String, applyButtonText: String) {
        val command = ShowEmptyErrorCommand(message, applyButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showEmptyError(message, applyButtonText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replay through apply also counts as the single execution: the strategy drops the command
     * once a view has received it.
     */
    inner class ShowEmptyErrorCommand(
        val message: String,
        val applyButtonText: String
    ) : ViewCommand<PvzMapView>("showEmptyError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showEmptyError(message, applyButtonText)
        }
    }

    /**
     * Kept in the queue, so every view that attaches later is asked again to show the user's
     * location.
     */
    override fun showMyLocation() {
        val command = ShowMyLocationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMyLocation()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMyLocationCommand :
        ViewCommand<PvzMapView>("showMyLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showMyLocation()
        }
    }

    /**
     * Delivered only to views attached at call time and not kept for later ones.
     */
    override fun showChangeCityAttention() {
        val command = ShowChangeCityAttentionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showChangeCityAttention()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowChangeCityAttentionCommand :
        ViewCommand<PvzMapView>("showChangeCityAttention", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showChangeCityAttention()
        }
    }

    /**
     * The nullable flag is stored as is. A null call replaces an earlier true or false and is
     * replayed as null.
     */
    override fun updatePaymentVariants(isOnlyPrepared: Boolean?) {
        val command = UpdatePaymentVariantsCommand(isOnlyPrepared)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updatePaymentVariants(isOnlyPrepared)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdatePaymentVariantsCommand(val isOnlyPrepared: Boolean?) :
        ViewCommand<PvzMapView>("updatePaymentVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.updatePaymentVariants(isOnlyPrepared)
        }
    }

    /**
     * Replaces any earlier queued filter list with this one, so a reattached view rebuilds the
     * filter from the latest variants only.
     */
    override fun setFilterBlock(listTypes: List<DeliveryVariant>) {
        val command = SetFilterBlockCommand(listTypes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setFilterBlock(listTypes)
        }

        viewCommands.afterApply(command)
    }

    inner class SetFilterBlockCommand(val listTypes: List<DeliveryVariant>) :
        ViewCommand<PvzMapView>("setFilterBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.setFilterBlock(listTypes)
        }
    }

    /**
     * The visibility flag is kept separately from the list set by setFilterBlock, so both are
     * restored.
     */
    override fun showFilterBlock(show: Boolean) {
        val command = ShowFilterBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFilterBlock(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFilterBlockCommand(val show: Boolean) :
        ViewCommand<PvzMapView>("showFilterBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showFilterBlock(show)
        }
    }

    /**
     * Only the latest enabled state of the filter's apply button is restored.
     */
    override fun enableApplyButtonFilter(flag: Boolean) {
        val command = EnableApplyButtonFilterCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.enableApplyButtonFilter(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class EnableApplyButtonFilterCommand(val flag: Boolean) :
        ViewCommand<PvzMapView>("enableApplyButtonFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.enableApplyButtonFilter(flag)
        }
    }

    /**
     * Replaying true to a reattached view brings back the loading state, so the presenter must
     * send false once the work ends.
     */
    override fun showApplyBtnLoading(flag: Boolean) {
        val command = ShowApplyBtnLoadingCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showApplyBtnLoading(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowApplyBtnLoadingCommand(val flag: Boolean) :
        ViewCommand<PvzMapView>("showApplyBtnLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showApplyBtnLoading(flag)
        }
    }

    /**
     * The last error message stays queued and is shown again on each reattachment.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<PvzMapView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showError(message)
        }
    }

    /**
     * There is no matching show command here, so once queued, this hide is replayed to every later
     * view.
     */
    override fun hideFilterIconBlock() {
        val command = HideFilterIconBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideFilterIconBlock()
        }

        viewCommands.afterApply(command)
    }

    inner class HideFilterIconBlockCommand :
        ViewCommand<PvzMapView>("hideFilterIconBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.hideFilterIconBlock()
        }
    }

    /**
     * Show and hide use separate command classes. After show, hide, show, the queue holds hide
     * then show, and replay leaves the message shown.
     */
    override fun showImpossiblePlaceOrder() {
        val command = ShowImpossiblePlaceOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showImpossiblePlaceOrder()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowImpossiblePlaceOrderCommand :
        ViewCommand<PvzMapView>("showImpossiblePlaceOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showImpossiblePlaceOrder()
        }
    }

    /**
     * Moves this hide to the end of the queue, after any queued show, so replay ends in the hidden
     * state.
     */
    override fun hideImpossiblePlaceOrder() {
        val command = HideImpossiblePlaceOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideImpossiblePlaceOrder()
        }

        viewCommands.afterApply(command)
    }

    inner class HideImpossiblePlaceOrderCommand :
        ViewCommand<PvzMapView>("hideImpossiblePlaceOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.hideImpossiblePlaceOrder()
        }
    }

    /**
     * Replayed to each view that attaches later, so the multi-delivery block stays hidden across
     * reattachment.
     */
    override fun hideMultiDelivery() {
        val command = HideMultiDeliveryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideMultiDelivery()
        }

        viewCommands.afterApply(command)
    }

    inner class HideMultiDeliveryCommand :
        ViewCommand<PvzMapView>("hideMultiDelivery", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.hideMultiDelivery()
        }
    }

    /**
     * Takes no arguments, so the queue only records that the variants were shown. The last
     * updatePaymentVariants value is replayed separately.
     */
    override fun showPaymentVariants() {
        val command = ShowPaymentVariantsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showPaymentVariants()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPaymentVariantsCommand :
        ViewCommand<PvzMapView>("showPaymentVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showPaymentVariants()
        }
    }

    /**
     * The multi and single variants of the add-address checkbox are separate commands, each
     * restoring only its own last visibility.
     */
    override fun showCheckedAddAddressMulty(show: Boolean) {
        val command = ShowCheckedAddAddressMultyCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCheckedAddAddressMulty(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCheckedAddAddressMultyCommand(val show: Boolean) :
        ViewCommand<PvzMapView>("showCheckedAddAddressMulty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showCheckedAddAddressMulty(show)
        }
    }

    /**
     * Only the last visibility value for the single add-address checkbox is kept.
     */
    override fun showCheckedAddAddress(show: Boolean) {
        val command = ShowCheckedAddAddressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCheckedAddAddress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCheckedAddAddressCommand(val show: Boolean) :
        ViewCommand<PvzMapView>("showCheckedAddAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showCheckedAddAddress(show)
        }
    }

    /**
     * The checked state is queued apart from visibility, so a reattached view gets both the last
     * shown flag and the last checked flag.
     */
    override fun setCheckedAddAddress(checked: Boolean) {
        val command = SetCheckedAddAddressCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setCheckedAddAddress(checked)
        }

        viewCommands.afterApply(command)
    }

    inner class SetCheckedAddAddressCommand(val checked: Boolean) :
        ViewCommand<PvzMapView>("setCheckedAddAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.setCheckedAddAddress(checked)
        }
    }

    /**
     * This restores the checked state of the multi checkbox independently of setCheckedAddAddress.
     */
    override fun setCheckedAddAddressMulty(checked: Boolean) {
        val command = SetCheckedAddAddressMultyCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setCheckedAddAddressMulty(checked)
        }

        viewCommands.afterApply(command)
    }

    inner class SetCheckedAddAddressMultyCommand(val checked: Boolean) :
        ViewCommand<PvzMapView>("setCheckedAddAddressMulty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.setCheckedAddAddressMulty(checked)
        }
    }

    /**
     * The last value is replayed, so a limit notice shown with true reappears on reattachment
     * until false is sent.
     */
    override fun showExceededLimitFavoriteAddresses(show: Boolean) {
        val command = ShowExceededLimitFavoriteAddressesCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showExceededLimitFavoriteAddresses(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowExceededLimitFavoriteAddressesCommand(val show: Boolean) :
        ViewCommand<PvzMapView>("showExceededLimitFavoriteAddresses", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showExceededLimitFavoriteAddresses(show)
        }
    }

    /**
     * The multi counterpart of the limit notice is queued separately, with its own last value.
     */
    override fun showExceededLimitFavoriteAddressesMulty(show: Boolean) {
        val command = ShowExceededLimitFavoriteAddressesMultyCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showExceededLimitFavoriteAddressesMulty(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowExceededLimitFavoriteAddressesMultyCommand(val show: Boolean) :
        ViewCommand<PvzMapView>("showExceededLimitFavoriteAddressesMulty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.showExceededLimitFavoriteAddressesMulty(show)
        }
    }

    /**
     * Skipped while detached, so bottom sheets a later view opens are not hidden by an earlier
     * call.
     */
    override fun hideBottomSheetslock() {
        val command = HideBottomSheetslockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideBottomSheetslock()
        }

        viewCommands.afterApply(command)
    }

    inner class HideBottomSheetslockCommand :
        ViewCommand<PvzMapView>("hideBottomSheetslock", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzMapView) {
            mvpView.hideBottomSheetslock()
        }
    }

    /**
     * Only the latest button text is kept and replayed to views that attach later.
     */
    override fun setTextButton(text: String) {
        val command = SetTextButtonCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setTextButton(text)
        }

        viewCommands.afterApply(command)
    }

    inner class SetTextButtonCommand(val text: String) :
        ViewCommand<PvzMapView>("setTextButton", AddToEndSingleStrategy::class.java) {
        /**
         * This is the last replayed command in the class: a view that attaches gets the button
         * text sent most recently.
         */
        override fun apply(mvpView: PvzMapView) {
            mvpView.setTextButton(text)
        }
    }

}
