/*
 * Stands between a presenter and the attached FavoriteAddressFlatView instances. Each override
 * wraps its arguments in an inner ViewCommand, lets viewCommands.beforeApply record it according
 * to the command's strategy, forwards the call to every view in views, then calls afterApply. With
 * no view attached a method stops after beforeApply, so only what the strategy recorded reaches a
 * view that attaches later, through each command's apply. Every command passes the same strategy
 * class as the interface annotation on its method, so changing one without the other splits live
 * delivery from replay behaviour.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatAdapter
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress

/**
 * Implements the view interface itself, so the presenter calls it as if it were the screen;
 * attaching a view replays the recorded commands into it in queue order.
 */
class `FavoriteAddressFlatView$$State` : MvpViewState<FavoriteAddressFlatView>(), FavoriteAddressFlatView {
    /**
     * Under AddToEndSingleStrategy this command stays recorded after delivery, so a view attaching
     * afterwards also receives saveResultAndClose.
     */
    override fun saveResultAndClose() {
        val command = SaveResultAndCloseCommand()
        // AddToEndSingleStrategy removes an already recorded command of the same class and appends
        // this one, keeping at most one per kind; SkipStrategy records nothing.
        viewCommands.beforeApply(command)

        // This early return also skips afterApply, which the strategies used here leave empty, so
        // nothing is lost by skipping it.
        if (hasNotView()) return

        // Each attached view gets the call directly; recording does not delay live delivery.
        for (view in views) {
            view.saveResultAndClose()
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyBlock() {
        val command = ShowEmptyBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyBlock()
        }

        viewCommands.afterApply(command)
    }

    /**
     * SwapItemsCommand keeps the items reference passed here, not a copy made in this class, so
     * replay hands over that same list object.
     */
    override fun swapItems(items: List<FavoriteAddressFlatAdapter.FavoriteAddressItem>) {
        val command = SwapItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.swapItems(items)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorBlock() {
        val command = ShowErrorBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorBlock()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showEmptyBlock, showErrorBlock and showProgress are different command classes, so all three
     * can stay recorded; after showErrorBlock, showProgress, swapItems, showProgress the queue
     * reads showErrorBlock, swapItems, showProgress, replayed in that order to a new view.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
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
     * Only the most recent alert text stays recorded, so a reattaching view is shown the delete
     * alert for that text again.
     */
    override fun showDeleteAlert(content: String) {
        val command = ShowDeleteAlertCommand(content)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDeleteAlert(content)
        }

        viewCommands.afterApply(command)
    }

    /**
     * After updateItem(1) then updateItem(4), a view attached throughout got both calls, but one
     * attaching later replays only updateItem(4).
     */
    override fun updateItem(position: Int) {
        val command = UpdateItemCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateItem(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * deleteItem, insertItem and updateItem are recorded independently, so replay runs them in the
     * order of their latest calls, one position each.
     */
    override fun deleteItem(position: Int) {
        val command = DeleteItemCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deleteItem(position)
        }

        viewCommands.afterApply(command)
    }

    override fun insertItem(position: Int) {
        val command = InsertItemCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.insertItem(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue untouched, so with no view attached the call is simply dropped
     * and a later view never opens the add window from it.
     */
    override fun openAddFavoriteAddressWindow(favoriteAddressList: ArrayList<FlatAddress>?) {
        val command = OpenAddFavoriteAddressWindowCommand(favoriteAddressList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAddFavoriteAddressWindow(favoriteAddressList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Handled like openAddFavoriteAddressWindow: delivered only to views attached now, with
     * address and the nullable list passed on unchanged.
     */
    override fun openEditFavoriteAddressWindow(address: FlatAddress, favoriteAddressList: ArrayList<FlatAddress>?) {
        val command = OpenEditFavoriteAddressWindowCommand(address, favoriteAddressList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEditFavoriteAddressWindow(address, favoriteAddressList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The last flag sent is what a reattaching view restores: showLocalProgress(true) then
     * showLocalProgress(false) leaves only false recorded.
     */
    override fun showLocalProgress(show: Boolean) {
        val command = ShowLocalProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLocalProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The last message stays recorded, so a view that reattaches shows that snackbar again.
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

    /**
     * Each command is built with a tag and a strategy class; apply is what replay calls on a newly
     * attached view.
     */
    inner class SaveResultAndCloseCommand
        : ViewCommand<FavoriteAddressFlatView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.saveResultAndClose()
        }
    }

    inner class ShowEmptyBlockCommand
        : ViewCommand<FavoriteAddressFlatView>("showEmptyBlock", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.showEmptyBlock()
        }
    }

    inner class SwapItemsCommand(val items: List<FavoriteAddressFlatAdapter.FavoriteAddressItem>)
        : ViewCommand<FavoriteAddressFlatView>("swapItems", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.swapItems(items)
        }
    }

    inner class ShowErrorBlockCommand
        : ViewCommand<FavoriteAddressFlatView>("showErrorBlock", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.showErrorBlock()
        }
    }

    inner class ShowProgressCommand
        : ViewCommand<FavoriteAddressFlatView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.showProgress()
        }
    }

    inner class ShowChangeDeliveryTypeAlertCommand
        : ViewCommand<FavoriteAddressFlatView>("showChangeDeliveryTypeAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.showChangeDeliveryTypeAlert()
        }
    }

    /**
     * addressText holds the content argument of showDeleteAlert under a different name.
     */
    inner class ShowDeleteAlertCommand(val addressText: String)
        : ViewCommand<FavoriteAddressFlatView>("showDeleteAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.showDeleteAlert(addressText)
        }
    }

    inner class UpdateItemCommand(val index: Int)
        : ViewCommand<FavoriteAddressFlatView>("updateItem", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.updateItem(index)
        }
    }

    inner class DeleteItemCommand(val position: Int)
        : ViewCommand<FavoriteAddressFlatView>("deleteItem", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.deleteItem(position)
        }
    }

    inner class InsertItemCommand(val position: Int)
        : ViewCommand<FavoriteAddressFlatView>("insertItem", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.insertItem(position)
        }
    }

    /**
     * Names SkipStrategy to match the interface, though a Skip command is never recorded and so
     * never replayed.
     */
    inner class OpenAddFavoriteAddressWindowCommand(val favoriteAddressList: ArrayList<FlatAddress>?)
        : ViewCommand<FavoriteAddressFlatView>("openAddFavoriteAddressWindow", SkipStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.openAddFavoriteAddressWindow(favoriteAddressList)
        }
    }

    inner class OpenEditFavoriteAddressWindowCommand(val address: FlatAddress, val favoriteAddressList: ArrayList<FlatAddress>?)
        : ViewCommand<FavoriteAddressFlatView>("openEditFavoriteAddressWindow", SkipStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.openEditFavoriteAddressWindow(address, favoriteAddressList)
        }
    }

    inner class ShowLocalProgressCommand(val show: Boolean)
        : ViewCommand<FavoriteAddressFlatView>("showLocalProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.showLocalProgress(show)
        }
    }

    inner class ShowSnackBarCommand(val message: String)
        : ViewCommand<FavoriteAddressFlatView>("showSnackBar", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: FavoriteAddressFlatView) {
            mvpView.showSnackBar(message)
        }
    }
}
