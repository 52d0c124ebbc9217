/*
 * Implements the view interface as a Moxy view state that stands between the presenter and any
 * attached views. Each interface method wraps its arguments in a matching inner ViewCommand and
 * lets that command's strategy update the queue in viewCommands. It then forwards the call to
 * every attached view, and afterwards lets the strategy act on the delivered command. With no view
 * attached, the call stops after the queue update, and Moxy later replays the queued commands
 * through their apply methods to a view that attaches. Each inner command carries the call's
 * arguments and a tag equal to the method name.
 */
package ru.talvorix.fixprice.application.common_product_list.mvp

import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse

// Moxy locates the view state by the view interface name plus the "$$State" suffix.
class `CommonProductListView$$State` : MvpViewState<CommonProductListView>(), CommonProductListView {

    /**
     * The paging data is wrapped so that the same snapshot can be replayed later. Under
     * AddToEndSingleStrategy, any earlier queued ApplyProductPagingDataCommand is removed first,
     * so only the latest PagingData is kept.
     */
    override fun applyProductPagingData(data: PagingData<ProductViewState>) {
        val currentViewCommand = ApplyProductPagingDataCommand(data)
        // This must run before the view check because it is the only step that records the
        // command. A call made with no view attached is therefore still queued for later replay.
        viewCommands.beforeApply(currentViewCommand)

        // With no view attached the method ends here and afterApply is not run, so the strategy's
        // post-delivery step happens only when the command is later replayed.
        if (hasNotView()) return

        // views can hold more than one attached view, and each one receives the same data object.
        views.forEach {
            it.applyProductPagingData(data)
        }

        // For this strategy afterApply leaves the command in the queue, so a view that attaches
        // later receives the latest paging data again.
        viewCommands.afterApply(currentViewCommand)
    }

    override fun updateProduct(productViewState: ProductViewState) {
        // Under OneExecutionStateStrategy every call is queued, including duplicates. Two updates
        // made while detached are both delivered in call order when a view attaches.
        val currentViewCommand = UpdateProductCommand(productViewState)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.updateProduct(productViewState)
        }

        // Here afterApply removes the command from the queue, so the update is delivered once and
        // is not replayed to a later view.
        viewCommands.afterApply(currentViewCommand)
    }

    override fun notifyProductChanged() {
        // The command has no arguments, but each call is still queued as a separate entry until it
        // has been delivered once.
        val currentViewCommand = NotifyProductChangedCommand()
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.notifyProductChanged()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showError(throwable: Throwable) {
        // The latest error replaces any earlier queued ShowErrorCommand. It is shown again to each
        // newly attached view until a later showError call replaces it.
        val currentViewCommand = ShowErrorCommand(throwable)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showError(throwable)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showProgress(show: Boolean) {
        // Only the newest call is kept. For example, showProgress(true) followed by
        // showProgress(false) while detached leaves only the false command, so an attaching view
        // receives just showProgress(false).
        val currentViewCommand = ShowProgressCommand(show)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(show)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showCartErrorNotification(message: String) {
        // The cart error stays queued until it has been delivered once. A message raised while
        // detached still reaches the next view to attach, but no view after that.
        val currentViewCommand = ShowCartErrorNotificationCommand(message)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showCartErrorNotification(message)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showUserAgeConfirmationDialogForProduct() {
        // Each age confirmation call is queued and delivered once. Pending calls for product,
        // favorites and cart are not merged, so all of them reach the next view in call order.
        val currentViewCommand = ShowUserAgeConfirmationDialogForProductCommand()
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showUserAgeConfirmationDialogForProduct()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showUserAgeConfirmationDialogForFavorites() {
        val currentViewCommand = ShowUserAgeConfirmationDialogForFavoritesCommand()
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showUserAgeConfirmationDialogForFavorites()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showUserAgeConfirmationDialogForCart() {
        val currentViewCommand = ShowUserAgeConfirmationDialogForCartCommand()
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showUserAgeConfirmationDialogForCart()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun openProduct(productId: Int) {
        // Being one-shot, the open command is removed after delivery, so replay to a reattached
        // view does not open the product again.
        val currentViewCommand = OpenProductCommand(productId)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openProduct(productId)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun openChoosePickupActivity(productId: String) {
        val currentViewCommand = OpenChoosePickupActivityCommand(productId)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openChoosePickupActivity(productId)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showFavoritesError(message: String) {
        val currentViewCommand = ShowFavoritesErrorCommand(message)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showFavoritesError(message)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showDifCostBlock(show: Boolean) {
        // Each DifCost command is AddToEndSingle only against its own class. After a reattach, the
        // view gets the last call of each DifCost method, in the order of those last calls.
        val currentViewCommand = ShowDifCostBlockCommand(show)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showDifCostBlock(show)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun setFreeTitleDifCost() {
        // A queued SetFreeTitleDifCostCommand is not removed by a later setTitleDifCost or
        // setBeforeFreeTitleDifCost, because they are different classes. Both are replayed, in the
        // order of their latest calls.
        val currentViewCommand = SetFreeTitleDifCostCommand()
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setFreeTitleDifCost()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun setBeforeFreeTitleDifCost(price: String) {
        val currentViewCommand = SetBeforeFreeTitleDifCostCommand(price)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setBeforeFreeTitleDifCost(price)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun setTitleDifCost(price: String, discount: String) {
        // Price and discount travel in one command, so on replay they always come together from
        // the same call.
        val currentViewCommand = SetTitleDifCostCommand(price, discount)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setTitleDifCost(price, discount)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun setActionDataDifCostBlock(listConditions: List<ConditionPromotionResponse>) {
        // The command stores a reference to the list, so replay passes that same list object to
        // the view.
        val currentViewCommand = SetActionDataDifCostBlockCommand(listConditions)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setActionDataDifCostBlock(listConditions)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showMaxProductsCountNotification() {
        // SkipStrategy never stores the command, so beforeApply leaves the queue unchanged. With
        // no view attached, the notification is dropped at the next check and never replayed.
        val currentViewCommand = ShowMaxProductsCountNotificationCommand()
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showMaxProductsCountNotification()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun setLoginStatusForList(isLogin: Boolean) {
        // Only the latest login flag is replayed. For example, true and then false while detached
        // gives an attaching view only false.
        val currentViewCommand = SetLoginStatusForListCommand(isLogin)
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.setLoginStatusForList(isLogin)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showAuthSpecPriceInfo() {
        // The auth and unauth spec price commands are distinct classes, so neither removes the
        // other from the queue. Both can be replayed, in the order of their latest calls.
        val currentViewCommand = ShowAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showAuthSpecPriceInfo()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showUnAuthSpecPriceInfo() {
        val currentViewCommand = ShowUnAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showUnAuthSpecPriceInfo()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * The tag and strategy class passed here decide how viewCommands queues the command. They
     * mirror the method name and the interface annotation, so changing the strategy in one place
     * needs the same change in the other.
     */
    inner class ApplyProductPagingDataCommand(val data: PagingData<ProductViewState>) :
            ViewCommand<CommonProductListView>("applyProductPagingData", AddToEndSingleStrategy::class.java) {

        /**
         * apply is used only when replaying to a newly attached view. The live path in
         * applyProductPagingData calls the views directly.
         */
        override fun apply(mvpView: CommonProductListView) {
            mvpView.applyProductPagingData(data)
        }
    }

    /**
     * The command holds the ProductViewState only until its single delivery, after which
     * afterApply drops it.
     */
    inner class UpdateProductCommand(val productViewState: ProductViewState) :
            ViewCommand<CommonProductListView>("updateProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.updateProduct(productViewState)
        }
    }

    inner class NotifyProductChangedCommand :
            ViewCommand<CommonProductListView>("notifyProductChanged", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.notifyProductChanged()
        }
    }

    /**
     * The Throwable is kept in the queue as long as the command stays there, which lasts until a
     * later showError replaces it.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
            ViewCommand<CommonProductListView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showError(throwable)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
            ViewCommand<CommonProductListView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowCartErrorNotificationCommand(val message: String) :
            ViewCommand<CommonProductListView>("showCartErrorNotification", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showCartErrorNotification(message)
        }
    }

    inner class ShowUserAgeConfirmationDialogForProductCommand :
            ViewCommand<CommonProductListView>("showUserAgeConfirmationDialogForProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showUserAgeConfirmationDialogForProduct()
        }
    }

    inner class ShowUserAgeConfirmationDialogForFavoritesCommand :
            ViewCommand<CommonProductListView>("showUserAgeConfirmationDialogForFavorites", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showUserAgeConfirmationDialogForFavorites()
        }
    }

    inner class ShowUserAgeConfirmationDialogForCartCommand :
            ViewCommand<CommonProductListView>("showUserAgeConfirmationDialogForCart", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showUserAgeConfirmationDialogForCart()
        }
    }

    /**
     * The productId is kept as given, so a queued open that has not yet been delivered reaches the
     * next view with the same id.
     */
    inner class OpenProductCommand(val productId: Int) :
            ViewCommand<CommonProductListView>("openProduct", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.openProduct(productId)
        }
    }

    inner class OpenChoosePickupActivityCommand(val productId: String) :
            ViewCommand<CommonProductListView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.openChoosePickupActivity(productId)
        }
    }

    inner class ShowFavoritesErrorCommand(val message: String) :
            ViewCommand<CommonProductListView>("showFavoritesError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showFavoritesError(message)
        }
    }

    inner class ShowDifCostBlockCommand(val show: Boolean) :
            ViewCommand<CommonProductListView>("showDifCostBlock", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showDifCostBlock(show)
        }
    }

    inner class SetFreeTitleDifCostCommand :
            ViewCommand<CommonProductListView>("setFreeTitleDifCost", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.setFreeTitleDifCost()
        }
    }

    inner class SetBeforeFreeTitleDifCostCommand(val price: String) :
            ViewCommand<CommonProductListView>("setBeforeFreeTitleDifCost", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.setBeforeFreeTitleDifCost(price)
        }
    }

    inner class SetTitleDifCostCommand(val price: String, val discount: String) :
            ViewCommand<CommonProductListView>("setTitleDifCost", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.setTitleDifCost(price, discount)
        }
    }

    inner class SetActionDataDifCostBlockCommand(val listConditions: List<ConditionPromotionResponse>) :
            ViewCommand<CommonProductListView>("setActionDataDifCostBlock", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.setActionDataDifCostBlock(listConditions)
        }
    }

    /**
     * Because the strategy is SkipStrategy, this command is never held in the queue, so replay
     * never reaches this apply.
     */
    inner class ShowMaxProductsCountNotificationCommand :
            ViewCommand<CommonProductListView>("showMaxProductsCountNotification", SkipStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showMaxProductsCountNotification()
        }
    }

    inner class SetLoginStatusForListCommand(val isLogin: Boolean) :
            ViewCommand<CommonProductListView>("setLoginStatusForList", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.setLoginStatusForList(isLogin)
        }
    }

    /**
     * The command has no arguments, so a replay repeats the same call regardless of how many times
     * it was made.
     */
    inner class ShowAuthSpecPriceInfoCommand :
            ViewCommand<CommonProductListView>("showAuthSpecPriceInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showAuthSpecPriceInfo()
        }
    }

    inner class ShowUnAuthSpecPriceInfoCommand : ViewCommand<CommonProductListView>("showUnAuthSpecPriceInfo", AddToEndSingleStrategy::class.java){

        override fun apply(mvpView: CommonProductListView) {
            mvpView.showUnAuthSpecPriceInfo()
        }
    }
}
