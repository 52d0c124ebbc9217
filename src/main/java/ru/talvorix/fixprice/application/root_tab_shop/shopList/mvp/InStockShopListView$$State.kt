/*
 * Sits between the presenter and its views: each view call becomes a named command that is queued
 * by its strategy, forwarded to all attached views and then marked as applied. The queue lets Moxy
 * replay kept commands through each command's apply when a view attaches later.
 * AddToEndSingleStrategy keeps only the newest command of each name, while SkipStrategy commands
 * are never queued and reach only the views attached at call time.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp

import android.widget.PopupWindow
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo

class `InStockShopListView$$State` : MvpViewState<InStockShopListView>(), InStockShopListView {

    /**
     * Every method here follows one order: beforeApply runs first so the command is queued even
     * with no view, then an early return if none is attached, then the call on each attached view,
     * then afterApply.
     */
    override fun showListPopupWindow(popupWindow: PopupWindow) {
        val command = ShowListPopupWindowCommand(popupWindow)
        viewCommands.beforeApply(command)

        // With no view attached, the command survives only in the queue, and only if its strategy
        // kept it, for replay on the next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showListPopupWindow(popupWindow)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The PopupWindow is used only for this call; under SkipStrategy it is not replayed, so a view
     * that attaches later never receives it.
     */
    inner class ShowListPopupWindowCommand(val popupWindow: PopupWindow) :
        ViewCommand<InStockShopListView>("showListPopupWindow", SkipStrategy::class.java) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.showListPopupWindow(popupWindow)
        }
    }

    /**
     * Scroll requests are skipped in the same way as the popup, so a view that attaches later
     * receives none of them.
     */
    override fun scrollListToFirstPositon() {
        val command = ScrollListToFirstPositonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.scrollListToFirstPositon()
        }

        viewCommands.afterApply(command)
    }

    inner class ScrollListToFirstPositonCommand :
        ViewCommand<InStockShopListView>("scrollListToFirstPositon", SkipStrategy::class.java) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.scrollListToFirstPositon()
        }
    }

    /**
     * Under AddToEndSingleStrategy a later showListProgress call replaces the queued one, so a
     * newly attached view sees only the last true or false.
     */
    override fun showListProgress(show: Boolean) {
        val command = ShowListProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showListProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowListProgressCommand(val show: Boolean) :
        ViewCommand<InStockShopListView>("showListProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.showListProgress(show)
        }
    }

    override fun showListLoadingProgressError(message: String) {
        val command = ShowListLoadingProgressErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showListLoadingProgressError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowListLoadingProgressErrorCommand(val message: String) :
        ViewCommand<InStockShopListView>(
            "showListLoadingProgressError",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.showListLoadingProgressError(message)
        }
    }

    override fun showListError(message: String) {
        val command = ShowListErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showListError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowListErrorCommand(val message: String) :
        ViewCommand<InStockShopListView>("showListError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.showListError(message)
        }
    }

    /**
     * The queued command holds the results list passed in, so a view that attaches later receives
     * the most recent list.
     */
    override fun updateListShops(results: List<InStockShopInfo>) {
        val command = UpdateListShopsCommand(results)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateListShops(results)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateListShopsCommand(val results: List<InStockShopInfo>) :
        ViewCommand<InStockShopListView>("updateListShops", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.updateListShops(results)
        }
    }

    /**
     * This takes no argument, and only one such command stays queued, so a reattached view
     * refreshes its clear button once.
     */
    override fun updateListCleanButton() {
        val command = UpdateListCleanButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateListCleanButton()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateListCleanButtonCommand :
        ViewCommand<InStockShopListView>("updateListCleanButton", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.updateListCleanButton()
        }
    }

    /**
     * Repeated calls collapse into a single queued entry, just as with the other argument-free
     * commands.
     */
    override fun updateListView() {
        val command = UpdateListViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateListView()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateListViewCommand :
        ViewCommand<InStockShopListView>("updateListView", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.updateListView()
        }
    }

    /**
     * A false that follows a true replaces it in the queue, so a view that reattaches after a
     * successful search does not show an old empty state.
     */
    override fun showListEmpty(show: Boolean) {
        val command = ShowListEmptyCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showListEmpty(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowListEmptyCommand(val show: Boolean) :
        ViewCommand<InStockShopListView>("showListEmpty", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: InStockShopListView?) {
            mvpView?.showListEmpty(show)
        }
    }

}
