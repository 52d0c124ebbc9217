/*
 * Moxy view state for the favourite categories picker. Every method follows the same steps: build
 * a command, queue it with beforeApply, return if no view is attached, otherwise forward the call
 * to each view and finish with afterApply. All six commands use AddToEndSingleStrategy, so a view
 * that attaches later receives only the last call of each method, in queue order.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryDelimeter
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Queues each FavoriteCategoriesView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `FavoriteCategoriesView$$State` : MvpViewState<FavoriteCategoriesView>(), FavoriteCategoriesView {

    override fun showSuccessMessage(title: String?, shortName: String?) {
        val command = ShowSuccessMessageCommand(title, shortName)
        // The message is queued before the view check, so it reaches a view that attaches after it
        // was sent. It replays on every later attach until another showSuccessMessage replaces it.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showSuccessMessage(title, shortName)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessMessageCommand(val title: String?, val shortName: String?) :
        ViewCommand<FavoriteCategoriesView>("showSuccessMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesView) {
            mvpView.showSuccessMessage(title, shortName)
        }
    }

    /**
     * A later showProgress replaces this one in the queue, so a replay shows only the last
     * progress state.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<FavoriteCategoriesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * lockForm and unlockForm have separate tags, so both stay queued. For example, lock then
     * unlock leaves [lock, unlock], which replays to an unlocked form; a second lock moves it to
     * the end, giving [unlock, lock].
     */
    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.unlockForm()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command takes no arguments, so its tag alone identifies it in the queue.
     */
    inner class UnlockFormCommand() :
        ViewCommand<FavoriteCategoriesView>("unlockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesView) {
            mvpView.unlockForm()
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

    /**
     * The report stays queued until the next showError replaces it.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<FavoriteCategoriesView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesView) {
            mvpView.showError(report)
        }
    }

    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.lockForm()
        }

        viewCommands.afterApply(command)
    }

    inner class LockFormCommand() :
        ViewCommand<FavoriteCategoriesView>("lockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesView) {
            mvpView.lockForm()
        }
    }

    /**
     * The mutable list is held by reference in the command, so changes made to it after this call
     * appear when the command replays.
     */
    override fun updateCategoryList(catalogList: MutableList<FavoriteCategoryDelimeter>) {
        val command = UpdateCategoryListCommand(catalogList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateCategoryList(catalogList)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCategoryListCommand(val catalogList: MutableList<FavoriteCategoryDelimeter>) :
        ViewCommand<FavoriteCategoriesView>("updateCategoryList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoriteCategoriesView) {
            mvpView.updateCategoryList(catalogList)
        }
    }
}
