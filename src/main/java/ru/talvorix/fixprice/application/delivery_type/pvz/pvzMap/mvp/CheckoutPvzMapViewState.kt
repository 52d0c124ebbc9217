/*
 * Implements CheckoutPvzMapView as a Moxy view state that stands between the presenter and the map
 * screen, records each call as a command and forwards it to every attached view. Each interface
 * method is overridden with the same four steps: build a command, let viewCommands apply that
 * command's strategy, return early if no view is attached, and otherwise call the views directly
 * and finish with afterApply. The nested ViewCommand classes hold the call's arguments and a
 * strategy class. That strategy decides whether the command stays in viewCommands and is replayed
 * by Moxy when a view attaches or reattaches, so it must match the annotation on the interface
 * method.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzMap.ui.CheckoutPvzYandexMapBlock
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

/**
 * Extends MvpViewState, which supplies views (the attached CheckoutPvzMapView instances),
 * viewCommands (the stored command queue) and hasNotView(); the presenter talks to this object as
 * if it were the view.
 */
class `CheckoutPvzMapView$$State` : MvpViewState<CheckoutPvzMapView>(), CheckoutPvzMapView {
    /**
     * This pattern holds for every override below: a call made while a view is attached reaches it
     * at once, and a call made while none is attached survives only if its strategy stored it in
     * beforeApply.
     */
    override fun moveMapCamera(lat: Double, lng: Double, zoom: Float) {
        // The command captures the arguments so the same call can be replayed later through apply.
        val command = MoveMapCameraCommand(lat, lng, zoom)
        // Runs the strategy before delivery: AddToEndSingleStrategy removes any earlier
        // MoveMapCameraCommand and appends this one, so moveMapCamera(1.0, 2.0, 10f) followed by
        // moveMapCamera(3.0, 4.0, 12f) leaves only the second in the queue.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here and afterApply is skipped; the command waits in
        // viewCommands if its strategy kept it, to be replayed when a view attaches.
        if (hasNotView()) return

        // Several views may be attached to one state, and each one receives the call in turn.
        for (view in views) {
            view.moveMapCamera(lat, lng, zoom)
        }

        // Reached only after live delivery; AddToEndSingleStrategy does nothing at this step,
        // while OneExecutionStateStrategy uses it to drop the command again.
        viewCommands.afterApply(command)
    }

    /**
     * AnimatedMapMoveCameraCommand is its own class, so it does not replace a stored
     * MoveMapCameraCommand: moveMapCamera(A), animatedMapMoveCamera(B), moveMapCamera(C) leaves
     * [animated B, move C], and a reattaching view is animated to B and then jumps to C.
     */
    override fun animatedMapMoveCamera(lat: Double, lng: Double, zoom: Float) {
        val command = AnimatedMapMoveCameraCommand(lat, lng, zoom)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.animatedMapMoveCamera(lat, lng, zoom)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last top-of-Pvz target is kept, and because this is a separate class it sits beside
     * the latest plain and animated moves rather than replacing them.
     */
    override fun moveCameraTopOfPvz(lat: Double, lng: Double, isMultiple: Boolean) {
        val command = MoveCameraTopOfPvzCommand(lat, lng, isMultiple)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.moveCameraTopOfPvz(lat, lng, isMultiple)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing in beforeApply, so a marker list sent while no view is attached
     * is dropped, and a reattached view gets no markers from it until the presenter sends the list
     * again.
     */
    override fun updateMapPvzs(pvzList: List<Pvz>) {
        val command = UpdateMapPvzsCommand(pvzList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateMapPvzs(pvzList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also dropped when no view is attached, so hiding the shops has no effect on a view that
     * attaches afterwards.
     */
    override fun hideAllMapShops() {
        val command = HideAllMapShopsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideAllMapShops()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Receives all four values already resolved, because the false defaults for isDelivery and
     * isMulty come from the interface at the call site; being skipped, the error is not shown
     * again after reattachment.
     */
    override fun showMapError(message: String, applyButtonText: String, isDelivery: Boolean, isMulty: Boolean) {
        val command = ShowMapErrorCommand(message, applyButtonText, isDelivery, isMulty)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMapError(message, applyButtonText, isDelivery, isMulty)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stored under AddToEndSingleStrategy: showMapProgress(true) then showMapProgress(false) while
     * no view is attached leaves only the false command, so the reattached view ends with the
     * spinner hidden.
     */
    override fun showMapProgress(show: Boolean) {
        val command = ShowMapProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMapProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped when no view is attached, so the info block is not restored on reattach, and neither
     * is a hideMapInfoBlock call, which is skipped as well.
     */
    override fun showMapInfoBlock(pvz: Pvz) {
        val command = ShowMapInfoBlockCommand(pvz)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMapInfoBlock(pvz)
        }

        viewCommands.afterApply(command)
    }

    override fun hideMapInfoBlock() {
        val command = HideMapInfoBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideMapInfoBlock()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Dropped when no view is attached, like the other skipped sheet and info-block commands.
     */
    override fun hideBottomSheetslock() {
        val command = HideBottomSheetslockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideBottomSheetslock()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named marker here and pvzMarker in the interface; a caller that uses named
     * arguments through the interface type must use pvzMarker.
     */
    override fun updatePvzMapIcon(marker: CheckoutPvzYandexMapBlock.PvzMarker) {
        val command = UpdatePvzMapIconCommand(marker)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updatePvzMapIcon(marker)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy this command stays in viewCommands after it runs, so a view
     * that later attaches to this same state is sent saveResultAndClose again during replay.
     */
    override fun saveResultAndClose() {
        val command = SaveResultAndCloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.saveResultAndClose()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest showMainProgress value is kept, and this command is independent of
     * ShowMapProgressCommand, so the main and map spinners are restored separately.
     */
    override fun showMainProgress(show: Boolean) {
        val command = ShowMainProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMainProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Builds ShowDeliveryErrorCommand, while the no-argument overload builds
     * ShowDeliveryError1Command; the strategy compares command classes, so the latest call of each
     * overload is stored separately.
     */
    override fun showDeliveryError(message: String) {
        val command = ShowDeliveryErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDeliveryError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The last snackbar message stays stored, so a reattaching view shows it again even if it was
     * already shown once.
     */
    override fun showSnackBar(message: String) {
        val command = ShowSnackBarCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSnackBar(message)
        }

        viewCommands.afterApply(command)
    }

    override fun enableApplyButton(enable: Boolean) {
        val command = EnableApplyButtonCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableApplyButton(enable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped: a dialog requested while no view is attached is never shown, and the presenter must
     * ask again.
     */
    override fun showMultiplePvzDialog(pvzList: List<Pvz>) {
        val command = ShowMultiplePvzDialogCommand(pvzList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMultiplePvzDialog(pvzList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stored beside HideMultiPvzBlockCommand, which is a different class, so both stay queued;
     * replay follows the order of their latest calls, so an update followed by a hide ends hidden.
     */
    override fun updateMultiPvzWorkTime(pvz: Pvz) {
        val command = UpdateMultiPvzWorkTimeCommand(pvz)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateMultiPvzWorkTime(pvz)
        }

        viewCommands.afterApply(command)
    }

    override fun hideMultiPvzBlock() {
        val command = HideMultiPvzBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideMultiPvzBlock()
        }

        viewCommands.afterApply(command)
    }

    override fun showPfmError(message: String) {
        val command = ShowPfmErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPfmError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy stores the command in beforeApply. If a view is attached,
     * afterApply removes it right after delivery; if none is, the command waits and is removed
     * once replay has delivered it, so the empty error appears once.
     */
    override fun showEmptyError(message: String, applyButtonText: String) {
        val command = ShowEmptyErrorCommand(message, applyButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyError(message, applyButtonText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stored without arguments, so replay repeats the request itself rather than a saved position.
     */
    override fun showMyLocation() {
        val command = ShowMyLocationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMyLocation()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Single-variant progress, error, info and hide are separate classes, so each keeps its own
     * latest call and replay runs them in the order of those calls.
     */
    override fun showDeliveryProgress() {
        val command = ShowDeliveryProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDeliveryProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A call to this overload leaves a stored showDeliveryError(message) in place, so a view
     * reattaching after both calls receives both, in the order of their latest calls.
     */
    override fun showDeliveryError() {
        val command = ShowDeliveryError1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDeliveryError()
        }

        viewCommands.afterApply(command)
    }

    override fun hideDeliveryInfo() {
        val command = HideDeliveryInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideDeliveryInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Cost and time arrive as ready strings and are stored as given; a later showDeliveryInfo
     * replaces the stored pair, but hideDeliveryInfo, a different class, is queued beside it
     * instead of removing it.
     */
    override fun showDeliveryInfo(deliveryCost: String, deliveryTime: String) {
        val command = ShowDeliveryInfoCommand(deliveryCost, deliveryTime)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDeliveryInfo(deliveryCost, deliveryTime)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showMultiDeliveryProgress followed by showMultiDeliveryInfo leaves both commands queued, so
     * a reattaching view gets the progress and then the info, ending on the info.
     */
    override fun showMultiDeliveryProgress() {
        val command = ShowMultiDeliveryProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMultiDeliveryProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showMultiDeliveryError() {
        val command = ShowMultiDeliveryErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMultiDeliveryError()
        }

        viewCommands.afterApply(command)
    }

    override fun showMultiDeliveryInfo(deliveryCost: String, deliveryTime: String) {
        val command = ShowMultiDeliveryInfoCommand(deliveryCost, deliveryTime)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMultiDeliveryInfo(deliveryCost, deliveryTime)
        }

        viewCommands.afterApply(command)
    }

    override fun hideMultiDeliveryInfo() {
        val command = HideMultiDeliveryInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideMultiDeliveryInfo()
        }

        viewCommands.afterApply(command)
    }


    /**
     * Separate from hideMultiDeliveryInfo; each has its own command class and its own stored slot.
     */
    override fun hideMultiDelivery() {
        val command = HideMultiDeliveryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideMultiDelivery()
        }

        viewCommands.afterApply(command)
    }

    override fun showPaymentVariants() {
        val command = ShowPaymentVariantsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPaymentVariants()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the list, not a copy, so if the caller later changes a
     * mutable list passed here, replay sends the changed contents.
     */
    override fun updateMultiPvzItems(list: List<Pvz>) {
        val command = UpdateMultiPvzItemsCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateMultiPvzItems(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null isOnlyPrepared is stored and replayed as null.
     */
    override fun updatePaymentVariants(isOnlyPrepared: Boolean?) {
        val command = UpdatePaymentVariantsCommand(isOnlyPrepared)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updatePaymentVariants(isOnlyPrepared)
        }

        viewCommands.afterApply(command)
    }

    override fun onPvzChangeWithoutSPZNotification() {
        val command = OnPvzChangeWithoutSPZNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onPvzChangeWithoutSPZNotification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list parameter is named deliveryVariant here and listTypes in the interface; the command
     * stores the list reference for replay.
     */
    override fun setFilterBlock(deliveryVariant: List<DeliveryVariant>) {
        val command = SetFilterBlockCommand(deliveryVariant)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFilterBlock(deliveryVariant)
        }

        viewCommands.afterApply(command)
    }

    override fun showFilterBlock(show: Boolean) {
        val command = ShowFilterBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFilterBlock(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Separate from EnableApplyButtonCommand, so the filter's apply button and the main apply
     * button each keep their own latest enabled state.
     */
    override fun enableApplyButtonFilter(enable: Boolean) {
        val command = EnableApplyButtonFilterCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableApplyButtonFilter(enable)
        }

        viewCommands.afterApply(command)
    }

    override fun showApplyBtnLoading(show: Boolean) {
        val command = ShowApplyBtnLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showApplyBtnLoading(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showImpossiblePlaceOrder and hideImpossiblePlaceOrder use separate classes, so both can be
     * stored; replay runs them in the order of their latest calls, and that order decides whether
     * the notice ends shown or hidden.
     */
    override fun showImpossiblePlaceOrder() {
        val command = ShowImpossiblePlaceOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showImpossiblePlaceOrder()
        }

        viewCommands.afterApply(command)
    }

    override fun hideFilterIconBlock() {
        val command = HideFilterIconBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideFilterIconBlock()
        }

        viewCommands.afterApply(command)
    }

    override fun hideImpossiblePlaceOrder() {
        val command = HideImpossiblePlaceOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideImpossiblePlaceOrder()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int reaches the view unchanged and stays stored after delivery, as with
     * saveResultAndClose, so it is sent again on replay.
     */
    override fun saveResultAndCloseWithParam(param: Int) {
        val command = SaveResultAndCloseWithParamCommand(param)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.saveResultAndCloseWithParam(param)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The add-address checkbox has separate visibility and checked-state commands for the single
     * and multi variants, and each of the four keeps its own latest value.
     */
    override fun showCheckedAddAddressMulty(show: Boolean) {
        val command = ShowCheckedAddAddressMultyCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCheckedAddAddressMulty(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showCheckedAddAddress(show: Boolean) {
        val command = ShowCheckedAddAddressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCheckedAddAddress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setCheckedAddAddress(isChecked: Boolean) {
        val command = SetCheckedAddAddressCommand(isChecked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCheckedAddAddress(isChecked)
        }

        viewCommands.afterApply(command)
    }

    override fun setCheckedAddAddressMulty(isChecked: Boolean) {
        val command = SetCheckedAddAddressMultyCommand(isChecked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCheckedAddAddressMulty(isChecked)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The favorite-address limit notice likewise keeps one stored Boolean per variant.
     */
    override fun showExceededLimitFavoriteAddresses(show: Boolean) {
        val command = ShowExceededLimitFavoriteAddressesCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showExceededLimitFavoriteAddresses(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showExceededLimitFavoriteAddressesMulty(show: Boolean) {
        val command = ShowExceededLimitFavoriteAddressesMultyCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showExceededLimitFavoriteAddressesMulty(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class passes its method name as the tag and its strategy class to ViewCommand;
     * apply is used only for replay, since live calls go straight to the views.
     */
    inner class ShowExceededLimitFavoriteAddressesMultyCommand(val show: Boolean) : ViewCommand<CheckoutPvzMapView>("showExceededLimitFavoriteAddressesMulty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showExceededLimitFavoriteAddressesMulty(show)
        }
    }

    inner class ShowExceededLimitFavoriteAddressesCommand(val show: Boolean) : ViewCommand<CheckoutPvzMapView>("showExceededLimitFavoriteAddresses", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showExceededLimitFavoriteAddresses(show)
        }
    }

    inner class SetCheckedAddAddressMultyCommand(val isChecked: Boolean) : ViewCommand<CheckoutPvzMapView>("setCheckedAddAddressMulty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.setCheckedAddAddressMulty(isChecked)
        }
    }

    inner class SetCheckedAddAddressCommand(val isChecked: Boolean) : ViewCommand<CheckoutPvzMapView>("setCheckedAddAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.setCheckedAddAddress(isChecked)
        }
    }

    inner class ShowCheckedAddAddressCommand(val show: Boolean) : ViewCommand<CheckoutPvzMapView>("showCheckedAddAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showCheckedAddAddress(show)
        }
    }

    inner class ShowCheckedAddAddressMultyCommand(val show: Boolean) : ViewCommand<CheckoutPvzMapView>("showCheckedAddAddressMulty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showCheckedAddAddressMulty(show)
        }
    }

    inner class SaveResultAndCloseWithParamCommand(val param: Int) : ViewCommand<CheckoutPvzMapView>("saveResultAndCloseWithParam", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.saveResultAndCloseWithParam(param)
        }
    }

    inner class HideImpossiblePlaceOrderCommand : ViewCommand<CheckoutPvzMapView>("hideImpossiblePlaceOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideImpossiblePlaceOrder()
        }
    }

    inner class HideFilterIconBlockCommand : ViewCommand<CheckoutPvzMapView>("hideFilterIconBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideFilterIconBlock()
        }
    }

    inner class ShowImpossiblePlaceOrderCommand : ViewCommand<CheckoutPvzMapView>("showImpossiblePlaceOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showImpossiblePlaceOrder()
        }
    }

    inner class ShowApplyBtnLoadingCommand(val show: Boolean) : ViewCommand<CheckoutPvzMapView>("showApplyBtnLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showApplyBtnLoading(show)
        }
    }

    inner class EnableApplyButtonFilterCommand(val enable: Boolean) : ViewCommand<CheckoutPvzMapView>("enableApplyButtonFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.enableApplyButtonFilter(enable)
        }
    }

    inner class ShowFilterBlockCommand(val show: Boolean) : ViewCommand<CheckoutPvzMapView>("showFilterBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showFilterBlock(show)
        }
    }

    inner class SetFilterBlockCommand(val deliveryVariant: List<DeliveryVariant>) : ViewCommand<CheckoutPvzMapView>("setFilterBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.setFilterBlock(deliveryVariant)
        }
    }

    inner class OnPvzChangeWithoutSPZNotificationCommand : ViewCommand<CheckoutPvzMapView>("onPvzChangeWithoutSPZNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.onPvzChangeWithoutSPZNotification()
        }
    }

    /**
     * Declared as Boolean? to match the interface, so a null value survives storage.
     */
    inner class UpdatePaymentVariantsCommand(val isOnlyPrepared: Boolean?) : ViewCommand<CheckoutPvzMapView>("updatePaymentVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.updatePaymentVariants(isOnlyPrepared)
        }
    }

    inner class UpdateMultiPvzItemsCommand(val list: List<Pvz>) : ViewCommand<CheckoutPvzMapView>("updateMultiPvzItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.updateMultiPvzItems(list)
        }
    }

    inner class ShowPaymentVariantsCommand : ViewCommand<CheckoutPvzMapView>("showPaymentVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showPaymentVariants()
        }
    }

    inner class HideMultiDeliveryCommand : ViewCommand<CheckoutPvzMapView>("hideMultiDelivery", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideMultiDelivery()
        }
    }

    inner class HideMultiDeliveryInfoCommand : ViewCommand<CheckoutPvzMapView>("hideMultiDeliveryInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideMultiDeliveryInfo()
        }
    }

    inner class ShowMultiDeliveryInfoCommand(val deliveryCost: String, val deliveryTime: String) : ViewCommand<CheckoutPvzMapView>("showMultiDeliveryInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMultiDeliveryInfo(deliveryCost, deliveryTime)
        }
    }

    inner class ShowMultiDeliveryErrorCommand : ViewCommand<CheckoutPvzMapView>("showMultiDeliveryError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMultiDeliveryError()
        }
    }

    inner class ShowMultiDeliveryProgressCommand : ViewCommand<CheckoutPvzMapView>("showMultiDeliveryProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMultiDeliveryProgress()
        }
    }

    inner class ShowDeliveryInfoCommand(val deliveryCost: String, val deliveryTime: String) : ViewCommand<CheckoutPvzMapView>("showDeliveryInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showDeliveryInfo(deliveryCost, deliveryTime)
        }
    }

    inner class HideDeliveryInfoCommand : ViewCommand<CheckoutPvzMapView>("hideDeliveryInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideDeliveryInfo()
        }
    }

    /**
     * Shares its tag with ShowDeliveryErrorCommand below but is a different class, and the class
     * is what AddToEndSingleStrategy compares.
     */
    inner class ShowDeliveryError1Command : ViewCommand<CheckoutPvzMapView>("showDeliveryError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showDeliveryError()
        }
    }

    inner class ShowDeliveryProgressCommand : ViewCommand<CheckoutPvzMapView>("showDeliveryProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showDeliveryProgress()
        }
    }

    inner class ShowMyLocationCommand : ViewCommand<CheckoutPvzMapView>("showMyLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMyLocation()
        }
    }

    /**
     * The only command built with OneExecutionStateStrategy, matching the annotation on
     * showEmptyError.
     */
    inner class ShowEmptyErrorCommand(val message: String, val applyButtonText: String) : ViewCommand<CheckoutPvzMapView>("showEmptyError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showEmptyError(message, applyButtonText)
        }
    }

    inner class ShowPfmErrorCommand(val message: String) : ViewCommand<CheckoutPvzMapView>("showPfmError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showPfmError(message)
        }
    }

    inner class HideMultiPvzBlockCommand : ViewCommand<CheckoutPvzMapView>("hideMultiPvzBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideMultiPvzBlock()
        }
    }

    inner class UpdateMultiPvzWorkTimeCommand(val pvz: Pvz) : ViewCommand<CheckoutPvzMapView>("updateMultiPvzWorkTime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.updateMultiPvzWorkTime(pvz)
        }
    }

    /**
     * SkipStrategy commands are never stored, so replay never reaches their apply; the object only
     * passes through beforeApply and afterApply.
     */
    inner class ShowMultiplePvzDialogCommand(val pvzList: List<Pvz>) : ViewCommand<CheckoutPvzMapView>("showMultiplePvzDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMultiplePvzDialog(pvzList)
        }
    }

    inner class EnableApplyButtonCommand(val enable: Boolean) : ViewCommand<CheckoutPvzMapView>("enableApplyButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.enableApplyButton(enable)
        }
    }

    inner class ShowSnackBarCommand(val message: String) : ViewCommand<CheckoutPvzMapView>("showSnackBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showSnackBar(message)
        }
    }

    inner class ShowDeliveryErrorCommand(val message: String) : ViewCommand<CheckoutPvzMapView>("showDeliveryError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showDeliveryError(message)
        }
    }

    inner class ShowMainProgressCommand(val show: Boolean) : ViewCommand<CheckoutPvzMapView>("showMainProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMainProgress(show)
        }
    }

    inner class SaveResultAndCloseCommand : ViewCommand<CheckoutPvzMapView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.saveResultAndClose()
        }
    }

    /**
     * Holds the marker object by reference; under SkipStrategy it is not kept after the call.
     */
    inner class UpdatePvzMapIconCommand(val marker: CheckoutPvzYandexMapBlock.PvzMarker) : ViewCommand<CheckoutPvzMapView>("updatePvzMapIcon", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.updatePvzMapIcon(marker)
        }
    }

    inner class HideBottomSheetslockCommand : ViewCommand<CheckoutPvzMapView>("hideBottomSheetslock", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideBottomSheetslock()
        }
    }

    inner class HideMapInfoBlockCommand : ViewCommand<CheckoutPvzMapView>("hideMapInfoBlock", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideMapInfoBlock()
        }
    }

    inner class ShowMapInfoBlockCommand(val pvz: Pvz) : ViewCommand<CheckoutPvzMapView>("showMapInfoBlock", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMapInfoBlock(pvz)
        }
    }

    inner class ShowMapProgressCommand(val show: Boolean) : ViewCommand<CheckoutPvzMapView>("showMapProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMapProgress(show)
        }
    }

    /**
     * The SkipStrategy here matches the interface, so map errors are never replayed.
     */
    inner class ShowMapErrorCommand(val message: String, val applyButtonText: String, val isDelivery: Boolean, val isMulty: Boolean): ViewCommand<CheckoutPvzMapView>("showMapError", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.showMapError(message, applyButtonText, isDelivery, isMulty)
        }
    }

    inner class HideAllMapShopsCommand : ViewCommand<CheckoutPvzMapView>("hideAllMapShops", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.hideAllMapShops()
        }
    }

    inner class UpdateMapPvzsCommand(val pvzList: List<Pvz>) : ViewCommand<CheckoutPvzMapView>("updateMapPvzs", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.updateMapPvzs(pvzList)
        }
    }

    inner class MoveCameraTopOfPvzCommand(val lat: Double, val lng: Double, val isMultiple: Boolean) : ViewCommand<CheckoutPvzMapView>("moveCameraTopOfPvz", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.moveCameraTopOfPvz(lat, lng, isMultiple)
        }
    }

    inner class AnimatedMapMoveCameraCommand(val lat: Double, val lng: Double, val zoom: Float) : ViewCommand<CheckoutPvzMapView>("animatedMapMoveCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.animatedMapMoveCamera(lat, lng, zoom)
        }
    }

    /**
     * Built by moveMapCamera; under AddToEndSingleStrategy, the stored lat, lng and zoom are the
     * last ones requested before a view reattaches.
     */
    inner class MoveMapCameraCommand(val lat: Double, val lng: Double, val zoom: Float) : ViewCommand<CheckoutPvzMapView>("moveMapCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzMapView) {
            mvpView.moveMapCamera(lat, lng, zoom)
        }
    }
}
