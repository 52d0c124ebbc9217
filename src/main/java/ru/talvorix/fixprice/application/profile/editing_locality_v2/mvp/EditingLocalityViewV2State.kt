/*
 * Stands between the locality presenter and its views, recording every call as a command so that
 * views attached later get the same state. Each method builds a command holding its arguments,
 * lets the command queue store it under the AddToEndSingle rule, forwards the call to all attached
 * views, and then notifies the queue. Each inner command class replays one interface method with
 * its stored arguments when the queue restores a view.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse

open class `EditingLocalityViewV2$$State` : MvpViewState<EditingLocalityViewV2>(),
    EditingLocalityViewV2 {

    override fun showLoadingProgress() {
        val command = ShowLoadingProgressCommand()
        // beforeApply runs before the view check, so the command is stored even with no view
        // attached; under AddToEndSingle an older command of the same kind is dropped and the new
        // one goes to the end.
        viewCommands.beforeApply(command)
        // With no view, stopping here leaves the command queued for replay on attach, and
        // afterApply is skipped because no view received it yet.
        if (hasNotView()) {
            return
        }
        views.forEach { it.showLoadingProgress() }
        // afterApply runs only after the views have been called, letting the strategy adjust the
        // queue once the command is delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Tagged "showLoadingProgress"; apply is what the queue calls when it restores a view.
     */
    inner class ShowLoadingProgressCommand :
        ViewCommand<EditingLocalityViewV2>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingLocalityViewV2) {
            mvpView.showLoadingProgress()
        }
    }

    override fun hideLoadingProgress() {
        val command = HideLoadingProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideLoadingProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideLoadingProgressCommand :
        ViewCommand<EditingLocalityViewV2>("hideLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingLocalityViewV2) {
            mvpView.hideLoadingProgress()
        }
    }

    override fun showLoadingProgressError(message: String?) {
        val command = ShowLoadingProgressErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showLoadingProgressError(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the message, which may be null, so a restored view shows the same error text.
     */
    inner class ShowLoadingProgressErrorCommand(val message: String?) :
        ViewCommand<EditingLocalityViewV2>("showLoadingProgressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingLocalityViewV2) {
            mvpView.showLoadingProgressError(message)
        }
    }

    override fun updateLocality(cities: List<AddressFiasResponse>) {
        val command = UpdateLocalityCommand(cities)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.updateLocality(cities) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the same list reference it was given, so a replay shows the results of the latest
     * search.
     */
    inner class UpdateLocalityCommand(val cities: List<AddressFiasResponse>) :
        ViewCommand<EditingLocalityViewV2>("updateLocality", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingLocalityViewV2) {
            mvpView.updateLocality(cities)
        }
    }

    override fun showDefaultMessage(message: String) {
        val command = ShowDefaultMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showDefaultMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowDefaultMessageCommand(val message: String) :
        ViewCommand<EditingLocalityViewV2>("showDefaultMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingLocalityViewV2) {
            mvpView.showDefaultMessage(message)
        }
    }

    /**
     * Stays in the queue like the other commands, so a view that attaches after a selection or
     * back call receives onBack again.
     */
    override fun onBack(backPressedOrSelected: Boolean, locality: AddressFiasResponse?) {
        val command = OnBackCommand(backPressedOrSelected, locality)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.onBack(backPressedOrSelected, locality) }
        viewCommands.afterApply(command)
    }

    inner class OnBackCommand(val backPressedOrSelected: Boolean, val locality: AddressFiasResponse?) :
        ViewCommand<EditingLocalityViewV2>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingLocalityViewV2) {
            mvpView.onBack(backPressedOrSelected, locality)
        }
    }

    override fun setLocalityInSearchField(locality: String) {
        val command = SetLocalityInSearchFieldCommand(locality)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setLocalityInSearchField(locality) }
        viewCommands.afterApply(command)
    }

    inner class SetLocalityInSearchFieldCommand(val locality: String) :
        ViewCommand<EditingLocalityViewV2>("setLocalityInSearchField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingLocalityViewV2) {
            mvpView.setLocalityInSearchField(locality)
        }
    }
}
