/*
 * Relays presenter calls to the attached FavoriteAddressPvzView instances with one sequence per
 * method: build a ViewCommand, call viewCommands.beforeApply, return if no view is attached, call
 * every view in views, then afterApply. Ten methods use AddToEndSingleStrategy, keeping only their
 * latest call for replay, while openChoosePvzActivity uses OneExecutionStateStrategy, whose
 * afterApply is the step that takes a delivered command off the queue. The strategy class in each
 * inner command mirrors the interface annotation for the same method.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzAdapter
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPoint

/**
 * Attaching a view replays whatever the strategies left in viewCommands, in the order it was
 * recorded.
 */
class `FavoriteAddressPvzView$$State` : MvpViewState<FavoriteAddressPvzView>(), FavoriteAddressPvzView {
    /**
     * Stays recorded after delivery, so every view attaching later also runs saveResultAndClose.
     */
    override fun saveResultAndClose() {
        val command = SaveResultAndCloseCommand()
        viewCommands.beforeApply(command)

        // With no view, the command is already recorded by beforeApply and waits for replay; the
        // empty afterApply of AddToEndSingleStrategy is not missed.
        if (hasNotView()) return

        for (view in views) {
            view.saveResultAndClose()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showEmptyList(true) then showEmptyList(false) leaves only the false command recorded, so a
     * reattaching view hides the empty block.
     */
    override fun showEmptyList(show: Boolean) {
        val command = ShowEmptyListCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyList(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same single-latest rule as showEmptyList: the flag from the last call is the one restored.
     */
    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress is its own command class, so its latest flag is kept alongside the latest
     * showEmptyList and showError flags, each replayed in order of its last call.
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
     * SwapItemsCommand stores the list reference passed here, so replay hands a new view the same
     * list object from the latest call.
     */
    override fun swapItems(items: List<FavoriteAddressPvzAdapter.FavoritePvzItem>) {
        val command = SwapItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.swapItems(items)
        }

        viewCommands.afterApply(command)
    }

    override fun showChangeDeliveryTypeAlert() {
        val command = ShowChangeDeliveryTypeAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showChangeDeliveryTypeAlert()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The text and id are recorded together, so replay shows the alert for the most recent pair
     * only.
     */
    override fun showDeleteAlert(content: String, id: Long) {
        val command = ShowDeleteAlertCommand(content, id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDeleteAlert(content, id)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Error snackbars are recorded too: the latest delete-error and add-error calls each replay on
     * every reattach.
     */
    override fun showErrorSnackDelete() {
        val command = ShowErrorSnackDeleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorSnackDelete()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorSnackAdd() {
        val command = ShowErrorSnackAddCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorSnackAdd()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The message from the latest call is the one replayed; earlier messages are replaced.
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
     * Runs once per call: with no view attached it waits for the next attach, and it is not
     * replayed when a view reattaches later.
     */
    override fun openChoosePvzActivity(listPvz: Array<FavoriteAddressPickupPoint>) {
        val command = OpenChoosePvzActivityCommand(listPvz)
        // OneExecutionStateStrategy appends here without removing an earlier command of the same
        // class, so two calls while detached leave two commands and both run on the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openChoosePvzActivity(listPvz)
        }

        // afterApply removes the command just delivered; without this step it would stay recorded
        // and reopen the screen on each reattach.
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores the call's arguments and re-invokes the method in apply when replay
     * reaches it.
     */
    inner class SaveResultAndCloseCommand
        : ViewCommand<FavoriteAddressPvzView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.saveResultAndClose()
        }
    }

    inner class ShowEmptyListCommand(val show: Boolean)
        : ViewCommand<FavoriteAddressPvzView>("showEmptyList", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.showEmptyList(show)
        }
    }

    inner class ShowErrorCommand(val show: Boolean)
        : ViewCommand<FavoriteAddressPvzView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.showError(show)
        }
    }

    inner class ShowProgressCommand(val show: Boolean)
        : ViewCommand<FavoriteAddressPvzView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.showProgress(show)
        }
    }

    inner class SwapItemsCommand(val items: List<FavoriteAddressPvzAdapter.FavoritePvzItem>)
        : ViewCommand<FavoriteAddressPvzView>("swapItems", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.swapItems(items)
        }
    }

    inner class ShowChangeDeliveryTypeAlertCommand
        : ViewCommand<FavoriteAddressPvzView>("showChangeDeliveryTypeAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.showChangeDeliveryTypeAlert()
        }
    }

    /**
     * id is kept next to content so replay repeats the exact two-argument call.
     */
    inner class ShowDeleteAlertCommand(val content: String, val id: Long)
        : ViewCommand<FavoriteAddressPvzView>("showDeleteAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.showDeleteAlert(content, id)
        }
    }

    inner class ShowErrorSnackDeleteCommand
        : ViewCommand<FavoriteAddressPvzView>("showErrorSnackDelete", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.showErrorSnackDelete()
        }
    }

    inner class ShowErrorSnackAddCommand
        : ViewCommand<FavoriteAddressPvzView>("showErrorSnackAdd", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.showErrorSnackAdd()
        }
    }

    inner class ShowDeliveryErrorCommand(val message: String)
        : ViewCommand<FavoriteAddressPvzView>("showDeliveryError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.showDeliveryError(message)
        }
    }

    /**
     * With AddToEndSingleStrategy in place of OneExecutionStateStrategy, openChoosePvzActivity
     * would run again on every reattach.
     */
    inner class OpenChoosePvzActivityCommand(val listPvz: Array<FavoriteAddressPickupPoint>)
        : ViewCommand<FavoriteAddressPvzView>("openChoosePvzActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressPvzView) {
            mvpView.openChoosePvzActivity(listPvz)
        }
    }
}
