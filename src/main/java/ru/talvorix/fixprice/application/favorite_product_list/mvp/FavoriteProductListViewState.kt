/*
 * Implements the list view interface as a Moxy view state that sits between the presenter and its
 * views. Each method wraps its arguments in a command object, lets that command's strategy update
 * the stored queue, then forwards the call to every attached view. The inner command classes hold
 * the arguments and call the same method again in apply, which is how queued commands are replayed
 * onto a view that attaches later. The strategy named in each command must match the annotation on
 * the interface method, because it decides whether a call is kept, replaced, run once or dropped.
 */
package ru.talvorix.fixprice.application.favorite_product_list.mvp

import android.widget.PopupWindow
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteBaseViewState
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProductViewState

/**
 * views and viewCommands come from MvpViewState; viewCommands is the single queue that every
 * method below updates and that is replayed on attach.
 */
class `FavoriteProductListView$$State` : MvpViewState<FavoriteProductListView>(),
    FavoriteProductListView {

    /**
     * Every method follows the same order: record through beforeApply, stop if no view is
     * attached, call each view, then afterApply. Recording first lets a call made while the screen
     * is gone reach it later, and moving the hasNotView check above beforeApply would drop those
     * calls.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // Under AddToEndSingleStrategy this removes any earlier queued showProgress command and
        // appends the new one, so after show = true then show = false only false remains.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply as well, and the command stays queued for the next view
        // to attach.
        if (hasNotView()) return

        // Each attached view gets the call, so several views stay in step.
        views.forEach {
            it.showProgress(show)
        }
        // For this strategy afterApply leaves the queue unchanged, so the stored value is replayed
        // again on every later attach.
        viewCommands.afterApply(command)
    }

    /**
     * Because this error uses AddToEndSingleStrategy, the latest message is shown again after the
     * screen is recreated, until a newer showError call replaces it in the queue.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showFavoritesAddError() {
        val command = ShowFavoritesAddErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFavoritesAddError()
        }
        viewCommands.afterApply(command)
    }

    override fun showFavoritesRemoveError() {
        val command = ShowFavoritesRemoveErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showFavoritesRemoveError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SwapItemsCommand stores this list reference rather than a copy, so a replay passes the view
     * the same list object.
     */
    override fun swapItems(items: List<FavoriteBaseViewState>) {
        val command = SwapItemsCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.swapItems(items)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmpty(message: String) {
        val command = ShowEmptyCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showEmpty(message)
        }
        viewCommands.afterApply(command)
    }

    override fun notifyProductChanged() {
        val command = NotifyProductChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.notifyProductChanged()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never stores the command, so with no view attached the tooltip request is
     * dropped, and it is never replayed.
     */
    override fun showToolTip() {
        val command = ShowToolTipCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showToolTip()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The PopupWindow is only forwarded and never queued, so the view state keeps no hold on it
     * after this call.
     */
    override fun showPopupWindow(popupWindow: PopupWindow) {
        val command = ShowPopupWindowCommand(popupWindow)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showPopupWindow(popupWindow)
        }
        viewCommands.afterApply(command)
    }

    override fun updateCleanButton() {
        val command = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.updateCleanButton()
        }
        viewCommands.afterApply(command)
    }

    override fun showListProgress() {
        val command = ShowListProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showListProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showListError(message: String) {
        val command = ShowListErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showListError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last updateProduct survives in the queue, whichever product it was for. An update
     * for product A followed by one for product B replays B alone.
     */
    override fun updateProduct(productViewState: FavoriteProductViewState) {
        val command = UpdateProductCommand(productViewState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.updateProduct(productViewState)
        }
        viewCommands.afterApply(command)
    }

    override fun addProduct(productViewState: FavoriteProductViewState) {
        val command = AddProductCommand(productViewState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.addProduct(productViewState)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Select and deselect both use AddToEndStrategy and accumulate. Selecting and then deselecting
     * one product replays both commands in that order, so the heart ends deselected, and the queue
     * grows by one with each toggle.
     */
    override fun selectHeart(productViewState: FavoriteProductViewState) {
        val command = SelectHeartCommand(productViewState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.selectHeart(productViewState)
        }
        viewCommands.afterApply(command)
    }

    override fun deselectHeart(productViewState: FavoriteProductViewState) {
        val command = DeselectHeartCommand(productViewState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.deselectHeart(productViewState)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike showError, this message uses SkipStrategy and reaches only the views attached right
     * now; it does not return after recreation.
     */
    override fun showCartErrorNotification(message: String) {
        val command = ShowCartErrorNotificationCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showCartErrorNotification(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyBlock() {
        val command = ShowEmptyBlockCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showEmptyBlock()
        }
        viewCommands.afterApply(command)
    }

    override fun hideEmptyBlock() {
        val command = HideEmptyBlockCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideEmptyBlock()
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply.
     * The dialog therefore runs once: right away if a view is attached, otherwise when the next
     * view attaches.
     */
    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showUserAgeConfirmationDialogForProduct()
        }
        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        val command = ShowUserAgeConfirmationDialogForCartCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showUserAgeConfirmationDialogForCart()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: openProduct(42) called with no view attached stays queued. The next view to attach
     * opens product 42 and the command is removed, so a further attach does not open it again.
     */
    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openProduct(productId)
        }
        viewCommands.afterApply(command)
    }

    override fun openChoosePickupActivity(productId: Int) {
        val command = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.openChoosePickupActivity(productId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMaxProductsCountNotification() {
        val command = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showMaxProductsCountNotification()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command passes ViewCommand a tag equal to its method name and its strategy class; apply
     * calls that method again with the stored arguments during replay.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<FavoriteProductListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val message: String) :
        ViewCommand<FavoriteProductListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showError(message)
        }
    }

    inner class ShowFavoritesAddErrorCommand() :
        ViewCommand<FavoriteProductListView>(
            "showFavoritesAddError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showFavoritesAddError()
        }
    }

    inner class ShowFavoritesRemoveErrorCommand() :
        ViewCommand<FavoriteProductListView>(
            "showFavoritesRemoveError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showFavoritesRemoveError()
        }
    }

    /**
     * Holds the list reference given to swapItems, and a replay hands that same object to the
     * view.
     */
    inner class SwapItemsCommand(val items: List<FavoriteBaseViewState>) :
        ViewCommand<FavoriteProductListView>("swapItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.swapItems(items)
        }
    }

    inner class ShowEmptyCommand(val message: String) :
        ViewCommand<FavoriteProductListView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showEmpty(message)
        }
    }

    inner class NotifyProductChangedCommand :
        ViewCommand<FavoriteProductListView>(
            "notifyProductChanged", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.notifyProductChanged()
        }
    }

    /**
     * SkipStrategy leaves the queue unchanged, so this command never appears in a replay.
     */
    inner class ShowToolTipCommand :
        ViewCommand<FavoriteProductListView>("showToolTip", SkipStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showToolTip()
        }
    }

    inner class ShowPopupWindowCommand(val popupWindow: PopupWindow) :
        ViewCommand<FavoriteProductListView>("showPopupWindow", SkipStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showPopupWindow(popupWindow)
        }
    }

    /**
     * Carries no arguments, so AddToEndSingleStrategy keeps at most one; repeated calls replay as
     * a single refresh.
     */
    inner class UpdateCleanButtonCommand :
        ViewCommand<FavoriteProductListView>(
            "updateCleanButton", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.updateCleanButton()
        }
    }

    inner class ShowListProgressCommand :
        ViewCommand<FavoriteProductListView>(
            "showListProgress", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showListProgress()
        }
    }

    inner class ShowListErrorCommand(val message: String) :
        ViewCommand<FavoriteProductListView>("showListError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showListError(message)
        }
    }

    inner class UpdateProductCommand(val productViewState: FavoriteProductViewState) :
        ViewCommand<FavoriteProductListView>(
            "updateProduct", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.updateProduct(productViewState)
        }
    }

    /**
     * Unlike updateProduct, every added product is kept and replayed in call order.
     */
    inner class AddProductCommand(val productViewState: FavoriteProductViewState) :
        ViewCommand<FavoriteProductListView>("addProduct", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.addProduct(productViewState)
        }
    }

    /**
     * Kept alongside every DeselectHeartCommand rather than replacing it, which preserves the
     * replayed order of toggles.
     */
    inner class SelectHeartCommand(val productViewState: FavoriteProductViewState) :
        ViewCommand<FavoriteProductListView>("selectHeart", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.selectHeart(productViewState)
        }
    }

    inner class DeselectHeartCommand(val productViewState: FavoriteProductViewState) :
        ViewCommand<FavoriteProductListView>("deselectHeart", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.deselectHeart(productViewState)
        }
    }

    inner class ShowCartErrorNotificationCommand(val message: String) :
        ViewCommand<FavoriteProductListView>(
            "showCartErrorNotification",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showCartErrorNotification(message)
        }
    }

    /**
     * showEmptyBlock and hideEmptyBlock are different command classes, so each keeps its own
     * latest entry. The calls show, hide, show leave the queue as hide then show, so a replay ends
     * with the block shown.
     */
    inner class ShowEmptyBlockCommand :
        ViewCommand<FavoriteProductListView>("showEmptyBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showEmptyBlock()
        }
    }

    inner class HideEmptyBlockCommand :
        ViewCommand<FavoriteProductListView>(
            "hideEmptyBlock",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.hideEmptyBlock()
        }
    }

    /**
     * The product and cart age dialogs are separate command classes, so one of each can be queued
     * at the same time, waiting for the next attach.
     */
    inner class ShowUserAgeConfirmationDialogForProductCommand :
        ViewCommand<FavoriteProductListView>(
            "showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    inner class ShowUserAgeConfirmationDialogForCartCommand :
        ViewCommand<FavoriteProductListView>(
            "showUserAgeConfirmationDialogForCart", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showUserAgeConfirmationDialogForCart()
        }
    }

    /**
     * The product id is captured when openProduct is called, and a deferred replay uses that same
     * id.
     */
    inner class OpenProductCommand(val productId: Int) :
        ViewCommand<FavoriteProductListView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.openProduct(productId)
        }
    }

    inner class OpenChoosePickupActivityCommand(val productId: Int) :
        ViewCommand<FavoriteProductListView>(
            "openChoosePickupActivity", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.openChoosePickupActivity(productId)
        }
    }

    /**
     * Like the tooltip and the cart error, this notification is dropped rather than queued when no
     * view is attached.
     */
    inner class ShowMaxProductsCountNotificationCommand :
        ViewCommand<FavoriteProductListView>(
            "showMaxProductsCountNotification", SkipStrategy::class.java
        ) {
        override fun apply(mvpView: FavoriteProductListView) {
            mvpView.showMaxProductsCountNotification()
        }
    }
}
