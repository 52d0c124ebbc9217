/*
 * Implements TitleSliderView as a Moxy view state that sits between the presenter and any attached
 * views. Each interface method follows the same steps. It wraps the arguments in a command that
 * carries a tag and a strategy, and viewCommands.beforeApply records or ignores that command by
 * its strategy. If at least one view is attached, it calls the same method on each view and then
 * lets afterApply finish the strategy's bookkeeping. The commands kept in viewCommands are what
 * Moxy replays when a view attaches, so each command's strategy decides whether a call survives a
 * detached period, a recreation or later calls.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem

/**
 * Extends MvpViewState, which supplies the views set, the viewCommands queue and hasNotView(), and
 * implements TitleSliderView so a presenter calls it exactly as it would call a view.
 */
class `TitleSliderView$$State`: MvpViewState<TitleSliderView>(),TitleSliderView {

    /**
     * With AddToEndSingleStrategy, a new call removes any queued command with this tag before
     * adding itself, so a reattached view receives only the latest slider list. The list is stored
     * by reference as given, so changes made to it later show up on replay.
     */
    inner class UpdateTitleSlidersCommand(val sliderList:MutableList<TitleSliderItem>) : ViewCommand<TitleSliderView>("updateTitleSliders", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) {
            mvpView.updateTitleSliders(sliderList)
        }
    }

    override fun updateTitleSliders(sliderList: MutableList<TitleSliderItem>) {
        val updateTitleSlidersCommand = UpdateTitleSlidersCommand(sliderList)
        // beforeApply runs before the view check so the call is recorded even when no view is
        // attached. The early return then leaves it in the queue for the next attach.
        viewCommands.beforeApply(updateTitleSlidersCommand)
        if (hasNotView()) return

        for (view in views) {
            view.updateTitleSliders(sliderList)
        }
        // afterApply removes nothing under AddToEndSingleStrategy, so the command stays saved and
        // is replayed on every later attach, not only the first.
        viewCommands.afterApply(updateTitleSlidersCommand)
    }

    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply,
     * so the command is held only while no view is attached. For example, a call to
     * updateSliderProduct(p) with no view stays queued. The next attaching view gets it once, and
     * a view attaching after that gets nothing.
     */
    inner class UpdateSliderProductCommand(val product: ProductViewState) : ViewCommand<TitleSliderView>("updateSliderProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) {
            mvpView.updateSliderProduct(product)
        }
    }

    override fun updateSliderProduct(product: ProductViewState) {
        val updateSliderProductCommand = UpdateSliderProductCommand(product)
        viewCommands.beforeApply(updateSliderProductCommand)
        // With no view, the early return skips afterApply, which keeps this one-time command
        // queued until a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.updateSliderProduct(product)
        }
        // Removes the command now that the attached views have received it, so a later reattach
        // does not run it again.
        viewCommands.afterApply(updateSliderProductCommand)
    }

    /**
     * Uses the same one-time handling. Several calls made while detached are all queued, with none
     * replacing another, and they are delivered in call order.
     */
    inner class UpdateSliderProductsCommand(val products: MutableList<ProductViewState>) : ViewCommand<TitleSliderView>("updateSliderProducts", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) {
            mvpView.updateSliderProducts(products)
        }
    }

    override fun updateSliderProducts(products: MutableList<ProductViewState>) {
        val updateSliderProductsCommand = UpdateSliderProductsCommand(products)
        viewCommands.beforeApply(updateSliderProductsCommand)
        if (hasNotView()) return

        for (view in views) {
            view.updateSliderProducts(products)
        }
        viewCommands.afterApply(updateSliderProductsCommand)
    }

    /**
     * A product opened while no view is attached opens when the next view attaches and is not
     * repeated on later reattaches.
     */
    inner class OpenProductCommand(val productViewState: ProductViewState) : ViewCommand<TitleSliderView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) {
            mvpView.openProduct(productViewState)
        }
    }

    override fun openProduct(productViewState: ProductViewState) {
        val openProductCommand = OpenProductCommand(productViewState)
        viewCommands.beforeApply(openProductCommand)
        if (hasNotView()) return

        for (view in views) {
            view.openProduct(productViewState)
        }
        viewCommands.afterApply(openProductCommand)
    }

    /**
     * Each call creates a new instance, so repeated calls made while detached each stay queued and
     * each run once on the next attach.
     */
    inner class NotifySliderProductChangedCommand : ViewCommand<TitleSliderView>("notifySliderProductChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.notifySliderProductChanged() }
    }

    override fun notifySliderProductChanged() {
        val notifySliderProductChangedCommand = NotifySliderProductChangedCommand()
        viewCommands.beforeApply(notifySliderProductChangedCommand)
        if (hasNotView()) return

        for (view in views) { view.notifySliderProductChanged() }
        viewCommands.afterApply(notifySliderProductChangedCommand)
    }

    /**
     * The three age-confirmation dialogs use separate tags and commands, so each one queued while
     * detached is shown once on the next attach, independently of the others.
     */
    inner class ShowUserAgeConfirmationDialogForProductCommand : ViewCommand<TitleSliderView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showUserAgeConfirmationDialogForProduct() }
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        val showUserAgeConfirmationDialogForProductCommand = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(showUserAgeConfirmationDialogForProductCommand)
        if (hasNotView()) return

        for (view in views) { view.showUserAgeConfirmationDialogForProduct() }
        viewCommands.afterApply(showUserAgeConfirmationDialogForProductCommand)
    }

    inner class ShowUserAgeConfirmationDialogForAddingToCartCommand : ViewCommand<TitleSliderView>("showUserAgeConfirmationDialogForAddingToCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showUserAgeConfirmationDialogForAddingToCart() }
    }

    override fun showUserAgeConfirmationDialogForAddingToCart() {
        val showUserAgeConfirmationDialogForAddingToCartCommand = ShowUserAgeConfirmationDialogForAddingToCartCommand()
        viewCommands.beforeApply(showUserAgeConfirmationDialogForAddingToCartCommand)
        if (hasNotView()) return

        for (view in views) { view.showUserAgeConfirmationDialogForAddingToCart() }
        viewCommands.afterApply(showUserAgeConfirmationDialogForAddingToCartCommand)
    }

    /**
     * Like the other dialog commands, it is removed by afterApply as soon as an attached view has
     * shown it.
     */
    inner class ShowUserAgeConfirmationDialogForFavoritesCommand : ViewCommand<TitleSliderView>("showUserAgeConfirmationDialogForFavorites", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showUserAgeConfirmationDialogForFavorites() }
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        val showUserAgeConfirmationDialogForFavoritesCommand = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(showUserAgeConfirmationDialogForFavoritesCommand)
        if (hasNotView()) return

        for (view in views) { view.showUserAgeConfirmationDialogForFavorites() }
        viewCommands.afterApply(showUserAgeConfirmationDialogForFavoritesCommand)
    }

    /**
     * Uses the tag "openChoosePickupActivity", the same as OpenChoosePickupActivity1Command.
     * OneExecutionStateStrategy does not remove other commands by tag, so a queued no-argument
     * call is kept.
     */
    inner class OpenChoosePickupActivityCommand(val productId: Int) : ViewCommand<TitleSliderView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.openChoosePickupActivity(productId) }
    }

    /**
     * A one-time command: it is dropped from the state after delivery and is not sent again to
     * views that attach later.
     */
    override fun openChoosePickupActivity(productId: Int) {
        val openChoosePickupActivityCommand = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(openChoosePickupActivityCommand)
        if (hasNotView()) return

        for (view in views) { view.openChoosePickupActivity(productId) }
        viewCommands.afterApply(openChoosePickupActivityCommand)
    }

    /**
     * Uses AddToEndSingleStrategy with its own tag, so a new empty-address call replaces only an
     * earlier empty-address call. For example, calling showEmptyReceiptAddress() then
     * showFromStoreReceiptAddress(a) keeps both and replays them in that order. Calling
     * showEmptyReceiptAddress() again moves it to the end.
     */
    inner class ShowEmptyReceiptAddressCommand: ViewCommand<TitleSliderView>("showEmptyReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showEmptyReceiptAddress() }
    }

    override fun showEmptyReceiptAddress() {
        val showEmptyReceiptAddressCommand = ShowEmptyReceiptAddressCommand()
        viewCommands.beforeApply(showEmptyReceiptAddressCommand)
        if (hasNotView()) return

        for (view in views) { view.showEmptyReceiptAddress() }
        viewCommands.afterApply(showEmptyReceiptAddressCommand)
    }

    /**
     * Only the latest address string under this tag is kept, and earlier store addresses are
     * dropped from the state.
     */
    inner class ShowFromStoreReceiptAddressCommand(val address: String): ViewCommand<TitleSliderView>("showFromStoreReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showFromStoreReceiptAddress(address) }
    }

    override fun showFromStoreReceiptAddress(address: String) {
        val showFromStoreReceiptAddressCommand = ShowFromStoreReceiptAddressCommand(address)
        viewCommands.beforeApply(showFromStoreReceiptAddressCommand)
        if (hasNotView()) return

        for (view in views) { view.showFromStoreReceiptAddress(address) }
        viewCommands.afterApply(showFromStoreReceiptAddressCommand)
    }

    /**
     * Saved under its own tag, separately from the store and to-address variants.
     */
    inner class ShowFromPVZReceiptAddressCommand(val address: String): ViewCommand<TitleSliderView>("showFromPVZReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showFromPVZReceiptAddress(address) }
    }

    override fun showFromPVZReceiptAddress(address: String) {
        val showFromPVZReceiptAddressCommand = ShowFromPVZReceiptAddressCommand(address)
        viewCommands.beforeApply(showFromPVZReceiptAddressCommand)
        if (hasNotView()) return

        for (view in views) { view.showFromPVZReceiptAddress(address) }
        viewCommands.afterApply(showFromPVZReceiptAddressCommand)
    }

    /**
     * Saved under its own tag, like the other address variants.
     */
    inner class ShowToAddressReceiptAddressCommand(val address: String): ViewCommand<TitleSliderView>("showToAddressReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showToAddressReceiptAddress(address) }
    }

    override fun showToAddressReceiptAddress(address: String) {
        val showToAddressReceiptAddressCommand = ShowToAddressReceiptAddressCommand(address)
        viewCommands.beforeApply(showToAddressReceiptAddressCommand)
        if (hasNotView()) return

        for (view in views) { view.showToAddressReceiptAddress(address) }
        viewCommands.afterApply(showToAddressReceiptAddressCommand)
    }

    /**
     * One-time navigation: it is queued while detached, delivered once, and never replayed after
     * delivery.
     */
    inner class OpenPickupSettingsActivityCommand: ViewCommand<TitleSliderView>("openPickupSettingsActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.openPickupSettingsActivity() }
    }

    override fun openPickupSettingsActivity() {
        val openPickupSettingsActivityCommand = OpenPickupSettingsActivityCommand()
        viewCommands.beforeApply(openPickupSettingsActivityCommand)
        if (hasNotView()) return

        for (view in views) { view.openPickupSettingsActivity() }
        viewCommands.afterApply(openPickupSettingsActivityCommand)
    }

    /**
     * Calls the no-argument overload. A queued command of this class and a queued
     * OpenChoosePickupActivityCommand(productId) are both delivered on the same attach, in call
     * order.
     */
    inner class OpenChoosePickupActivity1Command: ViewCommand<TitleSliderView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.openChoosePickupActivity() }
    }

    override fun openChoosePickupActivity() {
        val openChoosePickupActivity1Command = OpenChoosePickupActivity1Command()
        viewCommands.beforeApply(openChoosePickupActivity1Command)
        if (hasNotView()) return

        for (view in views) { view.openChoosePickupActivity() }
        viewCommands.afterApply(openChoosePickupActivity1Command)
    }

    /**
     * SkipStrategy neither stores nor removes anything, so beforeApply and afterApply leave the
     * queue unchanged. With no view attached, the call is lost.
     */
    inner class ShowAuthSpecPriceInfoCommand: ViewCommand<TitleSliderView>("showAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showAuthSpecPriceInfo() }
    }

    override fun showAuthSpecPriceInfo() {
        val showAuthSpecPriceInfoCommand = ShowAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(showAuthSpecPriceInfoCommand)
        if (hasNotView()) return

        for (view in views) { view.showAuthSpecPriceInfo() }
        viewCommands.afterApply(showAuthSpecPriceInfoCommand)
    }

    /**
     * Like the authorized variant, it reaches only the views attached at the moment of the call.
     */
    inner class ShowUnAuthSpecPriceInfoCommand: ViewCommand<TitleSliderView>("showUnAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showUnAuthSpecPriceInfo() }
    }

    override fun showUnAuthSpecPriceInfo() {
        val showUnAuthSpecPriceInfoCommand = ShowUnAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(showUnAuthSpecPriceInfoCommand)
        if (hasNotView()) return

        for (view in views) { view.showUnAuthSpecPriceInfo() }
        viewCommands.afterApply(showUnAuthSpecPriceInfoCommand)
    }

    /**
     * Only the latest visibility is saved: calling showDifCostBlock(true) and then
     * showDifCostBlock(false) leaves just the false command for replay.
     */
    inner class ShowDifCostBlockCommand(val show: Boolean): ViewCommand<TitleSliderView>("showDifCostBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showDifCostBlock(show) }
    }

    override fun showDifCostBlock(show: Boolean) {
        val showDifCostBlockCommand = ShowDifCostBlockCommand(show)
        viewCommands.beforeApply(showDifCostBlockCommand)
        if (hasNotView()) return

        for (view in views) { view.showDifCostBlock(show) }
        viewCommands.afterApply(showDifCostBlockCommand)
    }

    /**
     * setFreeTitleDifCost, setBeforeFreeTitleDifCost and setTitleDifCost have different tags, so
     * switching between them keeps the others' saved calls. On reattach, all saved calls run,
     * ordered by when each was last made.
     */
    inner class SetFreeTitleDifCostCommand: ViewCommand<TitleSliderView>("setFreeTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.setFreeTitleDifCost() }
    }

    override fun setFreeTitleDifCost() {
        val setFreeTitleDifCostCommand = SetFreeTitleDifCostCommand()
        viewCommands.beforeApply(setFreeTitleDifCostCommand)
        if (hasNotView()) return

        for (view in views) { view.setFreeTitleDifCost() }
        viewCommands.afterApply(setFreeTitleDifCostCommand)
    }

    /**
     * Keeps only the most recent price string for this tag.
     */
    inner class SetBeforeFreeTitleDifCostCommand(val price: String): ViewCommand<TitleSliderView>("setBeforeFreeTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.setBeforeFreeTitleDifCost(price) }
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        val setBeforeFreeTitleDifCostCommand = SetBeforeFreeTitleDifCostCommand(price)
        viewCommands.beforeApply(setBeforeFreeTitleDifCostCommand)
        if (hasNotView()) return

        for (view in views) { view.setBeforeFreeTitleDifCost(price) }
        viewCommands.afterApply(setBeforeFreeTitleDifCostCommand)
    }

    /**
     * Both strings are stored together in one command, and a new call replaces the saved pair.
     */
    inner class SetTitleDifCostCommand(val price: String, val discount: String): ViewCommand<TitleSliderView>("setTitleDifCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.setTitleDifCost(price, discount) }
    }

    override fun setTitleDifCost(price: String, discount: String) {
        val setTitleDifCostCommand = SetTitleDifCostCommand(price, discount)
        viewCommands.beforeApply(setTitleDifCostCommand)
        if (hasNotView()) return

        for (view in views) { view.setTitleDifCost(price, discount) }
        viewCommands.afterApply(setTitleDifCostCommand)
    }

    /**
     * Holds the given list object itself, so any later change to that list is what a reattached
     * view receives.
     */
    inner class SetActionDataDifCostBlockCommand(val listConditions: MutableList<ConditionPromotionResponse>): ViewCommand<TitleSliderView>("setActionDataDifCostBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.setActionDataDifCostBlock(listConditions) }
    }

    override fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>) {
        val setActionDataDifCostBlockCommand = SetActionDataDifCostBlockCommand(listConditions)
        viewCommands.beforeApply(setActionDataDifCostBlockCommand)
        if (hasNotView()) return

        for (view in views) { view.setActionDataDifCostBlock(listConditions) }
        viewCommands.afterApply(setActionDataDifCostBlockCommand)
    }

    /**
     * Skipped like the spec-price info, so a notification raised while detached is never shown.
     */
    inner class ShowMaxProductsCountNotificationCommand: ViewCommand<TitleSliderView>("showMaxProductsCountNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showMaxProductsCountNotification() }
    }

    override fun showMaxProductsCountNotification() {
        val showMaxProductsCountNotificationCommand = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(showMaxProductsCountNotificationCommand)
        if (hasNotView()) return

        for (view in views) { view.showMaxProductsCountNotification() }
        viewCommands.afterApply(showMaxProductsCountNotificationCommand)
    }

    /**
     * The loading commands use AddToEndStrategy, which appends every call and removes none, so a
     * reattached view replays the full sequence. For example, showLoadingProgress(t, null)
     * followed by hideLoadingProgress(t) leaves both queued, and both run in that order on each
     * attach. The queue grows with every call.
     */
    inner class HideLoadingProgressCommand(val viewType: TitleViewType) : ViewCommand<TitleSliderView>("hideLoadingProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.hideLoadingProgress(viewType) }
    }

    override fun hideLoadingProgress(viewType: TitleViewType) {
        val hideLoadingProgressCommand = HideLoadingProgressCommand(viewType)
        viewCommands.beforeApply(hideLoadingProgressCommand)
        if (hasNotView()) return

        for (view in views) { view.hideLoadingProgress(viewType) }
        viewCommands.afterApply(hideLoadingProgressCommand)
    }

    /**
     * Appended together with the other loading commands, so replay keeps the call order of
     * progress, error and hide across all viewType values.
     */
    inner class ShowLoadingProgressErrorCommand(val viewType: TitleViewType, val message: String): ViewCommand<TitleSliderView>("showLoadingProgressError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showLoadingProgressError(viewType, message) }
    }

    override fun showLoadingProgressError(viewType: TitleViewType, message: String) {
        val showLoadingProgressErrorCommand = ShowLoadingProgressErrorCommand(viewType, message)
        viewCommands.beforeApply(showLoadingProgressErrorCommand)
        if (hasNotView()) return

        for (view in views) { view.showLoadingProgressError(viewType, message) }
        viewCommands.afterApply(showLoadingProgressErrorCommand)
    }

    /**
     * message is nullable here, unlike in showLoadingProgressError, and is passed to the views as
     * given, null included.
     */
    inner class ShowLoadingProgressCommand(val viewType: TitleViewType, val message: String?): ViewCommand<TitleSliderView>("showLoadingProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: TitleSliderView) { mvpView.showLoadingProgress(viewType, message) }
    }

    override fun showLoadingProgress(viewType: TitleViewType, message: String?) {
        val showLoadingProgressCommand = ShowLoadingProgressCommand(viewType, message)
        viewCommands.beforeApply(showLoadingProgressCommand)
        if (hasNotView()) return

        for (view in views) { view.showLoadingProgress(viewType, message) }
        // afterApply removes nothing under AddToEndStrategy, so this command remains in the
        // history after delivery.
        viewCommands.afterApply(showLoadingProgressCommand)
    }

}
