/*
 * Moxy view state for UserAddressView. Each interface method wraps its arguments in a command,
 * hands the command to viewCommands, then forwards the call to every attached view. beforeApply
 * runs the command's AddToEndSingleStrategy, which drops the earlier queued command of the same
 * class and appends the new one. The queue therefore holds at most one entry per command class,
 * ordered by when each was last issued. The inner command classes store the arguments and repeat
 * the same call in apply when the queue is replayed to a newly attached view.
 */
package ru.talvorix.fixprice.application.checkout.user_address.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.utils.ErrorMessageV3

// Records each view call as a command so it can be replayed to views attached later.
open class `UserAddressView$$State` : MvpViewState<UserAddressView>(), UserAddressView {
    override fun showSearchProgress(show: Boolean) {
        val command = ShowSearchProgressCommand(show)
        // The command is queued before checking for views, so the call is not lost while the
        // screen is detached.
        viewCommands.beforeApply(command)
        // With no view attached, the method stops here and skips afterApply. The queued command
        // reaches the view once one attaches.
        if (hasNotView()) return
        // Every attached view gets the live call with the same argument the command stored.
        for (view in views) {
            view.showSearchProgress(show)
        }
        // afterApply gives the strategy a second hook once views have the call.
        // AddToEndSingleStrategy leaves the queue unchanged at this point.
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress(true) followed by showProgress(false) leaves only the false command
     * queued, so a reattached view starts with progress hidden.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list passed in. Only the latest swap survives in the queue, so replay
     * shows the last suggestion list.
     */
    override fun swapAddressSuggestions(addresses: List<AddressFiasResponse>) {
        val command = SwapAddressSuggestionsCommand(addresses)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.swapAddressSuggestions(addresses)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Hiding is a different command class from swapping, so both stay queued. Example: swap then
     * hide gives [swap, hide], which replays as shown then hidden. A later swap moves it to the
     * end, giving [hide, swap].
     */
    override fun hideAddressSuggestions() {
        val command = HideAddressSuggestionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideAddressSuggestions()
        }
        viewCommands.afterApply(command)
    }

    override fun clearOtherFields() {
        val command = ClearOtherFieldsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.clearOtherFields()
        }
        viewCommands.afterApply(command)
    }

    override fun otherFields(flag: Boolean) {
        val command = OtherFieldsCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.otherFields(flag)
        }
        viewCommands.afterApply(command)
    }

    override fun setApplyBtnEnable(enable: Boolean) {
        val command = SetApplyBtnEnableCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setApplyBtnEnable(enable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The two showError overloads create different command classes. A queued message and a queued
     * report therefore never replace each other, even though both carry the tag showError.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(report: ErrorMessageV3?) {
        val command = ShowError1Command(report)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(report)
        }
        viewCommands.afterApply(command)
    }

    override fun updateCleanButton() {
        val command = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateCleanButton()
        }
        viewCommands.afterApply(command)
    }

    override fun showAddressError(message: String?) {
        val command = ShowAddressErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAddressError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun hideAddressError() {
        val command = HideAddressErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideAddressError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command stays queued after it is applied, so a view attached later also receives
     * saveResultAndClose with the same address.
     */
    override fun saveResultAndClose(fullFiasAddress: FullFiasAddress?) {
        val command = SaveResultAndCloseCommand(fullFiasAddress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.saveResultAndClose(fullFiasAddress)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like saveResultAndClose, this command remains in the queue after the live call and is
     * replayed on the next attach.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Resume and done are separate classes, so each keeps its own latest position, and the one
     * issued last replays last.
     */
    override fun resumeAddressInput(position: AddressFiasResponse) {
        val command = ResumeAddressInputCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.resumeAddressInput(position)
        }
        viewCommands.afterApply(command)
    }

    override fun doneAddressInput(position: AddressFiasResponse) {
        val command = DoneAddressInputCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.doneAddressInput(position)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All four values travel in one command, so a replay restores them together from the latest
     * call rather than mixing calls.
     */
    override fun setInitialData(
        fullFiasAddress: FullFiasAddress?,
        house: String?,
        flat: String?,
        commentForCourier: String?
    ) {
        val command = SetInitialDataCommand(fullFiasAddress, house, flat,commentForCourier)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setInitialData(fullFiasAddress, house, flat, commentForCourier)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent mode flag is kept; replay reapplies it to the new view.
     */
    override fun editAddressMode(flag: Boolean) {
        val command = EditAddressModeCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.editAddressMode(flag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * lockForm and unlockForm are separate command classes, so neither removes the other. Example:
     * lock, then unlock gives [lock, unlock] and replay ends unlocked. Locking again gives
     * [unlock, lock] and replay ends locked.
     */
    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.lockForm()
        }
        viewCommands.afterApply(command)
    }

    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.unlockForm()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command tag. The second is the strategy class
     * consulted when the command enters the queue.
     */
    inner class ShowSearchProgressCommand(val show: Boolean) : ViewCommand<UserAddressView>(
        "showSearchProgress",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * apply runs during replay and repeats the stored call on the attaching view.
         */
        override fun apply(view: UserAddressView) {
            view.showSearchProgress(show)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<UserAddressView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.showProgress(show)
        }
    }

    /**
     * Holds the suggestion list from swapAddressSuggestions for replay.
     */
    inner class SwapAddressSuggestionsCommand(val addresses: List<AddressFiasResponse>) :
        ViewCommand<UserAddressView>(
            "swapAddressSuggestions",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserAddressView) {
            view.swapAddressSuggestions(addresses)
        }
    }

    inner class HideAddressSuggestionsCommand : ViewCommand<UserAddressView>(
        "hideAddressSuggestions",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.hideAddressSuggestions()
        }
    }

    inner class ClearOtherFieldsCommand : ViewCommand<UserAddressView>(
        "clearOtherFields",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.clearOtherFields()
        }
    }

    /**
     * Stores the otherFields flag under the name enabled; apply passes it back unchanged.
     */
    inner class OtherFieldsCommand(val enabled: Boolean) : ViewCommand<UserAddressView>(
        "otherFields",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.otherFields(enabled)
        }
    }

    /**
     * The flag from setApplyBtnEnable, stored so a reattached view restores the button state from
     * the latest call.
     */
    inner class SetApplyBtnEnableCommand(val enabled: Boolean) : ViewCommand<UserAddressView>(
        "setApplyBtnEnable",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.setApplyBtnEnable(enabled)
        }
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<UserAddressView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.showError(message)
        }
    }

    /**
     * Holds the report from the second showError overload. Because message is typed
     * ErrorMessageV3?, apply resolves to that overload and not the String one.
     */
    inner class ShowError1Command(val message: ErrorMessageV3?) : ViewCommand<UserAddressView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.showError(message)
        }
    }

    inner class UpdateCleanButtonCommand : ViewCommand<UserAddressView>(
        "updateCleanButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.updateCleanButton()
        }
    }

    /**
     * Keeps the address error text; a later hideAddressError is a different class, so both may
     * remain queued, with order deciding the replayed outcome.
     */
    inner class ShowAddressErrorCommand(val message: String?) : ViewCommand<UserAddressView>(
        "showAddressError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.showAddressError(message)
        }
    }

    inner class HideAddressErrorCommand : ViewCommand<UserAddressView>(
        "hideAddressError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.hideAddressError()
        }
    }

    /**
     * Carries the possibly null address that saveResultAndClose received, so replay delivers the
     * same value.
     */
    inner class SaveResultAndCloseCommand(val fullFiasAddress: FullFiasAddress?) :
        ViewCommand<UserAddressView>(
            "saveResultAndClose",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserAddressView) {
            view.saveResultAndClose(fullFiasAddress)
        }
    }

    inner class CloseCommand : ViewCommand<UserAddressView>(
        "close",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.close()
        }
    }

    inner class ResumeAddressInputCommand(val position: AddressFiasResponse) :
        ViewCommand<UserAddressView>("resumeAddressInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserAddressView) {
            view.resumeAddressInput(position)
        }
    }

    inner class DoneAddressInputCommand(val position: AddressFiasResponse) :
        ViewCommand<UserAddressView>("doneAddressInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserAddressView) {
            view.doneAddressInput(position)
        }
    }

    /**
     * Fields are kept in the order setInitialData declares them, and apply passes them back in
     * that order.
     */
    inner class SetInitialDataCommand(
        val fullFiasAddress: FullFiasAddress?,
        val house: String?,
        val flat: String?,
        val commentForCourier: String?
    ) : ViewCommand<UserAddressView>("setInitialData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserAddressView) {
            view.setInitialData(fullFiasAddress, house, flat, commentForCourier)
        }
    }

    /**
     * Stores the editAddressMode flag as enable and reissues it on replay.
     */
    inner class EditAddressModeCommand(val enable: Boolean) : ViewCommand<UserAddressView>(
        "editAddressMode",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.editAddressMode(enable)
        }
    }

    inner class LockFormCommand : ViewCommand<UserAddressView>(
        "lockForm",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.lockForm()
        }
    }

    /**
     * Paired with LockFormCommand; whichever of the two sits later in the queue determines the
     * form state after replay.
     */
    inner class UnlockFormCommand : ViewCommand<UserAddressView>(
        "unlockForm",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserAddressView) {
            view.unlockForm()
        }
    }
}
