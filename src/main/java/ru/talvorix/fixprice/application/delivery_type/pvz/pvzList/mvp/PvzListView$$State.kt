/*
 * Mirrors every PvzListView call into a Moxy command, so a presenter can talk to the view whether
 * or not one is attached. Each override builds a command holding the call's arguments and hands it
 * to viewCommands.beforeApply, where the command's strategy can record or drop it. It then
 * forwards the call to every attached view and calls afterApply. When no view is attached, the
 * method returns right after beforeApply, so only commands kept in the queue reach a view later,
 * when Moxy replays the queue on attach. Each command's tag string and strategy class match the
 * annotations on PvzListView.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp

import android.widget.PopupWindow
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

class `PvzListView$$State`() : MvpViewState<PvzListView>(), PvzListView {
    override fun showListPopupWindow(popupWindow: PopupWindow?) {
        // SkipStrategy keeps nothing in the queue, so a popup requested while no view is attached
        // is lost rather than shown later.
        val command: ViewCommand<PvzListView> = ShowListPopupWindowCommand(popupWindow)
        // beforeApply has to run before the view check because that is where the strategy edits
        // the queue, so a call made while detached is still remembered for replay.
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped too, and the command survives only if its
        // strategy already kept it.
        if (hasNotView()) return
        for (view in views) {
            view.showListPopupWindow(popupWindow)
        }
        viewCommands.afterApply(command)
    }

    override fun scrollListToFirstPositon() {
        val command: ViewCommand<PvzListView> = ScrollListToFirstPositonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.scrollListToFirstPositon()
        }
        viewCommands.afterApply(command)
    }

    override fun showListProgress(show: Boolean) {
        // Progress, loading error and list error use different tags, so each keeps its own last
        // state in the queue and showing progress does not remove a queued error.
        val command: ViewCommand<PvzListView> = ShowListProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showListProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showListLoadingProgressError(text: String) {
        val command: ViewCommand<PvzListView> = ShowListLoadingProgressErrorCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showListLoadingProgressError(text)
        }
        viewCommands.afterApply(command)
    }

    override fun showListError(error: String) {
        val command: ViewCommand<PvzListView> = ShowListErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showListError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun updatePvzList(results: List<Pvz>?) {
        val command: ViewCommand<PvzListView> = UpdatePvzListCommand(results)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updatePvzList(results)
        }
        viewCommands.afterApply(command)
    }

    override fun updateListCleanButton() {
        val command: ViewCommand<PvzListView> = UpdateListCleanButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateListCleanButton()
        }
        viewCommands.afterApply(command)
    }

    override fun updateListView() {
        val command: ViewCommand<PvzListView> = UpdateListViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateListView()
        }
        viewCommands.afterApply(command)
    }

    override fun showListEmpty(show: Boolean) {
        val command: ViewCommand<PvzListView> = ShowListEmptyCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showListEmpty(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any queued command with the same tag before adding this one, so
     * after showListEmpty(true) then showListEmpty(false) only false is replayed.
     */
    inner class ShowListEmptyCommand(val show: Boolean) :
        ViewCommand<PvzListView>("showListEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.showListEmpty(show)
        }
    }

    inner class UpdateListViewCommand :
        ViewCommand<PvzListView>("updateListView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.updateListView()
        }
    }

    inner class UpdateListCleanButtonCommand :
        ViewCommand<PvzListView>("updateListCleanButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.updateListCleanButton()
        }
    }

    /**
     * apply passes on the same results reference given to updatePvzList, null included, so a
     * replay shows the list as that object holds it then.
     */
    inner class UpdatePvzListCommand(val results: List<Pvz>?) :
        ViewCommand<PvzListView>("updatePvzList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.updatePvzList(results)
        }
    }

    inner class ShowListErrorCommand(val error: String) :
        ViewCommand<PvzListView>("showListError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.showListError(error)
        }
    }

    inner class ShowListLoadingProgressErrorCommand(val text: String) :
        ViewCommand<PvzListView>("showListLoadingProgressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.showListLoadingProgressError(text)
        }
    }

    inner class ShowListProgressCommand(val show: Boolean) :
        ViewCommand<PvzListView>("showListProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.showListProgress(show)
        }
    }

    /**
     * Not queued, so a view that reattaches is not scrolled again.
     */
    inner class ScrollListToFirstPositonCommand :
        ViewCommand<PvzListView>("scrollListToFirstPositon", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.scrollListToFirstPositon()
        }
    }

    inner class ShowListPopupWindowCommand(val popupWindow: PopupWindow?) :
        ViewCommand<PvzListView>("showListPopupWindow", SkipStrategy::class.java) {
        override fun apply(mvpView: PvzListView) {
            mvpView.showListPopupWindow(popupWindow)
        }
    }
}
