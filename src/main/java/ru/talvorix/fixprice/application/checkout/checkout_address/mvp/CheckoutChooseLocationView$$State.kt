/*
 * Moxy view state that sits between the presenter and the real view. Each view method is wrapped
 * in a command, recorded in the command queue and forwarded to every attached view. With no view
 * attached, the call is only queued, and Moxy replays queued commands through each command's apply
 * when a view attaches. Every command uses AddToEndSingleStrategy, so the queue holds only the
 * most recent command of each kind. This is how a re-created screen gets back its last progress,
 * suggestions, errors and input state.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `CheckoutChooseLocationView$$State` : MvpViewState<CheckoutChooseLocationView>(), CheckoutChooseLocationView {

    /**
     * Captures the flag so the same progress state can be reapplied to a view that attaches later.
     */
    inner class ShowProgressCommand(
        val show: Boolean
        ) : ViewCommand<CheckoutChooseLocationView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {

        val command = ShowProgressCommand(show)
        // Queuing happens before the attached-view check, so a call made while the screen is
        // detached is still kept for replay; every override below follows the same order.
        viewCommands.beforeApply(command)

        // With no attached view the method stops after queuing, and afterApply is skipped.
        if (hasNotView()) return

        // Attached views are called directly with the same argument, and the command object is
        // used only for later replay.
        for (view in views) {
            view.showProgress(show)
        }

        // Lets the strategy adjust the queue after delivery; under AddToEndSingleStrategy the
        // command stays queued.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the list reference it is given, and that reference is what gets replayed.
     */
    inner class SwapAddressSuggestionsCommand(
        val addresses: List<AddressFiasResponse>
        ) : ViewCommand<CheckoutChooseLocationView>("swapAddressSuggestions", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.swapAddressSuggestions(addresses)
        }
    }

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
     * A later hideAddressSuggestions replaces an earlier queued one but not a queued
     * swapAddressSuggestions, because they are different kinds and both replay in order.
     */
    inner class HideAddressSuggestionsCommand : ViewCommand<CheckoutChooseLocationView>("hideAddressSuggestions", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.hideAddressSuggestions()
        }
    }

    override fun hideAddressSuggestions() {

        val command = HideAddressSuggestionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideAddressSuggestions()
        }

        viewCommands.afterApply(command)
    }

    inner class ClearOtherFieldsCommand : ViewCommand<CheckoutChooseLocationView>("clearOtherFields", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.clearOtherFields()
        }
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

    /**
     * flag stores the value passed to otherFields as visible.
     */
    inner class OtherFieldsCommand(
        val flag: Boolean
        ) : ViewCommand<CheckoutChooseLocationView>("otherFields", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.otherFields(flag)
        }
    }

    override fun otherFields(visible: Boolean) {

        val command = OtherFieldsCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.otherFields(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the latest enabled state of the apply button for replay.
     */
    inner class SetApplyBtnEnableCommand(
        val enable: Boolean
        ) : ViewCommand<CheckoutChooseLocationView>("setApplyBtnEnable", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.setApplyBtnEnable(enable)
        }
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
     * Each new showError replaces the previously queued message, so a view that attaches later
     * sees only the last error.
     */
    inner class ShowErrorCommand(
        val message: String
        ) : ViewCommand<CheckoutChooseLocationView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.showError(message)
        }
    }

    override fun showError(error: String) {

        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCleanButtonCommand : ViewCommand<CheckoutChooseLocationView>("updateCleanButton", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.updateCleanButton()
        }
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

    inner class ShowAddressErrorCommand(
        val message: String
        ) : ViewCommand<CheckoutChooseLocationView>("showAddressError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.showAddressError(message)
        }
    }

    override fun showAddressError(error: String) {

        val command = ShowAddressErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAddressError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Does not remove a queued showAddressError; both stay queued and replay in the order they
     * were last called.
     */
    inner class HideAddressErrorCommand : ViewCommand<CheckoutChooseLocationView>("hideAddressError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.hideAddressError()
        }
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
     * Queued like the others, so the chosen FullFiasAddress still reaches the view once one is
     * attached.
     */
    inner class SaveResultAndCloseCommand(
        val fullFiasAddress: FullFiasAddress
        ) : ViewCommand<CheckoutChooseLocationView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.saveResultAndClose(fullFiasAddress)
        }
    }

    override fun saveResultAndClose(fullFiasAddress: FullFiasAddress) {

        val command = SaveResultAndCloseCommand(fullFiasAddress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.saveResultAndClose(fullFiasAddress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The field named position holds the whole AddressFiasResponse passed as addressData, not an
     * index.
     */
    inner class ResumeAddressInputCommand(
        val position: AddressFiasResponse
        ) : ViewCommand<CheckoutChooseLocationView>("resumeAddressInput", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.resumeAddressInput(position)
        }
    }

    override fun resumeAddressInput(addressData: AddressFiasResponse) {

        val command = ResumeAddressInputCommand(addressData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.resumeAddressInput(addressData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same shape as the resume command, but a separate kind, so one of each can be queued at once.
     */
    inner class DoneAddressInputCommand(
        val position: AddressFiasResponse
        ) : ViewCommand<CheckoutChooseLocationView>("doneAddressInput", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.doneAddressInput(position)
        }
    }

    override fun doneAddressInput(addressData: AddressFiasResponse) {

        val command = DoneAddressInputCommand(addressData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.doneAddressInput(addressData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both values may be null and are forwarded to the view unchanged.
     */
    inner class SetInitialDataCommand(
        val fullFiasAddress: FullFiasAddress?,
        val commentForCourier: String?
        ) : ViewCommand<CheckoutChooseLocationView>("setInitialData", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CheckoutChooseLocationView) {
            mvpView.setInitialData(fullFiasAddress, commentForCourier)
        }
    }

    override fun setInitialData(fullFiasAddress: FullFiasAddress?, commentForCourier: String?) {

        val command = SetInitialDataCommand(fullFiasAddress, commentForCourier)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setInitialData(fullFiasAddress, commentForCourier)
        }

        viewCommands.afterApply(command)
    }
}
