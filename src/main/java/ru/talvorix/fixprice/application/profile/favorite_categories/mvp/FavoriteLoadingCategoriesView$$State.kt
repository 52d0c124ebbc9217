/*
 * Moxy view state for the loading screen of favourite categories. Progress and error use
 * AddToEndSingleStrategy and replay to each view that attaches. The two navigation commands use
 * OneExecutionStateStrategy: they run once and then leave the queue. Each method queues its
 * command before checking for a view, so a command sent while no view is attached waits for the
 * next one.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Queues each FavoriteLoadingCategoriesView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `FavoriteLoadingCategoriesView$$State` : MvpViewState<FavoriteLoadingCategoriesView>(), FavoriteLoadingCategoriesView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        // Returning before afterApply leaves the command queued; for the navigation commands, this
        // is what holds them until a view attaches.
        if (hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<FavoriteLoadingCategoriesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteLoadingCategoriesView) {
            mvpView.showProgress(show)
        }
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showError(report)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<FavoriteLoadingCategoriesView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteLoadingCategoriesView) {
            mvpView.showError(report)
        }
    }

    override fun openFavoriteCategoryActivity() {
        val command = OpenFavoriteCategoryActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openFavoriteCategoryActivity()
        }

        // Under OneExecutionStateStrategy, afterApply removes the command, so the picker is not
        // opened again when the view is re-created.
        viewCommands.afterApply(command)
    }

    /**
     * Example: the load finds no groups while the screen is being re-created. The command waits in
     * the queue, runs once on the new view, and is then removed.
     */
    inner class OpenFavoriteCategoryActivityCommand() :
        ViewCommand<FavoriteLoadingCategoriesView>("openFavoriteCategoryActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoriteLoadingCategoriesView) {
            mvpView.openFavoriteCategoryActivity()
        }
    }

    override fun openFavoriteSelectedCategoryActivity() {
        val command = OpenFavoriteSelectedCategoryActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openFavoriteSelectedCategoryActivity()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Gets the same one-time handling as the picker command, for the screen listing the chosen
     * groups.
     */
    inner class OpenFavoriteSelectedCategoryActivityCommand() :
        ViewCommand<FavoriteLoadingCategoriesView>("openFavoriteSelectedCategoryActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoriteLoadingCategoriesView) {
            mvpView.openFavoriteSelectedCategoryActivity()
        }
    }
}
