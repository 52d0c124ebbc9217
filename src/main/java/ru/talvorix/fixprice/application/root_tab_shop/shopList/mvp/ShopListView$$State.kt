/*
 * Turns every ShopListView call from the presenter into a command object, hands it to Moxy's
 * command queue and then plays it on each attached view. The order inside each method matters:
 * beforeApply records the command under its strategy before the hasNotView check, so a call made
 * while no view is attached is still kept for replay. AddToEndSingleStrategy keeps only the newest
 * command of each kind at the end of the queue, and SkipStrategy keeps none.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import android.widget.PopupWindow
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.rest.entity.City

/**
 * Queues each ShopListView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `ShopListView$$State` : MvpViewState<ShopListView>(), ShopListView {

    /**
     * The PopupWindow reaches only the views attached right now. Under SkipStrategy it is not
     * kept, so a view attached later never receives this window.
     */
    override fun showListPopupWindow(popupWindow: PopupWindow) {
        val command = ShowListPopupWindowCommand(popupWindow)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply. A command that beforeApply has already queued
        // still waits for the next view that attaches.
        if (hasNotView()) return

        for (v in views) {
            v.showListPopupWindow(popupWindow)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command stores the arguments of its call, and apply repeats that call on a given view;
     * this is how a queued call reaches a view attached later.
     */
    inner class ShowListPopupWindowCommand(val popupWindow: PopupWindow) :
        ViewCommand<ShopListView>("showListPopupWindow", SkipStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.showListPopupWindow(popupWindow)
        }
    }

    override fun scrollListToFirstPositon() {
        val command = ScrollListToFirstPositonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.scrollListToFirstPositon()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, a scroll requested while no view is attached is lost.
     */
    inner class ScrollListToFirstPositonCommand() :
        ViewCommand<ShopListView>("scrollListToFirstPositon", SkipStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.scrollListToFirstPositon()
        }
    }

    /**
     * Repeated calls collapse in the queue. For example, showListProgress(true) followed by
     * showListProgress(false) while detached leaves only the false command, so a returning view
     * shows no spinner.
     */
    override fun showListProgress(show: Boolean) {
        val command = ShowListProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showListProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowListProgressCommand(val show: Boolean) :
        ViewCommand<ShopListView>("showListProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.showListProgress(show)
        }
    }

    /**
     * This is a separate command kind from showListError, so the newest of each is kept and both
     * can be replayed, in the order they last arrived.
     */
    override fun showListLoadingProgressError(message: String) {
        val command = ShowListLoadingProgressErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showListLoadingProgressError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowListLoadingProgressErrorCommand(val message: String) :
        ViewCommand<ShopListView>("showListLoadingProgressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.showListLoadingProgressError(message)
        }
    }

    override fun showListError(message: String) {
        val command = ShowListErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showListError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowListErrorCommand(val message: String) :
        ViewCommand<ShopListView>("showListError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.showListError(message)
        }
    }

    /**
     * The command keeps the results list itself, so a view attached later is handed the very list
     * passed here.
     */
    override fun updateListShops(results: List<ShopInfo>) {
        val command = UpdateListShopsCommand(results)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateListShops(results)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateListShopsCommand(val results: List<ShopInfo>) :
        ViewCommand<ShopListView>("updateListShops", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.updateListShops(results)
        }
    }

    /**
     * Takes no argument. On replay the view repeats the update once, however many times it was
     * called.
     */
    override fun updateListCleanButton() {
        val command = UpdateListCleanButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateListCleanButton()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateListCleanButtonCommand() :
        ViewCommand<ShopListView>("updateListCleanButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.updateListCleanButton()
        }
    }

    override fun updateListView() {
        val command = UpdateListViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateListView()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateListViewCommand() :
        ViewCommand<ShopListView>("updateListView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.updateListView()
        }
    }

    override fun showListEmpty(show: Boolean) {
        val command = ShowListEmptyCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showListEmpty(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowListEmptyCommand(val show: Boolean) :
        ViewCommand<ShopListView>("showListEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.showListEmpty(show)
        }
    }

    /**
     * Only the last City survives in the queue, so a view re-attached after two city changes hears
     * only about the second.
     */
    override fun updateCity(city: City) {
        val command = UpdateCityCommand(city)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateCity(city)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCityCommand(val city: City) :
        ViewCommand<ShopListView>("updateCity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopListView) {
            mvpView.updateCity(city)
        }
    }
}
