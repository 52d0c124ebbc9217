/*
 * Records every call made on the similar-products view so that an attached screen gets it now and
 * a screen attached later can be brought up to date. Each interface method wraps its arguments in
 * a command object and lets the queue in viewCommands apply that command's strategy. It then calls
 * the same method on every attached view. The inner command classes carry the arguments and replay
 * them through apply when the queue is restored onto a new view. Each command's strategy class
 * decides which calls stay in the queue: only the latest of its kind, one-time delivery, or not
 * kept at all.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

class `CartSimilarProductView$$State` : MvpViewState<CartSimilarProductView>(), CartSimilarProductView {


    /**
     * Every override follows the same three steps in this order, and changing the order changes
     * what a newly attached view receives. Example: with no view attached, the list command is
     * stored and this method returns; when a view attaches, the queue replays it through
     * UpdateSimilarListCommand.apply.
     */
    override fun updateSimilarList(similarList: List<ProductViewState>) {
        val command = UpdateSimilarListCommand(similarList)
        // beforeApply runs first so that the strategy can record the command, and drop an older
        // one, even when no view is there to receive it.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here and afterApply is skipped, so a one-time
        // command stays queued until the next view attaches.
        if (hasNotView()) return

        // Every attached view receives the call, so two attached screens both update.
        for (view in views) {
            view.updateSimilarList(similarList)
        }

        // afterApply lets the strategy react to delivery; for the one-time strategy this removes
        // the command so that it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun openProduct(productViewState: ProductViewState, variantId:Int, isFake:Boolean) {
        val command = OpenProductCommand(productViewState, variantId, isFake)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openProduct(productViewState, variantId, isFake)
        }

        viewCommands.afterApply(command)
    }

    override fun notifySimilarProductsChanged() {
        val command = NotifySimilarProductsChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.notifySimilarProductsChanged()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun updateSimilarProduct(product: ProductViewState) {
        val command = UpdateSimilarProductCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateSimilarProduct(product)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmpty() {
        val command = ShowEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmpty()
        }

        viewCommands.afterApply(command)
    }

    override fun showCartErrorNotification(notification: String) {
        val command = ShowCartErrorNotificationCommand(notification)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showCartErrorNotification(notification)
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        val command = ShowUserAgeConfirmationDialogForCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserAgeConfirmationDialogForCart()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserAgeConfirmationDialogForProduct()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        val command = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserAgeConfirmationDialogForFavorites()
        }

        viewCommands.afterApply(command)
    }

    override fun openChoosePickupActivity(productId: String) {
        val command = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openChoosePickupActivity(productId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMaxProductsCountNotification() {
        val command = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMaxProductsCountNotification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept with the add-to-end-single strategy: a new call replaces the earlier queued command of
     * this kind. Example: updating product A and then product B leaves only B's update queued for
     * a reattached view.
     */
    inner class UpdateSimilarProductCommand(val product:ProductViewState) : ViewCommand<CartSimilarProductView>(
        "updateSimilarProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.updateSimilarProduct(product)
        }
    }

    /**
     * Delivered once to the first view that receives it, so the product screen is not opened
     * again after recreation.
     */
    inner class OpenProductCommand(val productViewState: ProductViewState, val variantId:Int, val isFake:Boolean) : ViewCommand<CartSimilarProductView>(
        "openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.openProduct(productViewState, variantId, isFake)
        }
    }

    /**
     * Loading, empty, error and list commands are each kept as the single latest entry of their
     * own kind, so a replay can hold several of them in the order they last arrived. Example:
     * showLoading followed by updateSimilarList replays the loading state and then the list.
     */
    inner class ShowLoadingCommand : ViewCommand<CartSimilarProductView>(
        "showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.showLoading()
        }
    }

    inner class NotifySimilarProductsChangedCommand : ViewCommand<CartSimilarProductView>(
        "notifySimilarProductsChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.notifySimilarProductsChanged()
        }
    }

    /**
     * Holds the list reference it was given, and the replay uses that same list object.
     */
    inner class UpdateSimilarListCommand(val similarList: List<ProductViewState>) : ViewCommand<CartSimilarProductView>(
        "updateSimilarList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.updateSimilarList(similarList)
        }
    }

    /**
     * SkipStrategy keeps no record, so a notification sent while no view is attached is dropped
     * and never replayed.
     */
    inner class ShowCartErrorNotificationCommand(val notification: String) : ViewCommand<CartSimilarProductView>(
        "showCartErrorNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.showCartErrorNotification(notification)
        }
    }

    inner class ShowEmptyCommand : ViewCommand<CartSimilarProductView>(
        "showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.showEmpty()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<CartSimilarProductView>(
        "showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.showError(message)
        }
    }

    /**
     * The three age dialog commands and the pickup command are delivered once. They stay queued
     * until a view receives them and are then removed, so a recreated screen does not show them
     * again.
     */
    inner class ShowUserAgeConfirmationDialogForCartCommand : ViewCommand<CartSimilarProductView>(
        "showUserAgeConfirmationDialogForCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.showUserAgeConfirmationDialogForCart()
        }
    }

    inner class ShowUserAgeConfirmationDialogForProductCommand : ViewCommand<CartSimilarProductView>(
        "showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    inner class ShowUserAgeConfirmationDialogForFavoritesCommand : ViewCommand<CartSimilarProductView>(
        "showUserAgeConfirmationDialogForFavorites", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()
        }
    }

    inner class OpenChoosePickupActivityCommand(val productId: String) : ViewCommand<CartSimilarProductView>(
        "openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.openChoosePickupActivity(productId)
        }
    }

    /**
     * Like the cart error notification, this reaches only the views attached at the moment of the
     * call.
     */
    inner class ShowMaxProductsCountNotificationCommand : ViewCommand<CartSimilarProductView>(
        "showMaxProductsCountNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: CartSimilarProductView) {
            mvpView.showMaxProductsCountNotification()
        }
    }


}
