/*
 * Records and forwards every CheckoutPvzListView call for Moxy, so a presenter can call the view
 * whether or not a screen is attached. Each interface method wraps its arguments in a ViewCommand
 * named after the method, passes it to the command queue, and then, if views are attached, calls
 * the same method on each one. AddToEndSingleStrategy commands stay in the queue and are replayed
 * when a view attaches, while SkipStrategy commands only reach views present at call time. The
 * inner command classes hold the arguments that apply() needs for that replay.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp

import android.widget.PopupWindow
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

/**
 * It also implements the view interface itself, and this is how the presenter's viewState calls
 * reach this class.
 */
class `CheckoutPvzListView$$State` : MvpViewState<CheckoutPvzListView>(), CheckoutPvzListView {
    /**
     * Under AddToEndSingleStrategy a newer call of this command replaces the queued one, so a
     * reattached view sees only the last value: showListProgress(true) followed by
     * showListProgress(false) replays just false.
     */
    inner class ShowListProgressCommand(
        val show: Boolean,
    ) : ViewCommand<CheckoutPvzListView>(
        "showListProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.showListProgress(show)
        }
    }

    inner class ShowListLoadingProgressErrorCommand(
        val message: String,
    ) : ViewCommand<CheckoutPvzListView>(
        "showListLoadingProgressError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.showListLoadingProgressError(message)
        }
    }

    inner class ShowListErrorCommand(
        val message: String,
    ) : ViewCommand<CheckoutPvzListView>(
        "showListError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.showListError(message)
        }
    }

    /**
     * Null entries are allowed in the list and are passed on unchanged.
     */
    inner class UpdatePvzListCommand(
        val results: List<Pvz?>,
    ) : ViewCommand<CheckoutPvzListView>(
        "updatePvzList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.updatePvzList(results)
        }
    }

    inner class UpdateListCleanButtonCommand :
        ViewCommand<CheckoutPvzListView>("updateListCleanButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.updateListCleanButton()
        }
    }

    inner class UpdateListViewCommand :
        ViewCommand<CheckoutPvzListView>("updateListView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.updateListView()
        }
    }

    inner class ShowListEmptyCommand(
        val show: Boolean,
    ) : ViewCommand<CheckoutPvzListView>(
        "showListEmpty",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.showListEmpty(show)
        }
    }

    /**
     * Uses SkipStrategy like its interface method, so this command is never kept for replay.
     */
    inner class ShowListPopupWindowCommand(
        val popupWindow: PopupWindow?,
    ) : ViewCommand<CheckoutPvzListView>("showListPopupWindow", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.showListPopupWindow(popupWindow)
        }
    }

    inner class ScrollListToFirstPositonCommand :
        ViewCommand<CheckoutPvzListView>("scrollListToFirstPositon", SkipStrategy::class.java) {
        override fun apply(mvpView: CheckoutPvzListView) {
            mvpView.scrollListToFirstPositon()
        }
    }

    /**
     * beforeApply runs before the view check so that an AddToEndSingle command is queued even when
     * no screen is attached. Returning early then leaves the command to be replayed on attach.
     */
    override fun showListProgress(show: Boolean) {
        val command = ShowListProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // Every attached view gets the call directly, and afterApply then lets the strategy adjust
        // the queue once delivery is done.
        for (view in views!!) {
            view!!.showListProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showListLoadingProgressError(message: String) {
        val command = ShowListLoadingProgressErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view!!.showListLoadingProgressError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showListError(message: String) {
        val command = ShowListErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view!!.showListError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same order of enqueue, view check, delivery and afterApply as the other methods,
     * and passes the list through unchanged.
     */
    override fun updatePvzList(results: List<Pvz?>) {
        val command = UpdatePvzListCommand(results)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view!!.updatePvzList(results)
        }
        viewCommands.afterApply(command)
    }

    override fun updateListCleanButton() {
        val command = UpdateListCleanButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view!!.updateListCleanButton()
        }
        viewCommands.afterApply(command)
    }

    override fun updateListView() {
        val command = UpdateListViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view!!.updateListView()
        }
        viewCommands.afterApply(command)
    }

    override fun showListEmpty(show: Boolean) {
        val command = ShowListEmptyCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view!!.showListEmpty(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * For a skipped command beforeApply keeps nothing, so a call made while no view is attached is
     * lost.
     */
    override fun showListPopupWindow(popupWindow: PopupWindow?) {
        val command = ShowListPopupWindowCommand(popupWindow)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view!!.showListPopupWindow(popupWindow)
        }
        viewCommands.afterApply(command)
    }

    /**
     * As with showListPopupWindow, the scroll happens only on views attached at call time.
     */
    override fun scrollListToFirstPositon() {
        val command = ScrollListToFirstPositonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view!!.scrollListToFirstPositon()
        }
        viewCommands.afterApply(command)
    }
}
