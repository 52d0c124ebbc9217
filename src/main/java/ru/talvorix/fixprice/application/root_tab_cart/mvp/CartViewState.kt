/*
 * Sits between callers of CartView and any number of attached CartView instances. It turns each
 * call into a command object that it both forwards and keeps in a queue. Every method follows the
 * same order: build the command, let the queue add it by the command's strategy, stop if no view
 * is attached, call each attached view, then let the queue drop it again if its strategy is
 * one-shot. Moxy replays this queue to a view when it attaches, so the strategy class given to
 * each ViewCommand decides what a recreated screen sees.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import java.math.BigDecimal

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.root_tab_cart.ui.SpecPriceInfo
import ru.talvorix.fixprice.common.DifCostResponse

/**
 * Implements CartView itself, so callers can hold it as the view. The inherited views set and
 * viewCommands queue are shared by every method below. Each command must use the same strategy as
 * its CartView method, or replay departs from the annotated contract.
 */
class `CartView$$State` : MvpViewState<CartView>(), CartView {

    override fun showProgress(show: Boolean) {
        // The command captures the argument now, so a later replay passes this same value even
        // after the caller's state has moved on.
        val command = ShowProgressCommand(show)
        // This must come before the view check, because the command is queued even with no view
        // attached; that is how a call made while the screen is gone still reaches it later. Under
        // AddToEndSingleStrategy any earlier ShowProgressCommand is removed first. So
        // showProgress(true) followed by showProgress(false) leaves only the false command to
        // replay.
        viewCommands.beforeApply(command)

        // With no view the command stays queued and afterApply is skipped. For one-shot commands,
        // that skip is what keeps them waiting for the first view that attaches.
        if (hasNotView()) return

        // Several views may be attached at once, and each receives the call directly rather than
        // through the queue.
        for (view in views) {
            view.showProgress(show)
        }

        // For AddToEndSingleStrategy this leaves the queue unchanged. For
        // OneExecutionStateStrategy it removes the command, since every attached view has just run
        // it.
        viewCommands.afterApply(command)
    }

    /**
     * Only another showError call replaces this command. Other commands such as updateCartList
     * leave it queued, so the error, null message included, is shown again on attach.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyResult() {
        // Repeated calls collapse to one queued command. A later updateCartList does not remove
        // it, so both replay in the order in which each was last issued.
        val command = ShowEmptyResultCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyResult()
        }

        viewCommands.afterApply(command)
    }

    override fun updateCartList(products: List<CartProductWrapper>) {
        val command = UpdateCartListCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateCartList(products)
        }

        viewCommands.afterApply(command)
    }

    override fun updateTotal(
        total: BigDecimal,
        productCount: Int,
        notificationType: Int,
        notificationList: List<FooterNotification>,
        orderEnable: Boolean,
        specPriceInfo: SpecPriceInfo?,
        difCostResponse: DifCostResponse?,
        isLogin: Boolean
    ) {
        // All eight values go into one command, so a replay restores the whole footer at once. A
        // second updateTotal replaces the first entirely rather than merging fields.
        val command = UpdateTotalCommand(total, productCount, notificationType, notificationList, orderEnable, specPriceInfo, difCostResponse, isLogin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateTotal(total,
                productCount,
                notificationType,
                notificationList,
                orderEnable,
                specPriceInfo,
                difCostResponse,
                isLogin)
        }

        viewCommands.afterApply(command)
    }

    override fun onAccept() {
        val command = OnAcceptCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onAccept()
        }

        viewCommands.afterApply(command)
    }

    override fun updateNotificationsList(notifications: List<NotificationCart>) {
        val command = UpdateNotificationsListCommand(notifications)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateNotificationsList(notifications)
        }

        viewCommands.afterApply(command)
    }

    override fun updateProduct(product: CartProductWrapper) {
        // This is one-shot: with no view attached the command waits, runs once on the next view,
        // and is then dropped.
        val command = UpdateProductCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateProduct(product)
        }

        viewCommands.afterApply(command)
    }

    override fun deleteProduct(product: CartProductWrapper) {
        val command = DeleteProductCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deleteProduct(product)
        }

        viewCommands.afterApply(command)
    }

    override fun createAuthorizedOrder() {
        // It has the same one-shot handling as CreateUnauthorizedOrderCommand, so each call
        // reaches each attached view once. If none is attached, it reaches only the next view.
        val command = CreateAuthorizedOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.createAuthorizedOrder()
        }

        viewCommands.afterApply(command)
    }

    override fun createUnauthorizedOrder() {
        val command = CreateUnauthorizedOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.createUnauthorizedOrder()
        }

        viewCommands.afterApply(command)
    }

    override fun selectHeart(wrapper: CartProductWrapper) {
        // SelectHeartCommand and DeselectHeartCommand are different command types, so neither
        // removes the other. For example, selectHeart(a) then deselectHeart(a) keeps both and
        // replays select then deselect. By contrast, selectHeart(a) then selectHeart(b) keeps only
        // the command for b.
        val command = SelectHeartCommand(wrapper)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.selectHeart(wrapper)
        }

        viewCommands.afterApply(command)
    }

    override fun deselectHeart(wrapper: CartProductWrapper) {
        val command = DeselectHeartCommand(wrapper)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deselectHeart(wrapper)
        }

        viewCommands.afterApply(command)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        // This is one-shot like the other three age confirmation dialogs, so a dialog already
        // shown is not opened again when the view is recreated.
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

    override fun showUserAgeConfirmationDialogForOrder() {
        val command = ShowUserAgeConfirmationDialogForOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showUserAgeConfirmationDialogForOrder()
        }

        viewCommands.afterApply(command)
    }

    override fun showProductScreen(productId: Int) {
        // The id travels in a one-shot command, so navigation happens once. A view attached later
        // opens the product screen only if no view was attached at the time of the call.
        val command = ShowProductScreenCommand(productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProductScreen(productId)
        }

        viewCommands.afterApply(command)
    }

    override fun showPickupMissed() {
        val command = ShowPickupMissedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPickupMissed()
        }

        viewCommands.afterApply(command)
    }

    override fun inCartProgress() {
        // Stays queued until the next inCartProgress call replaces it, so it is replayed when a
        // view attaches.
        val command = InCartProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.inCartProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun notifyProductsChanged() {
        val command = NotifyProductsChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.notifyProductsChanged()
        }

        viewCommands.afterApply(command)
    }

    override fun hideSwipeProgress() {
        val command = HideSwipeProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideSwipeProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showTransparentProgress(show: Boolean) {
        // This is a separate command type from ShowProgressCommand, so the two progress flags are
        // queued and replayed independently. Each keeps only its latest value.
        val command = ShowTransparentProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTransparentProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun addNewProduct(product: CartProductWrapper) {
        // This is one-shot, unlike updateCartList. A view attached later receives only whatever
        // UpdateCartListCommand is still queued, not this insertion.
        val command = AddNewProductCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.addNewProduct(product)
        }

        viewCommands.afterApply(command)
    }

    override fun showDifCostBlock(show: Boolean) {
        // The block's visibility and its three title setters are each their own command type. If
        // both setFreeTitleDifCost and setTitleDifCost were called, a replay runs both, in the
        // order each was last issued.
        val command = ShowDifCostBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDifCostBlock(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setFreeTitleDifCost() {
        val command = SetFreeTitleDifCostCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFreeTitleDifCost()
        }

        viewCommands.afterApply(command)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        val command = SetBeforeFreeTitleDifCostCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBeforeFreeTitleDifCost(price)
        }

        viewCommands.afterApply(command)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        val command = SetTitleDifCostCommand(price, discount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitleDifCost(price, discount)
        }

        viewCommands.afterApply(command)
    }

    override fun setActionDataDifCostBlock(listConditions: MutableList<ConditionPromotionResponse>) {
        // The command keeps the same mutable list object it is given, so changes the caller later
        // makes to that list are seen when the command is replayed.
        val command = SetActionDataDifCostBlockCommand(listConditions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setActionDataDifCostBlock(listConditions)
        }

        viewCommands.afterApply(command)
    }

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openUrl(url)
        }

        viewCommands.afterApply(command)
    }

    override fun openSnackBarEmptyUrl() {
        // Unlike openUrl, this uses AddToEndSingleStrategy, so the snackbar is shown again to a
        // view that attaches later, until another openSnackBarEmptyUrl call replaces it.
        val command = OpenSnackBarEmptyUrlCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openSnackBarEmptyUrl()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The first argument is the command's tag and the second is the strategy class the queue
     * consults in beforeApply and afterApply. Both mirror the CartView method, so its annotation
     * is honored.
     */
    inner class OpenSnackBarEmptyUrlCommand :
            ViewCommand<CartView>("openSnackBarEmptyUrl", AddToEndSingleStrategy::class.java) {

        /**
         * Replay calls apply on a newly attached view, repeating the forwarding done in the method
         * above with the stored arguments.
         */
        override fun apply(mvpView: CartView) {
            mvpView.openSnackBarEmptyUrl()
        }
    }

    /**
     * One-shot, so a reattached view does not open the last URL again.
     */
    inner class OpenUrlCommand(val url: String) :
            ViewCommand<CartView>("openUrl", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.openUrl(url)
        }
    }

    inner class SetActionDataDifCostBlockCommand(val listConditions: MutableList<ConditionPromotionResponse>) :
            ViewCommand<CartView>("setActionDataDifCostBlock", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.setActionDataDifCostBlock(listConditions)
        }
    }

    /**
     * Holds both strings together, so price and discount are always replayed as the pair from the
     * same call.
     */
    inner class SetTitleDifCostCommand(val price: String, val discount: String) :
            ViewCommand<CartView>("setTitleDifCost", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.setTitleDifCost(price, discount)
        }
    }

    inner class SetBeforeFreeTitleDifCostCommand(val price: String) :
            ViewCommand<CartView>("setBeforeFreeTitleDifCost", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.setBeforeFreeTitleDifCost(price)
        }
    }

    inner class SetFreeTitleDifCostCommand :
            ViewCommand<CartView>("setFreeTitleDifCost", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.setFreeTitleDifCost()
        }
    }

    inner class ShowDifCostBlockCommand(val show: Boolean) :
            ViewCommand<CartView>("showDifCostBlock", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showDifCostBlock(show)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the annotation on CartView.addNewProduct.
     */
    inner class AddNewProductCommand(val product: CartProductWrapper) :
            ViewCommand<CartView>("addNewProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.addNewProduct(product)
        }
    }

    inner class ShowTransparentProgressCommand(val show: Boolean) :
            ViewCommand<CartView>("showTransparentProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showTransparentProgress(show)
        }
    }

    inner class HideSwipeProgressCommand :
            ViewCommand<CartView>("hideSwipeProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.hideSwipeProgress()
        }
    }

    inner class NotifyProductsChangedCommand :
            ViewCommand<CartView>("notifyProductsChanged", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.notifyProductsChanged()
        }
    }

    inner class InCartProgressCommand :
            ViewCommand<CartView>("inCartProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.inCartProgress()
        }
    }

    inner class ShowPickupMissedCommand :
            ViewCommand<CartView>("showPickupMissed", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showPickupMissed()
        }
    }

    /**
     * The productId is stored as given, so a queued navigation opens the id from the original
     * call.
     */
    inner class ShowProductScreenCommand(val productId: Int) :
            ViewCommand<CartView>("showProductScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showProductScreen(productId)
        }
    }

    /**
     * Each of the four age-dialog commands is its own type, so queuing one never removes another
     * that is still waiting for a view.
     */
    inner class ShowUserAgeConfirmationDialogForOrderCommand :
            ViewCommand<CartView>("showUserAgeConfirmationDialogForOrder", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showUserAgeConfirmationDialogForOrder()
        }
    }

    inner class ShowUserAgeConfirmationDialogForFavoritesCommand :
            ViewCommand<CartView>("showUserAgeConfirmationDialogForFavorites", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()
        }
    }

    inner class ShowUserAgeConfirmationDialogForProductCommand :
            ViewCommand<CartView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    inner class ShowUserAgeConfirmationDialogForCartCommand :
            ViewCommand<CartView>("showUserAgeConfirmationDialogForCart", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showUserAgeConfirmationDialogForCart()
        }
    }

    /**
     * This is a separate type from SelectHeartCommand, so it removes only an earlier deselectHeart
     * from the queue, whatever wrapper that one held.
     */
    inner class DeselectHeartCommand(val wrapper: CartProductWrapper) :
            ViewCommand<CartView>("deselectHeart", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.deselectHeart(wrapper)
        }
    }

    inner class SelectHeartCommand(val wrapper: CartProductWrapper) :
            ViewCommand<CartView>("selectHeart", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.selectHeart(wrapper)
        }
    }

    /**
     * One-shot, so a view attached later does not run the order-creation call
     * again.
     */
    inner class CreateUnauthorizedOrderCommand :
            ViewCommand<CartView>("createUnauthorizedOrder", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.createUnauthorizedOrder()
        }
    }

    inner class CreateAuthorizedOrderCommand :
            ViewCommand<CartView>("createAuthorizedOrder", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.createAuthorizedOrder()
        }
    }

    /**
     * This is one-shot, so one call removes the row on a view at most once, and it is not replayed
     * on a later attach.
     */
    inner class DeleteProductCommand(val product: CartProductWrapper) :
            ViewCommand<CartView>("deleteProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.deleteProduct(product)
        }
    }

    inner class UpdateProductCommand(val product: CartProductWrapper) :
            ViewCommand<CartView>("updateProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.updateProduct(product)
        }
    }

    inner class UpdateNotificationsListCommand(val notifications: List<NotificationCart>) :
            ViewCommand<CartView>("updateNotificationsList", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.updateNotificationsList(notifications)
        }
    }

    inner class OnAcceptCommand :
            ViewCommand<CartView>("onAccept", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.onAccept()
        }
    }

    /**
     * The fields mirror updateTotal's parameters in the same order. Adding a parameter to
     * CartView.updateTotal therefore needs a field here, a value in the constructor call above and
     * an argument in apply.
     */
    inner class UpdateTotalCommand(val total: BigDecimal,
                                   val productCount: Int,
                                   val notificationType: Int,
                                   val notificationList: List<FooterNotification>,
                                   val orderEnable: Boolean,
                                   val specPriceInfo: SpecPriceInfo?,
                                   val difCostResponse: DifCostResponse?,
                                   val isLogin: Boolean) :
            ViewCommand<CartView>("updateTotal", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.updateTotal(total,
                productCount,
                notificationType,
                notificationList,
                orderEnable,
                specPriceInfo,
                difCostResponse,
                isLogin)
        }
    }

    /**
     * Stores the list reference, not a copy, so a replay shows the list object as it is at replay
     * time.
     */
    inner class UpdateCartListCommand(val products: List<CartProductWrapper>) :
            ViewCommand<CartView>("updateCartList", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.updateCartList(products)
        }
    }

    inner class ShowEmptyResultCommand :
            ViewCommand<CartView>("showEmptyResult", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showEmptyResult()
        }
    }

    /**
     * message is nullable, and null is stored and replayed like any other value.
     */
    inner class ShowErrorCommand(val message: String?) :
            ViewCommand<CartView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showError(message)
        }
    }

    /**
     * The Boolean is the whole state, so only the value from the last showProgress call survives
     * in the queue.
     */
    inner class ShowProgressCommand(val show: Boolean) :
            ViewCommand<CartView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CartView) {
            mvpView.showProgress(show)
        }
    }
}
