/*
 * Implements HistoryView as a Moxy view state that records each call as a command and forwards it
 * to every attached view. Each method builds its command, hands it to viewCommands before touching
 * any view, returns early when no view is attached, and otherwise calls the same method on each
 * view before finishing the command in viewCommands. Because the command is queued first, a view
 * that attaches later gets the queued commands replayed through their apply methods. Every command
 * uses AddToEndSingleStrategy, so the queue keeps at most one entry per command type.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `HistoryView$$State` : MvpViewState<HistoryView>(), HistoryView {
    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        // The command is queued before delivery, and the strategy drops any earlier
        // ShowErrorCommand and appends this one, so the latest flag is what a reattached view
        // receives.
        viewCommands.beforeApply(command)

        // With no view attached the call is not lost, because the command already waits in the
        // queue for the next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(show)
        }

        // afterApply is reached only after the views have received the call; the early return
        // above skips it.
        viewCommands.afterApply(command)
    }

    override fun setProgress(show: Boolean) {
        val command = SetProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showItemError(report: ErrorMessageV3) {
        val command = ShowItemErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showItemError(report)
        }

        viewCommands.afterApply(command)
    }

    override fun showItemProgress() {
        val command = ShowItemProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showItemProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding progress are separate command types, so both can sit in the queue; the
     * one called last sits at the end and is replayed last, e.g. show, hide, show leaves the queue
     * as hide then show, so the spinner ends up visible.
     */
    override fun hideItemProgress() {
        val command = HideItemProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideItemProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideItemError() {
        val command = HideItemErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideItemError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Swap and add are queued separately, so a reattached view gets the last full list and the
     * last batch passed to addItems, in the order those two were last called.
     */
    override fun swapHistoryList(delimeterList: List<HistoryDelimeter>) {
        val command = SwapHistoryListCommand(delimeterList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.swapHistoryList(delimeterList)
        }

        viewCommands.afterApply(command)
    }

    override fun addItems(delimeterList: List<HistoryDelimeter>) {
        val command = AddItemsCommand(delimeterList)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addItems(delimeterList)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmpty() {
        val command = ShowEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and reapplies them to the given view on
     * replay; the string tag names the method and the strategy class decides the command's place
     * in the queue.
     */
    inner class ShowErrorCommand internal constructor(val show: Boolean) : ViewCommand<HistoryView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.showError(show)
        }
    }

    inner class SetProgressCommand internal constructor(val show: Boolean) : ViewCommand<HistoryView>("setProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.setProgress(show)
        }
    }

    inner class ShowItemErrorCommand internal constructor(val report: ErrorMessageV3) : ViewCommand<HistoryView>("showItemError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.showItemError(report)
        }
    }

    inner class ShowItemProgressCommand internal constructor() : ViewCommand<HistoryView>("showItemProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.showItemProgress()
        }
    }

    inner class HideItemProgressCommand internal constructor() : ViewCommand<HistoryView>("hideItemProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.hideItemProgress()
        }
    }

    inner class HideItemErrorCommand internal constructor() : ViewCommand<HistoryView>("hideItemError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.hideItemError()
        }
    }

    inner class SwapHistoryListCommand internal constructor(val delimeterList: List<HistoryDelimeter>) : ViewCommand<HistoryView>("swapHistoryList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.swapHistoryList(delimeterList)
        }
    }

    inner class AddItemsCommand internal constructor(val delimeterList: List<HistoryDelimeter>) : ViewCommand<HistoryView>("addItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.addItems(delimeterList)
        }
    }

    /**
     * Commands without arguments still differ by type, so repeated showEmpty calls leave a single
     * entry.
     */
    inner class ShowEmptyCommand internal constructor() : ViewCommand<HistoryView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.showEmpty()
        }
    }
}
