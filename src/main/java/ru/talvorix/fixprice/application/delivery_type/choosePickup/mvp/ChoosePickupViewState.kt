/*
 * Implements ChoosePickupView as a Moxy view state that sits between the presenter and any
 * attached views. Each interface method wraps its arguments in an inner ViewCommand named after
 * the method and passes it to the inherited viewCommands queue through beforeApply. It then
 * forwards the call directly to every attached view and finishes with afterApply. When a view
 * attaches later, Moxy replays the stored commands by calling apply on each one. Every command
 * uses AddToEndSingleStrategy except the one that opens the pickup type activity, which uses
 * OneExecutionStateStrategy.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress

/**
 * Inherits views, the currently attached ChoosePickupView instances, and viewCommands, the replay
 * queue, from MvpViewState. Every method works on both, and the class keeps no other state.
 */
class `ChoosePickupView$$State` : MvpViewState<ChoosePickupView>(), ChoosePickupView {
    /**
     * Stores the call's arguments so it can be replayed. The string tag passed to ViewCommand is
     * what AddToEndSingleStrategy matches when it removes an older setInitialData from the queue.
     */
    inner class SetInitialDataCommand(val fullFiasAddress: FullFiasAddress,
                                      val commentForCourier: String?) : ViewCommand<ChoosePickupView>("setInitialData", AddToEndSingleStrategy::class.java) {
        /**
         * Runs when Moxy replays the queue to a newly attached view, passing on the stored values
         * unchanged.
         */
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.setInitialData(fullFiasAddress, commentForCourier)
        }
    }

    override fun setInitialData(fullFiasAddress: FullFiasAddress, commentForCourier: String?) {
        SetInitialDataCommand(fullFiasAddress, commentForCourier).let { command ->
            viewCommands.beforeApply(command)
            // beforeApply has already queued the command, so returning here with no view still
            // leaves it to be applied when one attaches. afterApply is skipped in that case.
            if (hasNotView()) {
                return
            }
            // Calls the view method with the original arguments rather than going through
            // command.apply. Both paths end in the same view method.
            for (view in views) {
                view.setInitialData(fullFiasAddress, commentForCourier)
            }
            // Under AddToEndSingleStrategy, afterApply leaves the queue as it is, so the command
            // stays stored for later replays.
            viewCommands.afterApply(command)
        }
    }

    /**
     * Example: showPickupTypes(true) followed by showPickupTypes(false) leaves only the false
     * command queued, so a view attaching afterward receives just showPickupTypes(false).
     */
    inner class ShowPickupTypesCommand(val show: Boolean) : ViewCommand<ChoosePickupView>("showPickupTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showPickupTypes(show)
        }
    }

    override fun showPickupTypes(show: Boolean) {
        ShowPickupTypesCommand(show).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showPickupTypes(show)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The main and address progress commands carry different tags. Each indicator therefore keeps
     * its own latest state in the queue, and one never replaces the other.
     */
    inner class ShowMainProgressCommand(val show: Boolean) : ViewCommand<ChoosePickupView>("showMainProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showMainProgress(show)
        }
    }

    override fun showMainProgress(show: Boolean) {
        ShowMainProgressCommand(show).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showMainProgress(show)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowAddressProgressCommand(val show: Boolean) : ViewCommand<ChoosePickupView>("showAddressProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showAddressProgress(show)
        }
    }

    override fun showAddressProgress(show: Boolean) {
        ShowAddressProgressCommand(show).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            // With several views attached, each one receives the same value, in the order the
            // views set iterates.
            for (view in views) {
                view.showAddressProgress(show)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Only the most recent suggestion list stays queued. An empty list is stored and replayed like
     * any other.
     */
    inner class SwapAddressSuggestionsCommand(val addresses: List<AddressFiasResponse>) : ViewCommand<ChoosePickupView>("swapAddressSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.swapAddressSuggestions(addresses)
        }
    }

    override fun swapAddressSuggestions(addresses: List<AddressFiasResponse>) {
        SwapAddressSuggestionsCommand(addresses).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.swapAddressSuggestions(addresses)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Its tag is unique, so a second call with another address replaces the first one in the
     * queue.
     */
    inner class SaveResultAndCloseCommand(val fullFiasAddress: FullFiasAddress) : ViewCommand<ChoosePickupView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.saveResultAndClose(fullFiasAddress)
        }
    }

    override fun saveResultAndClose(fullFiasAddress: FullFiasAddress) {
        SaveResultAndCloseCommand(fullFiasAddress).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.saveResultAndClose(fullFiasAddress)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The stored field is named address while the interface parameter is named position. Both hold
     * the same AddressFiasResponse.
     */
    inner class ResumeAddressInputCommand(val address: AddressFiasResponse) : ViewCommand<ChoosePickupView>("resumeAddressInput", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.resumeAddressInput(address)
        }
    }

    override fun resumeAddressInput(position: AddressFiasResponse) {
        ResumeAddressInputCommand(position).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.resumeAddressInput(position)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Of two showSnackBar calls made while no view is attached, only the second reaches a view
     * that attaches afterward.
     */
    inner class ShowSnackBarCommand(val message: String) : ViewCommand<ChoosePickupView>("showSnackBar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showSnackBar(message)
        }
    }

    override fun showSnackBar(message: String) {
        ShowSnackBarCommand(message).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showSnackBar(message)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The show and hide error commands use different tags, so both can be queued at once, ordered
     * by their latest call. Example: showAddressError("x") then hideAddressError() queues [show x,
     * hide], and replay shows then hides. A further showAddressError("y") removes show x and
     * appends show y, giving [hide, show y].
     */
    inner class ShowAddressErrorCommand(val error: String) : ViewCommand<ChoosePickupView>("showAddressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showAddressError(error)
        }
    }

    override fun showAddressError(message: String) {
        ShowAddressErrorCommand(message).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showAddressError(message)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Having no arguments, repeated calls collapse into a single queued entry.
     */
    inner class HideAddressErrorCommand : ViewCommand<ChoosePickupView>("hideAddressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.hideAddressError()
        }
    }

    override fun hideAddressError() {
        HideAddressErrorCommand().let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.hideAddressError()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The interface passes this value as flag, and the command stores it as show.
     */
    inner class ShowHouseFlatAdditionViewsCommand(val show: Boolean) : ViewCommand<ChoosePickupView>("showHouseFlatAdditionViews", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showHouseFlatAdditionViews(show)
        }
    }

    override fun showHouseFlatAdditionViews(flag: Boolean) {
        ShowHouseFlatAdditionViewsCommand(flag).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showHouseFlatAdditionViews(flag)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest enabled state of the apply button is queued, so a reattached view ends with
     * the most recent call's value.
     */
    inner class SetApplyBtnEnableCommand(val enable: Boolean) : ViewCommand<ChoosePickupView>("setApplyBtnEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.setApplyBtnEnable(enable)
        }
    }

    override fun setApplyBtnEnable(enable: Boolean) {
        SetApplyBtnEnableCommand(enable).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setApplyBtnEnable(enable)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Its tag differs from every other command, so clearing fields does not remove any queued
     * address or error commands.
     */
    inner class ClearOtherFieldsCommand : ViewCommand<ChoosePickupView>("clearOtherFields", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.clearOtherFields()
        }
    }

    override fun clearOtherFields() {
        ClearOtherFieldsCommand().let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.clearOtherFields()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Hiding and swapping suggestions have separate tags, so both can remain queued. Whichever was
     * called last is applied last on replay.
     */
    inner class HideAddressSuggestionsCommand : ViewCommand<ChoosePickupView>("hideAddressSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.hideAddressSuggestions()
        }
    }

    override fun hideAddressSuggestions() {
        HideAddressSuggestionsCommand().let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.hideAddressSuggestions()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Tracked separately from showSnackBar and showDeliveryError, so each message kind keeps its
     * own latest text.
     */
    inner class ShowInfoCommand(val message: String) : ViewCommand<ChoosePickupView>("showInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showInfo(message)
        }
    }

    override fun showInfo(message: String) {
        ShowInfoCommand(message).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showInfo(message)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Done and resume address input use different tags, so a replay may apply both, in the order
     * of their latest calls.
     */
    inner class DoneAddressInputCommand(val address: AddressFiasResponse) : ViewCommand<ChoosePickupView>("doneAddressInput", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.doneAddressInput(address)
        }
    }

    override fun doneAddressInput(position: AddressFiasResponse) {
        DoneAddressInputCommand(position).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.doneAddressInput(position)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply.
     * With a view attached, it runs once and is gone. With none attached, it waits in the queue,
     * runs on the next attach, and is removed then.
     */
    inner class OpenChoosePickupTypeActivityCommand(val productId: String?) : ViewCommand<ChoosePickupView>("openChoosePickupTypeActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.openChoosePickupTypeActivity(productId)
        }
    }

    override fun openChoosePickupTypeActivity(productId: String?) {
        OpenChoosePickupTypeActivityCommand(productId).let { command ->
            viewCommands.beforeApply(command)
            // Returning here keeps the navigation queued, so the activity opens for the next view
            // that attaches.
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.openChoosePickupTypeActivity(productId)
            }
            // For this strategy, afterApply takes the command out of the queue, so a later
            // reattach does not open the activity again.
            viewCommands.afterApply(command)
        }
    }

    /**
     * Queued under its own tag, so a delivery error and an address error can both be present when
     * a view reattaches.
     */
    inner class ShowDeliveryErrorCommand(val message: String) : ViewCommand<ChoosePickupView>("showDeliveryError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showDeliveryError(message)
        }
    }

    override fun showDeliveryError(message: String) {
        ShowDeliveryErrorCommand(message).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showDeliveryError(message)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The boolean is stored as login and replayed as it was given.
     */
    inner class ShowFavoriteAddressBlockCommand(val login: Boolean) : ViewCommand<ChoosePickupView>("showFavoriteAddressBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupView) {
            mvpView.showFavoriteAddressBlock(login)
        }
    }

    override fun showFavoriteAddressBlock(login: Boolean) {
        ShowFavoriteAddressBlockCommand(login).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showFavoriteAddressBlock(login)
            }
            // Completes the same three steps as every other method here: queue, forward to the
            // views, then let the strategy adjust the queue.
            viewCommands.afterApply(command)
        }
    }


}
