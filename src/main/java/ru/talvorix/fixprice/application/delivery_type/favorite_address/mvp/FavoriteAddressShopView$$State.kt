/*
 * Records every call meant for a FavoriteAddressShopView and passes it on to each attached view.
 * Each interface method wraps its arguments in a matching inner command and hands it to
 * viewCommands.beforeApply, which updates the queue under AddToEndSingleStrategy. It then calls
 * the same method on every view in views and finishes with afterApply. When no view is attached,
 * the forwarding is skipped but the command stays queued, so its apply replays the call once a
 * view attaches. The strategy keeps one command per command class, so only the latest call of each
 * method stays in the queue.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteShopViewState

class `FavoriteAddressShopView$$State` : MvpViewState<FavoriteAddressShopView>(), FavoriteAddressShopView {

    override fun saveResultAndClose() {
        val command = SaveResultAndCloseCommand()
        // beforeApply runs before the view check so the command is queued even with no view
        // attached. AddToEndSingleStrategy first drops any earlier SaveResultAndCloseCommand, so
        // repeated calls never stack copies.
        viewCommands.beforeApply(command)
        // With no view attached, returning here leaves the call only in the queue and also skips
        // afterApply for this call.
        if (hasNotView()) return
        for (view in views) {
            view.saveResultAndClose()
        }
        // AddToEndSingleStrategy leaves the command queued at this point, so a view that attaches
        // later also gets saveResultAndClose replayed to it.
        viewCommands.afterApply(command)
    }

    override fun updateFavoriteShops(favoriteShops: List<FavoriteShopViewState>) {
        // The command keeps the same list reference it was given rather than a copy, and replays
        // it as is.
        val command = UpdateFavoriteShopsCommand(favoriteShops)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateFavoriteShops(favoriteShops)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyResult(show: Boolean) {
        // Example: showEmptyResult(true) then showEmptyResult(false) with no view attached leaves
        // only ShowEmptyResultCommand(false) queued, so an attaching view is told false once.
        val command = ShowEmptyResultCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showEmptyResult(show)
        }
        viewCommands.afterApply(command)
    }

    override fun updateFooter(isLimitExceeded: Boolean, blockChoose: Boolean) {
        // Both flags travel in one command, so a later call replaces the earlier pair as a whole
        // and never one flag on its own.
        val command = UpdateFooterCommand(isLimitExceeded, blockChoose)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateFooter(isLimitExceeded, blockChoose)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showStartProgress(show: Boolean) {
        val command = ShowStartProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showStartProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showChooseSPZDialog() {
        val command = ShowChooseSPZDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showChooseSPZDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showAddErrorNotification() {
        val command = ShowAddErrorNotificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAddErrorNotification()
        }
        viewCommands.afterApply(command)
    }

    override fun showDeleteErrorNotification() {
        val command = ShowDeleteErrorNotificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDeleteErrorNotification()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // ShowProgressCommand is a different class from ShowStartProgressCommand, so the two flags
        // are queued separately and neither call replaces the other.
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showDeleteShopDialog(shopId: Int, address: String) {
        // The shop id and address are kept in the command. A second call for another shop replaces
        // the first in the queue, so only the newest dialog is replayed.
        val command = ShowDeleteShopDialogCommand(shopId, address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDeleteShopDialog(shopId, address)
        }
        viewCommands.afterApply(command)
    }

    override fun openInStockShopActivity() {
        val command = OpenInStockShopActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openInStockShopActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class below holds exactly the arguments of its method, or none, and apply
     * repeats that one call on the view passed in. The first constructor argument is the command's
     * tag, and the second is the strategy class the queue applies to it.
     */
    inner class OpenInStockShopActivityCommand :
        ViewCommand<FavoriteAddressShopView>("openInStockShopActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.openInStockShopActivity()
        }
    }

    inner class ShowDeleteShopDialogCommand(
        val shopId: Int,
        val address: String
    ) : ViewCommand<FavoriteAddressShopView>("showDeleteShopDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.showDeleteShopDialog(shopId, address)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<FavoriteAddressShopView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowDeleteErrorNotificationCommand :
        ViewCommand<FavoriteAddressShopView>("showDeleteErrorNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.showDeleteErrorNotification()
        }
    }

    inner class ShowAddErrorNotificationCommand :
        ViewCommand<FavoriteAddressShopView>("showAddErrorNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.showAddErrorNotification()
        }
    }

    inner class ShowChooseSPZDialogCommand :
        ViewCommand<FavoriteAddressShopView>("showChooseSPZDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.showChooseSPZDialog()
        }
    }

    inner class ShowStartProgressCommand(val show: Boolean) :
        ViewCommand<FavoriteAddressShopView>("showStartProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.showStartProgress(show)
        }
    }

    inner class ShowErrorCommand(val show: Boolean) :
        ViewCommand<FavoriteAddressShopView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.showError(show)
        }
    }

    inner class UpdateFooterCommand(val isLimitExceeded: Boolean, val blockChoose: Boolean) :
        ViewCommand<FavoriteAddressShopView>("updateFooter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.updateFooter(isLimitExceeded, blockChoose)
        }
    }

    inner class ShowEmptyResultCommand(val show: Boolean) :
        ViewCommand<FavoriteAddressShopView>("showEmptyResult", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.showEmptyResult(show)
        }
    }

    inner class UpdateFavoriteShopsCommand(val favoriteShops: List<FavoriteShopViewState>) :
        ViewCommand<FavoriteAddressShopView>("updateFavoriteShops", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.updateFavoriteShops(favoriteShops)
        }
    }

    inner class SaveResultAndCloseCommand :
        ViewCommand<FavoriteAddressShopView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressShopView) {
            mvpView.saveResultAndClose()
        }
    }
}
