/*
 * Records each CartSliderView call as a ViewCommand and forwards it to the attached views, so Moxy
 * can replay stored commands to a view that attaches later. Every method follows the same order:
 * build the command, pass it to viewCommands.beforeApply so its strategy updates the saved queue,
 * and return early when no view is attached. Otherwise it calls the method on every view, then
 * passes the command to afterApply. The strategy each command class hands to ViewCommand decides
 * its fate. AddToEndSingleStrategy keeps only the newest title slider, OneExecutionStateStrategy
 * keeps a command queued until it runs once, and SkipStrategy never stores it.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem

/**
 * Implements CartSliderView so the presenter can call it like a view; the inherited views
 * collection holds the attached views and may be empty.
 */
class `CartSliderView$$State` : MvpViewState<CartSliderView>(), CartSliderView {
    
    override fun updateTitleSlider(slider: TitleSliderItem) {
        val command = UpdateTitleSliderCommand(slider)
        // beforeApply runs before the attachment check so the command is queued even when no view
        // is present; otherwise sticky and one-shot commands would be lost while detached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.updateTitleSlider(slider) }
        // afterApply lets the strategy drop a delivered one-shot command; with
        // AddToEndSingleStrategy the command stays stored for replay.
        viewCommands.afterApply(command)
    }
    
    override fun updateSliderProduct(product: ProductViewState) {
        val command = UpdateSliderProductCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.updateSliderProduct(product) }
        viewCommands.afterApply(command)
    }
    
    
    /**
     * The command keeps a reference to the list, so if it is delivered later it carries the list
     * as it is at that time.
     */
    override fun updateSliderProducts(products: MutableList<ProductViewState>) {
        val command = UpdateSliderProductsCommand(products)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.updateSliderProducts(products) }
        viewCommands.afterApply(command)
    }
    
    override fun openProduct(productViewState: ProductViewState) {
        val command = OpenProductCommand(productViewState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openProduct(productViewState) }
        viewCommands.afterApply(command)
    }
    
    override fun notifySliderProductChanged() {
        val command = NotifySliderProductChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.notifySliderProductChanged() }
        viewCommands.afterApply(command)
    }
    
    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showUserAgeConfirmationDialogForProduct() }
        viewCommands.afterApply(command)
    }
    
    override fun showUserAgeConfirmationDialogForAddingToCart() {
        val command = ShowUserAgeConfirmationDialogForAddingToCartCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showUserAgeConfirmationDialogForAddingToCart() }
        viewCommands.afterApply(command)
    }
    
    override fun showUserAgeConfirmationDialogForFavorites() {
        val command = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showUserAgeConfirmationDialogForFavorites() }
        viewCommands.afterApply(command)
    }
    
    override fun openChoosePickupActivity(productId: Int) {
        val command = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openChoosePickupActivity(productId) }
        viewCommands.afterApply(command)
    }
    
    override fun openPickupSettingsActivity() {
        val command = OpenPickupSettingsActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openPickupSettingsActivity() }
        viewCommands.afterApply(command)
    }
    
    override fun openChoosePickupActivity() {
        val command = OpenChoosePickupActivity1Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.openChoosePickupActivity() }
        viewCommands.afterApply(command)
    }
    
    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched, so a call made
     * while no view is attached is dropped rather than shown later.
     */
    override fun showMaxProductsCountNotification() {
        val command = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showMaxProductsCountNotification() }
        viewCommands.afterApply(command)
    }
    
    /**
     * Sticky command: a new UpdateTitleSliderCommand replaces the stored one of the same class, so
     * a re-attached view gets only the latest slider.
     */
    inner class UpdateTitleSliderCommand(val slider: TitleSliderItem) :
        ViewCommand<CartSliderView>("updateTitleSlider", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.updateTitleSlider(slider)
        }
    }
    
    /**
     * Holds one product view state; after delivery it is removed from the queue, so recreating the
     * view does not repeat it.
     */
    inner class UpdateSliderProductCommand(val product: ProductViewState)
        : ViewCommand<CartSliderView>("updateSliderProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.updateSliderProduct(product)
        }
    }
    
    inner class UpdateSliderProductsCommand(val products: MutableList<ProductViewState>) :
        ViewCommand<CartSliderView>("updateSliderProducts", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.updateSliderProducts(products)
        }
    }
    
    /**
     * Navigation is one-shot, so re-attaching a view does not open the product screen a second
     * time.
     */
    inner class OpenProductCommand(val product: ProductViewState)
        : ViewCommand<CartSliderView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.openProduct(product)
        }
    }
    
    /**
     * Carries no data; it only asks the view to refresh its slider items.
     */
    inner class NotifySliderProductChangedCommand
        : ViewCommand<CartSliderView>("notifySliderProductChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.notifySliderProductChanged()
        }
    }
    
    /**
     * The three age-dialog commands differ only in tag and in the view method they call; each runs
     * once.
     */
    inner class ShowUserAgeConfirmationDialogForProductCommand
        : ViewCommand<CartSliderView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }
    
    inner class ShowUserAgeConfirmationDialogForAddingToCartCommand
        : ViewCommand<CartSliderView>("showUserAgeConfirmationDialogForAddingToCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.showUserAgeConfirmationDialogForAddingToCart()
        }
    }
    
    inner class ShowUserAgeConfirmationDialogForFavoritesCommand
        : ViewCommand<CartSliderView>("showUserAgeConfirmationDialogForFavorites", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()
        }
    }
    
    /**
     * Runs once and is not replayed on re-attach, like OpenChoosePickupActivity1Command, which
     * uses the same tag.
     */
    inner class OpenChoosePickupActivityCommand(val productId: Int) :
        ViewCommand<CartSliderView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.openChoosePickupActivity(productId)
        }
    }
    
    /**
     * Runs once, like the other navigation commands.
     */
    inner class OpenPickupSettingsActivityCommand
        : ViewCommand<CartSliderView>("openPickupSettingsActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.openPickupSettingsActivity()
        }
    }
    
    /**
     * A separate class for the parameterless overload; apply tells the two pickup commands apart
     * by class, not by their shared tag.
     */
    inner class OpenChoosePickupActivity1Command
        : ViewCommand<CartSliderView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.openChoosePickupActivity()
        }
    }
    
    /**
     * Uses SkipStrategy, so it is never stored and never replayed.
     */
    inner class ShowMaxProductsCountNotificationCommand
        : ViewCommand<CartSliderView>("showMaxProductsCountNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: CartSliderView) {
            mvpView.showMaxProductsCountNotification()
        }
    }
    
}
