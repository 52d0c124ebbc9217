/*
 * Relays each view call from the presenter to every attached catalog screen and keeps a command
 * queue, so that a screen which attaches later, or attaches again after being recreated, is
 * brought up to date by replaying that queue. Each interface call becomes a command object that
 * carries its arguments and a Moxy strategy. The strategy decides whether the command is appended,
 * replaces an earlier one, runs once or is dropped when no screen is attached. The shared state is
 * the inherited command queue and the set of attached views, and each method touches them in the
 * same fixed order.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.mvp

import android.widget.PopupWindow
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem

/**
 * Implements the screen interface itself, so the presenter can call it without knowing whether any
 * real screen is attached. The inherited views set may hold zero or more screens, and each one
 * receives every call.
 */
class `RootTabCatalogView$$State` : MvpViewState<RootTabCatalogView>(), RootTabCatalogView {

    /**
     * Every method below follows the same four steps: wrap the arguments in a command, let its
     * strategy update the queue, stop if no screen is attached, otherwise call each screen and let
     * the strategy clean up.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // This runs before the attachment check so the command is recorded even while no screen
        // exists; moving it below the check would lose every call made while the screen is
        // detached.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a command that is removed only after it runs
        // stays queued until a screen attaches and receives it.
        if (hasNotView()) return

        // Each attached screen gets the same argument value in turn; with an empty set the loop
        // does nothing.
        views.iterator().forEach {
            it.showProgress(show)
        }

        // For append strategies this leaves the queue as it is; a run-once command is taken out of
        // the queue here, once it has reached the screens.
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the caller's list, not a snapshot, and every swap is
     * appended, so a screen that attaches later replays each list in call order and ends with the
     * last one.
     */
    override fun swapProductList(results: List<BaseViewState>) {
        val command = SwapProductListCommand(results)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.swapProductList(results)
        }

        viewCommands.afterApply(command)
    }

    override fun swapCatalogList(results: List<CatalogItem>) {
        val command = SwapCatalogListCommand(results)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.swapCatalogList(results)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmpty(message: String) {
        val command = ShowEmptyCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showEmpty(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A skip command is never queued: if no screen is attached at call time the tooltip request is
     * simply lost and is not replayed later.
     */
    override fun showToolTip() {
        val command = ShowToolTipCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showToolTip()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The popup object is passed straight through and, under the skip strategy, is not kept in the
     * queue for later screens.
     */
    override fun showPopupWindow(popupWindow: PopupWindow) {
        val command = ShowPopupWindowCommand(popupWindow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showPopupWindow(popupWindow)
        }

        viewCommands.afterApply(command)
    }

    override fun updateCleanButton() {
        val command = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.updateCleanButton()
        }

        viewCommands.afterApply(command)
    }

    override fun notifyProductChanged() {
        val command = NotifyProductChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.notifyProductChanged()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both values are appended: onSwipeRefresh(true) followed by onSwipeRefresh(false) while
     * detached replays both to the next screen, in that order, leaving it in the false state.
     */
    override fun onSwipeRefresh(flag: Boolean) {
        val command = OnSwipeRefreshCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.onSwipeRefresh(flag)
        }

        viewCommands.afterApply(command)
    }

    override fun updateProduct(productViewState: ProductViewState) {
        val command = UpdateProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.updateProduct(productViewState)
        }

        viewCommands.afterApply(command)
    }

    override fun showListError(message: String) {
        val command = ShowListErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showListError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under the run-once strategy, a call made with no screen attached waits in the queue. The
     * next screen to attach receives it once, and it is then removed, so a recreated screen does
     * not open the product a second time.
     */
    override fun openProduct(productViewState: ProductViewState) {
        val command = OpenProductCommand(productViewState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.openProduct(productViewState)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The age-check dialogs use separate command classes that share the run-once strategy, so each
     * kind is delivered once and one does not remove another.
     */
    override fun showUserAgeConfirmationDialogForProduct() {
        val command = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showUserAgeConfirmationDialogForProduct()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        val command = ShowUserAgeConfirmationDialogForCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showUserAgeConfirmationDialogForCart()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        val command = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showUserAgeConfirmationDialogForFavorites()
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForAddingToCart() {
        val command = ShowUserAgeConfirmationDialogForAddingToCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showUserAgeConfirmationDialogForAddingToCart()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both the id and the name are stored in the command, so a delayed delivery opens the catalog
     * with the values from the time of the call.
     */
    override fun openCatalog(catalogId: Long, catalogName: String) {
        val command = OpenCatalogCommand(catalogId, catalogName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.openCatalog(catalogId, catalogName)
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForCategory() {
        val command = ShowUserAgeConfirmationDialogForCategoryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showUserAgeConfirmationDialogForCategory()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped when detached, like the tooltip; neither this nor the unauthenticated variant below
     * is ever replayed.
     */
    override fun showAuthSpecPriceInfo() {
        val command = ShowAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showAuthSpecPriceInfo()
        }

        viewCommands.afterApply(command)
    }

    override fun showUnAuthSpecPriceInfo() {
        val command = ShowUnAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showUnAuthSpecPriceInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under the add-to-end-single strategy an earlier queued login-status command is removed
     * before this one is added. For example, calls with true and then false leave only false in
     * the queue.
     */
    override fun setLoginStatusForList(isLogin: Boolean) {
        val command = SetLoginStatusForListCommand(isLogin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.setLoginStatusForList(isLogin)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The four receipt-address calls are separate commands, all appended; a later screen replays
     * them in call order, so whichever was called last decides what it shows.
     */
    override fun showEmptyReceiptAddress() {
        val command = ShowEmptyReceiptAddressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showEmptyReceiptAddress()
        }

        viewCommands.afterApply(command)
    }

    override fun showFromStoreReceiptAddress(address: String) {
        val command = ShowFromStoreReceiptAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showFromStoreReceiptAddress(address)
        }

        viewCommands.afterApply(command)
    }

    override fun showFromPVZReceiptAddress(address: String) {
        val command = ShowFromPVZReceiptAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showFromPVZReceiptAddress(address)
        }

        viewCommands.afterApply(command)
    }

    override fun showToAddressReceiptAddress(address: String) {
        val command = ShowToAddressReceiptAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showToAddressReceiptAddress(address)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The pickup screens are opened with run-once commands, so a call made while detached leads to
     * one navigation when a screen next attaches.
     */
    override fun openPickupSettingsActivity() {
        val command = OpenPickupSettingsActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.openPickupSettingsActivity()
        }

        viewCommands.afterApply(command)
    }

    override fun openChoosePickupActivity() {
        val command = OpenChoosePickupActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.openChoosePickupActivity()
        }

        viewCommands.afterApply(command)
    }

    override fun openChoosePickupActivityWithId(productId: String) {
        val command = OpenChoosePickupActivityWithIdCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.openChoosePickupActivityWithId(productId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Appended on each call, so repeated show and hide calls are all replayed in order.
     */
    override fun showMainScreenCatalogList(show: Boolean) {
        val command = ShowMainScreenCatalogListCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showMainScreenCatalogList(show)
        }

        viewCommands.afterApply(command)
    }

    override fun swapCategories(categories: List<CatalogItem>) {
        val command = SwapCategoriesCommand(categories)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.swapCategories(categories)
        }

        viewCommands.afterApply(command)
    }

    override fun expandCategories() {
        val command = ExpandCategoriesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.expandCategories()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The calls that toggle the block and set its titles are all appended in the order made, so on
     * replay the title call made last is the one left visible.
     */
    override fun showDifCostBlock(show: Boolean) {
        val command = ShowDifCostBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showDifCostBlock(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setFreeTitleDifCost() {
        val command = SetFreeTitleDifCostCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.setFreeTitleDifCost()
        }

        viewCommands.afterApply(command)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        val command = SetBeforeFreeTitleDifCostCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.setBeforeFreeTitleDifCost(price)
        }

        viewCommands.afterApply(command)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        val command = SetTitleDifCostCommand(price, discount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.setTitleDifCost(price, discount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the caller's list reference, which is handed to each attached screen now
     * and to any screen that attaches later.
     */
    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        val command = SetActionDataDifCostBlockCommand(listConditions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.setActionDataDifCostBlock(listConditions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: the notification reaches only screens attached at the moment of the call.
     */
    override fun showMaxProductsCountNotification() {
        val command = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.iterator().forEach {
            it.showMaxProductsCountNotification()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class fixes the tag, which is the name of the screen method it replays, and its
     * strategy class. Its apply() forwards the stored arguments to one screen; the queue calls it
     * again during replay.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<RootTabCatalogView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<RootTabCatalogView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showError(message)
        }
    }

    inner class SwapProductListCommand(val results: List<BaseViewState>) : ViewCommand<RootTabCatalogView>("swapProductList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.swapProductList(results)
        }
    }

    inner class SwapCatalogListCommand(val results: List<CatalogItem>) : ViewCommand<RootTabCatalogView>("swapCatalogList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.swapCatalogList(results)
        }
    }

    inner class ShowEmptyCommand(val message: String) : ViewCommand<RootTabCatalogView>("showEmpty", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showEmpty(message)
        }
    }

    /**
     * The skip strategy given here keeps this command out of the queue, so apply() runs only
     * through the live loop in showToolTip.
     */
    inner class ShowToolTipCommand : ViewCommand<RootTabCatalogView>("showToolTip", SkipStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showToolTip()
        }
    }

    inner class ShowPopupWindowCommand(val popupWindow: PopupWindow) : ViewCommand<RootTabCatalogView>("showPopupWindow", SkipStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showPopupWindow(popupWindow)
        }
    }

    inner class UpdateCleanButtonCommand : ViewCommand<RootTabCatalogView>("updateCleanButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.updateCleanButton()
        }
    }

    inner class NotifyProductChangedCommand : ViewCommand<RootTabCatalogView>("notifyProductChanged", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.notifyProductChanged()
        }
    }

    inner class OnSwipeRefreshCommand(val flag: Boolean) : ViewCommand<RootTabCatalogView>("onSwipeRefresh", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.onSwipeRefresh(flag)
        }
    }

    inner class UpdateProductCommand(val productViewState: ProductViewState) : ViewCommand<RootTabCatalogView>("updateProduct", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.updateProduct(productViewState)
        }
    }

    inner class ShowListErrorCommand(val message: String) : ViewCommand<RootTabCatalogView>("showListError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showListError(message)
        }
    }

    /**
     * Here apply() can run either from the live loop or later during replay, but the strategy
     * allows only one delivery.
     */
    inner class OpenProductCommand(val productViewState: ProductViewState) : ViewCommand<RootTabCatalogView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.openProduct(productViewState)
        }
    }

    inner class ShowUserAgeConfirmationDialogForProductCommand : ViewCommand<RootTabCatalogView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    inner class ShowUserAgeConfirmationDialogForCartCommand : ViewCommand<RootTabCatalogView>("showUserAgeConfirmationDialogForCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showUserAgeConfirmationDialogForCart()
        }
    }

    inner class ShowUserAgeConfirmationDialogForFavoritesCommand : ViewCommand<RootTabCatalogView>("showUserAgeConfirmationDialogForFavorites", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()
        }
    }

    inner class ShowUserAgeConfirmationDialogForAddingToCartCommand : ViewCommand<RootTabCatalogView>("showUserAgeConfirmationDialogForAddingToCart", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showUserAgeConfirmationDialogForAddingToCart()
        }
    }

    inner class OpenCatalogCommand(val catalogId: Long, val catalogName: String) : ViewCommand<RootTabCatalogView>("openCatalog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.openCatalog(catalogId, catalogName)
        }
    }

    inner class ShowUserAgeConfirmationDialogForCategoryCommand : ViewCommand<RootTabCatalogView>("showUserAgeConfirmationDialogForCategory", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showUserAgeConfirmationDialogForCategory()
        }
    }

    inner class ShowAuthSpecPriceInfoCommand : ViewCommand<RootTabCatalogView>("showAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showAuthSpecPriceInfo()
        }
    }

    inner class ShowUnAuthSpecPriceInfoCommand : ViewCommand<RootTabCatalogView>("showUnAuthSpecPriceInfo", SkipStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showUnAuthSpecPriceInfo()
        }
    }

    /**
     * The only command using the add-to-end-single strategy, so the queue never holds more than
     * one command of this class.
     */
    inner class SetLoginStatusForListCommand(val isLogin: Boolean) : ViewCommand<RootTabCatalogView>("setLoginStatusForList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.setLoginStatusForList(isLogin)
        }
    }

    inner class ShowEmptyReceiptAddressCommand : ViewCommand<RootTabCatalogView>("showEmptyReceiptAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showEmptyReceiptAddress()
        }
    }

    inner class ShowFromStoreReceiptAddressCommand(val address: String) : ViewCommand<RootTabCatalogView>("showFromStoreReceiptAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showFromStoreReceiptAddress(address)
        }
    }

    inner class ShowFromPVZReceiptAddressCommand(val address: String) : ViewCommand<RootTabCatalogView>("showFromPVZReceiptAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showFromPVZReceiptAddress(address)
        }
    }

    inner class ShowToAddressReceiptAddressCommand(val address: String) : ViewCommand<RootTabCatalogView>("showToAddressReceiptAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showToAddressReceiptAddress(address)
        }
    }

    /**
     * Run-once, matching the other navigation commands; its apply() simply starts the screen call.
     */
    inner class OpenPickupSettingsActivityCommand : ViewCommand<RootTabCatalogView>("openPickupSettingsActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.openPickupSettingsActivity()
        }
    }

    inner class OpenChoosePickupActivityCommand : ViewCommand<RootTabCatalogView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.openChoosePickupActivity()
        }
    }

    inner class OpenChoosePickupActivityWithIdCommand(val productId: String) : ViewCommand<RootTabCatalogView>("openChoosePickupActivityWithId", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.openChoosePickupActivityWithId(productId)
        }
    }

    inner class ShowMainScreenCatalogListCommand(val show: Boolean) : ViewCommand<RootTabCatalogView>("showMainScreenCatalogList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showMainScreenCatalogList(show)
        }
    }

    inner class SwapCategoriesCommand(val categories: List<CatalogItem>) : ViewCommand<RootTabCatalogView>("swapCategories", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.swapCategories(categories)
        }
    }

    inner class ExpandCategoriesCommand : ViewCommand<RootTabCatalogView>("expandCategories", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.expandCategories()
        }
    }

    inner class ShowDifCostBlockCommand(val show: Boolean) : ViewCommand<RootTabCatalogView>("showDifCostBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showDifCostBlock(show)
        }
    }

    inner class SetFreeTitleDifCostCommand : ViewCommand<RootTabCatalogView>("setFreeTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.setFreeTitleDifCost()
        }
    }

    inner class SetBeforeFreeTitleDifCostCommand(val price: String) : ViewCommand<RootTabCatalogView>("setBeforeFreeTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.setBeforeFreeTitleDifCost(price)
        }
    }

    inner class SetTitleDifCostCommand(val price: String, val discount: String) : ViewCommand<RootTabCatalogView>("setTitleDifCost", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.setTitleDifCost(price, discount)
        }
    }

    inner class SetActionDataDifCostBlockCommand(val listConditions: List<ConditionPromotionResponse>) : ViewCommand<RootTabCatalogView>("setActionDataDifCostBlock", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.setActionDataDifCostBlock(listConditions)
        }
    }

    /**
     * The last command in the class; the strategy given here must match the one annotated on the
     * interface method.
     */
    inner class ShowMaxProductsCountNotificationCommand : ViewCommand<RootTabCatalogView>("showMaxProductsCountNotification", SkipStrategy::class.java) {
        override fun apply(mvpView: RootTabCatalogView) {
            mvpView.showMaxProductsCountNotification()
        }
    }

}
