/*
 * Moxy view state for the screen showing the user's chosen favourites. Each call is wrapped in a
 * command, queued, and then passed to every attached view. All four commands use
 * AddToEndSingleStrategy, so the queue holds only the latest call of each method. A view that
 * attaches later therefore gets the current progress, error flag, text and groups.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem

/**
 * Queues each FavoriteCategoriesSelectedView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `FavoriteCategoriesSelectedView$$State` : MvpViewState<FavoriteCategoriesSelectedView>(), FavoriteCategoriesSelectedView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // beforeApply queues the command first, so it is kept for later views even when no view is
        // attached now.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here; the queued command is applied when a view
        // attaches.
        if (hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        // afterApply lets the strategy act once the views have run the command; under
        // AddToEndSingle the command stays queued.
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress(true) followed by showProgress(false) leaves only the false command
     * queued, since both carry the tag "showProgress".
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<FavoriteCategoriesSelectedView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesSelectedView) {
            mvpView.showProgress(show)
        }
    }

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showError(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val show: Boolean) :
        ViewCommand<FavoriteCategoriesSelectedView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesSelectedView) {
            mvpView.showError(show)
        }
    }

    override fun showText(htmlText: String) {
        val command = ShowTextCommand(htmlText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showText(htmlText)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowTextCommand(val htmlText: String) :
        ViewCommand<FavoriteCategoriesSelectedView>("showText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesSelectedView) {
            mvpView.showText(htmlText)
        }
    }

    override fun showLikeGroups(items: List<FavoriteCategoryItem>) {
        val command = ShowLikeGroupsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLikeGroups(items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list passed in is stored as given and replayed to views attached later.
     */
    inner class ShowLikeGroupsCommand(val items: List<FavoriteCategoryItem>) :
        ViewCommand<FavoriteCategoriesSelectedView>("showLikeGroups", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesSelectedView) {
            mvpView.showLikeGroups(items)
        }
    }
}
