/*
 * Records each FavoriteAddressTypeView call as a command and forwards it to all attached views, in
 * the same order as the shop view state. beforeApply queues the command under
 * AddToEndSingleStrategy, forwarding is skipped when no view is attached, and afterApply runs only
 * after forwarding. The queue therefore holds at most one command per method, ready to be replayed
 * through apply when a view attaches.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `FavoriteAddressTypeView$$State` : MvpViewState<FavoriteAddressTypeView>(), FavoriteAddressTypeView {

    override fun openFavoriteShopsActivity(productId: String) {
        // productId is stored so a replay opens the same product's screen. Example: calls with "1"
        // then "2" before any view attaches leave only the "2" command queued.
        val command = OpenFavoriteShopsActivityCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFavoriteShopsActivity(productId)
        }
        viewCommands.afterApply(command)
    }

    override fun openInStockShopMapActivity(productId: String) {
        // This method has its own command class, so it never displaces a queued
        // OpenFavoriteShopsActivityCommand, even for the same productId.
        val command = OpenInStockShopMapActivityCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openInStockShopMapActivity(productId)
        }
        viewCommands.afterApply(command)
    }

    override fun openFavoriteAddressPvzActivity() {
        val command = OpenFavoriteAddressPvzActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFavoriteAddressPvzActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun openFlatChooseActivity() {
        val command = OpenFlatChooseActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFlatChooseActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun saveResultAndClose() {
        // The command stays queued after forwarding, so a view that attaches later also receives
        // saveResultAndClose.
        val command = SaveResultAndCloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.saveResultAndClose()
        }
        viewCommands.afterApply(command)
    }

    inner class SaveResultAndCloseCommand :
        ViewCommand<FavoriteAddressTypeView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressTypeView) {
            mvpView.saveResultAndClose()
        }
    }

    inner class OpenFlatChooseActivityCommand :
        ViewCommand<FavoriteAddressTypeView>("openFlatChooseActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressTypeView) {
            mvpView.openFlatChooseActivity()
        }
    }

    inner class OpenFavoriteAddressPvzActivityCommand :
        ViewCommand<FavoriteAddressTypeView>("openFavoriteAddressPvzActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressTypeView) {
            mvpView.openFavoriteAddressPvzActivity()
        }
    }

    /**
     * Stores productId for replay like OpenFavoriteShopsActivityCommand, but as a separate class
     * it takes its own place in the queue.
     */
    inner class OpenInStockShopMapActivityCommand(val productId: String) :
        ViewCommand<FavoriteAddressTypeView>("openInStockShopMapActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressTypeView) {
            mvpView.openInStockShopMapActivity(productId)
        }
    }

    inner class OpenFavoriteShopsActivityCommand(val productId: String) :
        ViewCommand<FavoriteAddressTypeView>("openFavoriteShopsActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteAddressTypeView) {
            mvpView.openFavoriteShopsActivity(productId)
        }
    }
}
