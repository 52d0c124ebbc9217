/*
 * Implements the region view as a Moxy view state that records each presenter call as a command
 * and forwards it to every attached view. Each method follows the same order: build the command,
 * register it with viewCommands.beforeApply, stop if no view is attached, call every view, then
 * call afterApply. The command is registered before the attachment check, so calls made while the
 * screen is detached stay queued. They are replayed to the next view that attaches through the
 * apply methods of the inner command classes.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

/**
 * Extends MvpViewState for its view list and command queue, and implements EditingRegionViewV2
 * itself so it can stand in for the real view.
 */
open class `EditingRegionViewV2$$State` : MvpViewState<EditingRegionViewV2>(), EditingRegionViewV2 {

    override fun showLoadingProgress() {
        val command = ShowLoadingProgressCommand()
        // beforeApply updates the command queue under the command's strategy. With
        // AddToEndSingleStrategy, any earlier showLoadingProgress entry is removed and this one is
        // appended, so a replay runs it at most once.
        viewCommands.beforeApply(command)
        // Returning here still leaves the command in the queue; it is delivered later through
        // ShowLoadingProgressCommand.apply.
        if (hasNotView()) return
        for (view in views) { view.showLoadingProgress() }
        // afterApply runs only after delivery to the attached views and gives the strategy its
        // chance to act on the queue.
        viewCommands.afterApply(command)
    }

    override fun hideLoadingProgress() {
        val command = HideLoadingProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.hideLoadingProgress() }
        viewCommands.afterApply(command)
    }

    override fun showLoadingProgressError(message: String?) {
        val command = ShowLoadingProgressErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showLoadingProgressError(message) }
        viewCommands.afterApply(command)
    }

    override fun updateRegion(list: List<AddressFiasResponse>) {
        val command = UpdateRegionCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.updateRegion(list) }
        viewCommands.afterApply(command)
    }

    override fun showDefaultMessage(stringRes: String) {
        val command = ShowDefaultMessageCommand(stringRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showDefaultMessage(stringRes) }
        viewCommands.afterApply(command)
    }

    override fun onBack(result: Boolean, region: AddressFiasResponse?) {
        val command = OnBackCommand(result, region)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.onBack(result, region) }
        viewCommands.afterApply(command)
    }

    override fun setRegionInSearchField(region: String) {
        val command = SetRegionInSearchFieldCommand(region)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.setRegionInSearchField(region) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingProgressCommand : ViewCommand<EditingRegionViewV2>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingRegionViewV2) {
            mvpView.showLoadingProgress()
        }
    }

    inner class HideLoadingProgressCommand : ViewCommand<EditingRegionViewV2>("hideLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingRegionViewV2) {
            mvpView.hideLoadingProgress()
        }
    }

    inner class ShowLoadingProgressErrorCommand(
        val message: String?
    ) : ViewCommand<EditingRegionViewV2>("showLoadingProgressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingRegionViewV2) {
            mvpView.showLoadingProgressError(message)
        }
    }

    inner class UpdateRegionCommand(
        val list: List<AddressFiasResponse>
    ) : ViewCommand<EditingRegionViewV2>("updateRegion", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingRegionViewV2) {
            mvpView.updateRegion(list)
        }
    }

    inner class ShowDefaultMessageCommand(
        val stringRes: String
    ) : ViewCommand<EditingRegionViewV2>("showDefaultMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingRegionViewV2) {
            mvpView.showDefaultMessage(stringRes)
        }
    }

    /**
     * Replaying this command repeats the close request on a reattached view, with the same result
     * flag and region.
     */
    inner class OnBackCommand(
        val result: Boolean,
        val region: AddressFiasResponse?
    ) : ViewCommand<EditingRegionViewV2>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingRegionViewV2) {
            mvpView.onBack(result, region)
        }
    }

    inner class SetRegionInSearchFieldCommand(
        val region: String
    ) : ViewCommand<EditingRegionViewV2>("setRegionInSearchField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingRegionViewV2) {
            mvpView.setRegionInSearchField(region)
        }
    }
}
