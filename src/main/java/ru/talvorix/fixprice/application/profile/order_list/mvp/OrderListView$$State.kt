/*
 * Stands between the order-list presenter and its views. Each OrderListView call is wrapped in a
 * command and given to the command queue first. It is then forwarded to every attached view, and
 * finally reported back to the queue. The strategy on each command decides what a newly attached
 * or re-created view is replayed. AddToEndSingle keeps only the latest command of each name.
 * OneExecutionState keeps a command until one view has run it. Skip keeps nothing. A call made
 * while no view is attached stops after the queue step, so only queued commands ever reach later
 * views.
 */
package ru.talvorix.fixprice.application.profile.order_list.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter

/**
 * Records each OrderListView call as a command so that views attaching later receive it, and forwards
 * the call to the views attached now.
 */
open class `OrderListView$$State`(): MvpViewState<OrderListView>(), OrderListView {

    /**
     * Every method below follows the same three steps, and their order matters. beforeApply must
     * come first so the command is queued even with no view attached. afterApply runs only after
     * the views have the call, which lets one-shot strategies drop the command once it has been
     * shown.
     */
    override fun initOrderList(turnOnLoyalty: Boolean) {
        val viewCommand = InitOrderListCommand(turnOnLoyalty)
        viewCommands.beforeApply(viewCommand)

        // With no view, the method ends here. AddToEndSingle and OneExecutionState commands stay
        // queued for the next view, while a Skip command is lost.
        if (hasNotView()) return

        for (view in views) {
            view.initOrderList(turnOnLoyalty)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Queued as OneExecutionState, so with no view attached the sheet opens once on the next view
     * that attaches, and never again after that.
     */
    override fun showInfoBottomSheetWithSpecPrice() {
        val viewCommand = ShowInfoBottomSheetWithSpecPriceCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showInfoBottomSheetWithSpecPrice()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showInfoBottomSheetWithLoyalty() {
        val viewCommand = ShowInfoBottomSheetWithLoyaltyCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showInfoBottomSheetWithLoyalty()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle: only the latest showEmpty value is replayed to a new view; showProgress
     * below works the same way.
     */
    override fun showEmpty(show: Boolean) {
        val viewCommand = ShowEmptyCommand(show)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showEmpty(show)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showProgress(show: Boolean) {
        val viewCommand = ShowProgressCommand(show)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The message is kept in the command, so a re-created view shows the same text. A later
     * showError replaces it in the queue. hideError has its own tag and does not remove it: both
     * are replayed in call order, and the error ends up hidden.
     */
    override fun showError(message: String) {
        val viewCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideError() {
        val viewCommand = HideErrorCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideError()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * A later swapItems replaces this one in the queue, so a re-created view gets only the newest
     * full list.
     */
    override fun swapItems(items: List<OrderDelimeter>) {
        val viewCommand = SwapItemsCommand(items)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.swapItems(items)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * A page added while no view is attached stays queued and is delivered once, to the next view.
     * After afterApply it is gone, so re-creation does not add the page twice.
     */
    override fun addItems(items: List<OrderDelimeter>) {
        val viewCommand = AddItemsCommand(items)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.addItems(items)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showListProgress(show: Boolean) {
        val viewCommand = ShowListProgressCommand(show)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showListProgress(show)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showListError(message: String) {
        val viewCommand = ShowListErrorCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showListError(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideListError() {
        val viewCommand = HideListErrorCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideListError()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Skip: only views attached at the moment of the call are told; the queue holds nothing for
     * later views.
     */
    override fun notifyProductsChanged() {
        val viewCommand = NotifyProductsChangedCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.notifyProductsChanged()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun updateOrder(orderHistoryResponse: OrderHistoryResponseDTO) {
        val viewCommand = UpdateOrderCommand(orderHistoryResponse)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.updateOrder(orderHistoryResponse)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showSnackBar(message: String) {
        val viewCommand = ShowSnackBarCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showSnackBar(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The name passed to ViewCommand is the tag AddToEndSingle uses to find and drop an earlier
     * command of the same method. The constructor value is kept so a replay calls the view with
     * the same argument.
     */
    inner class InitOrderListCommand(
        val turnOnLoyalty: Boolean
    ): ViewCommand<OrderListView>("initOrderList", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.initOrderList(turnOnLoyalty) }
    }

    /**
     * OneExecutionState: the bottom sheet is not reopened when the view is re-created.
     */
    inner class ShowInfoBottomSheetWithSpecPriceCommand: ViewCommand<OrderListView>("showInfoBottomSheetWithSpecPrice", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.showInfoBottomSheetWithSpecPrice() }
    }

    inner class ShowInfoBottomSheetWithLoyaltyCommand: ViewCommand<OrderListView>("showInfoBottomSheetWithLoyalty", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.showInfoBottomSheetWithLoyalty() }
    }

    inner class ShowEmptyCommand(
        val show: Boolean
    ): ViewCommand<OrderListView>("showEmpty", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.showEmpty(show) }
    }

    inner class ShowProgressCommand(
        val show: Boolean
    ): ViewCommand<OrderListView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.showProgress(show) }
    }

    inner class ShowErrorCommand(
        val message: String
    ): ViewCommand<OrderListView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.showError(message) }
    }

    inner class HideErrorCommand: ViewCommand<OrderListView>("hideError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.hideError() }
    }

    inner class SwapItemsCommand(
        val items: List<OrderDelimeter>
    ): ViewCommand<OrderListView>("swapItems", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.swapItems(items) }
    }

    inner class AddItemsCommand(
        val items: List<OrderDelimeter>
    ): ViewCommand<OrderListView>("addItems", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.addItems(items) }
    }

    inner class ShowListProgressCommand(
        val show: Boolean
    ): ViewCommand<OrderListView>("showListProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.showListProgress(show) }
    }

    inner class ShowListErrorCommand(
        val message: String
    ): ViewCommand<OrderListView>("showListError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.showListError(message) }
    }

    inner class HideListErrorCommand: ViewCommand<OrderListView>("hideListError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.hideListError() }
    }

    /**
     * Skip commands are never queued, so they have no effect on views attached later.
     */
    inner class NotifyProductsChangedCommand: ViewCommand<OrderListView>("notifyProductsChanged", SkipStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.notifyProductsChanged() }
    }

    inner class UpdateOrderCommand(
        val orderHistoryResponse: OrderHistoryResponseDTO
    ): ViewCommand<OrderListView>("updateOrder", SkipStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.updateOrder(orderHistoryResponse) }
    }

    inner class ShowSnackBarCommand(
        val message: String
    ): ViewCommand<OrderListView>("showSnackBar", SkipStrategy::class.java) {

        override fun apply(mvpView: OrderListView) { mvpView.showSnackBar(message) }
    }
}
