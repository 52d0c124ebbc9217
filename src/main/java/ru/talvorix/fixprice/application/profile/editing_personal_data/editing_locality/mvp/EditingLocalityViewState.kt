/*
 * Moxy view state that sits between the presenter and any attached EditingLocalityView. Each
 * interface method wraps its arguments in a command and hands it to the command queue before
 * touching any view. It then forwards the call to every attached view, if there is one, and tells
 * the queue afterwards. Because the command is queued whether or not a view is attached, a view
 * that attaches later gets the kept commands replayed through each command's apply.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

/**
 * Every override follows the same steps: build the command, beforeApply, stop if no view is
 * attached, forward to all views, then afterApply.
 */
class `EditingLocalityView$$State`: MvpViewState<EditingLocalityView>(), EditingLocalityView {

    override fun showLoadingProgress() {
        val command = ShowLoadingProgressCommand()
        // beforeApply runs first so that the command is recorded even when no view is attached;
        // here the strategy drops an older command of the same kind.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here, and the queued command is delivered when a
        // view next attaches.
        if (hasNotView())
            return

        views.forEach { it.showLoadingProgress() }

        // afterApply lets the strategy adjust the queue once the views have run the command; it is
        // not reached when no view was attached.
        viewCommands.afterApply(command)
    }

    override fun hideLoadingProgress() {
        val command = HideLoadingProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.hideLoadingProgress() }

        viewCommands.afterApply(command)
    }

    override fun showLoadingProgressError(errorMsg: String?) {
        // A null errorMsg is stored and forwarded as it is.
        val command = ShowLoadingProgressErrorCommand(errorMsg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showLoadingProgressError(errorMsg) }

        viewCommands.afterApply(command)
    }

    override fun updateLocality(cities: List<AddressFiasResponse>) {
        val command = UpdateLocalityCommand(cities)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.updateLocality(cities) }

        viewCommands.afterApply(command)
    }

    override fun showDefaultMessage(mgs: String) {
        val command = ShowDefaultMessageCommand(mgs)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showDefaultMessage(mgs) }

        viewCommands.afterApply(command)
    }

    override fun onBack(isLocalitySelected: Boolean, selectedLocality: AddressFiasResponse?) {
        // Both arguments are kept in the command, so a view that replays it later gets the same
        // flag and locality.
        val command = OnBackCommand(isLocalitySelected, selectedLocality)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.onBack(isLocalitySelected, selectedLocality) }

        viewCommands.afterApply(command)
    }

    override fun setRegionInSearchField(mSelectedRegion: AddressFiasResponse?) {
        val command = SetRegionInSearchFieldCommand(mSelectedRegion)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.setRegionInSearchField(mSelectedRegion) }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps its call's arguments, a tag string and the strategy class the queue
     * reads; apply replays the call on the given view.
     */
    inner class ShowLoadingProgressCommand: ViewCommand<EditingLocalityView>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingLocalityView) {
            view.showLoadingProgress()
        }
    }

    inner class HideLoadingProgressCommand: ViewCommand<EditingLocalityView>("hideLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingLocalityView) {
            view.hideLoadingProgress()
        }
    }

    inner class ShowLoadingProgressErrorCommand(val errorMsg: String?): ViewCommand<EditingLocalityView>("showLoadingProgressError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingLocalityView) {
            view.showLoadingProgressError(errorMsg)
        }
    }

    inner class UpdateLocalityCommand(val cities: List<AddressFiasResponse>): ViewCommand<EditingLocalityView>("updateLocality", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingLocalityView) {
            view.updateLocality(cities)
        }
    }

    inner class ShowDefaultMessageCommand(val mgs: String): ViewCommand<EditingLocalityView>("showDefaultMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingLocalityView) {
            view.showDefaultMessage(mgs)
        }
    }

    /**
     * Holds both the selection flag and the possibly null locality, so a replay repeats exactly
     * the original call.
     */
    inner class OnBackCommand(val isLocalitySelected: Boolean, val selectedLocality: AddressFiasResponse?): ViewCommand<EditingLocalityView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingLocalityView) {
            view.onBack(isLocalitySelected, selectedLocality)
        }
    }

    inner class SetRegionInSearchFieldCommand(val mSelectedRegion: AddressFiasResponse?): ViewCommand<EditingLocalityView>("setRegionInSearchField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditingLocalityView) {
            view.setRegionInSearchField(mSelectedRegion)
        }
    }

}
