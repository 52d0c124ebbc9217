/*
 * Records each call a presenter makes on the shop-list view as a command and forwards it to every
 * attached view. A view that attaches later, such as after recreation, is brought to the same
 * state by replaying the queue. Each method follows one order: build a command, queue it through
 * its strategy, return if no view is attached, otherwise call all views, then let the strategy
 * post-process. The inner command classes hold the call's arguments and repeat the call in apply
 * during replay.
 */
package ru.talvorix.fixprice.application.complain_shop_list.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo

// Moxy locates the view state by the "$$State" suffix of the view's name
class `ComplainShopListView$$State` : MvpViewState<ComplainShopListView>(), ComplainShopListView {
    /**
     * Every method below has this shape. With AddToEndSingleStrategy, beforeApply drops any
     * earlier queued command of the same class and appends this one, so the queue holds at most
     * one of each.
     */
    override fun updateView() {
        val command = UpdateViewCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and reaches a view only when one
        // attaches and the state is replayed; afterApply is skipped as well.
        if (hasNotView()) return

        // Attached views get the call directly here; the queued command is only for views that
        // attach later.
        for (view in views) {
            view.updateView()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoadingProgress() {
        val command = ShowLoadingProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoadingProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest message survives in the queue: showError("a") then showError("b") with no
     * view attached leaves one ShowErrorCommand holding "b".
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The refresh call is queued like the others, so a view that attaches later also receives
     * onRefresh during replay.
     */
    override fun onRefresh() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onRefresh()
        }

        viewCommands.afterApply(command)
    }

    override fun updateCleanButton() {
        val command = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateCleanButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, and that list is what a later view
     * receives on replay.
     */
    override fun updateShopList(results: List<ShopInfo>) {
        val command = UpdateShopListCommand(results)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateShopList(results)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoadingProgressError(message: String) {
        val command = ShowLoadingProgressErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoadingProgressError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes, so both can sit in the queue, and replay follows
     * queue order. showLoadingProgress then hideLoadingProgress replays to hidden, but a later
     * showLoadingProgress moves its command to the end and replays to shown.
     */
    override fun hideLoadingProgress() {
        val command = HideLoadingProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLoadingProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * request is stored with the command, so the empty state shown on replay carries the same
     * text.
     */
    override fun showEmpty(request: String) {
        val command = ShowEmptyCommand(request)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmpty(request)
        }

        viewCommands.afterApply(command)
    }

    override fun hideEmpty() {
        val command = HideEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideEmpty()
        }

        viewCommands.afterApply(command)
    }

    override fun showNearShopsText() {
        val command = ShowNearShopsTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNearShopsText()
        }

        viewCommands.afterApply(command)
    }

    override fun hideNearShopsText() {
        val command = HideNearShopsTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideNearShopsText()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command passes its method name as the tag and the same strategy class that the view's
     * annotation declares; apply repeats the original call with the stored arguments.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<ComplainShopListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.showError(message)
        }
    }

    inner class ShowLoadingProgressCommand : ViewCommand<ComplainShopListView>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.showLoadingProgress()
        }
    }

    inner class UpdateViewCommand : ViewCommand<ComplainShopListView>("updateView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.updateView()
        }
    }

    inner class OnRefreshCommand : ViewCommand<ComplainShopListView>("onRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.onRefresh()
        }
    }

    inner class UpdateCleanButtonCommand : ViewCommand<ComplainShopListView>("updateCleanButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.updateCleanButton()
        }
    }

    /**
     * results is held for as long as the command stays in the queue, until a newer updateShopList
     * replaces it.
     */
    inner class UpdateShopListCommand(val results: List<ShopInfo>) : ViewCommand<ComplainShopListView>("updateShopList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.updateShopList(results)
        }
    }

    inner class ShowLoadingProgressErrorCommand(val message: String) : ViewCommand<ComplainShopListView>("showLoadingProgressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.showLoadingProgressError(message)
        }
    }

    inner class HideLoadingProgressCommand : ViewCommand<ComplainShopListView>("hideLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.hideLoadingProgress()
        }
    }

    inner class ShowEmptyCommand(val request: String) : ViewCommand<ComplainShopListView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.showEmpty(request)
        }
    }

    inner class HideEmptyCommand : ViewCommand<ComplainShopListView>("hideEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.hideEmpty()
        }
    }

    inner class ShowNearShopsTextCommand : ViewCommand<ComplainShopListView>("showNearShopsText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.showNearShopsText()
        }
    }

    /**
     * Like HideEmptyCommand and HideLoadingProgressCommand, this command carries no arguments, so
     * its effect on replay depends only on its position in the queue.
     */
    inner class HideNearShopsTextCommand : ViewCommand<ComplainShopListView>("hideNearShopsText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ComplainShopListView) {
            mvpView.hideNearShopsText()
        }
    }
}
