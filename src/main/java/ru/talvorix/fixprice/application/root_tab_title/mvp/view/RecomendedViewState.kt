/*
 * Mirrors RecomendedView calls into a replayable command queue. Each override wraps its arguments
 * in a command and hands it to viewCommands.beforeApply; then, if any view is attached, it calls
 * that method on every view and finishes with afterApply. Views that attach later get the queued
 * commands re-run through each command's apply. Only the recommended-list update collapses to its
 * newest command, while hideLoadingProgress, showLoadingProgress and showLoadingProgressError
 * append one entry per call.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType

class `RecomendedView$$State` : MvpViewState<RecomendedView>(), RecomendedView {

    /**
     * Queuing happens first, so a list pushed while no view is attached is still shown once one
     * attaches, and a newer list replaces the older queued one.
     */
    override fun updateRecomendedList(recomended: List<ProductItemV2>) {
        val updateRecomendedListCommand = UpdateRecomendedListCommand(recomended)
        viewCommands.beforeApply(updateRecomendedListCommand)

        // Returning here leaves the command queued but skips direct delivery and afterApply.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateRecomendedList(recomended)
        }

        viewCommands.afterApply(updateRecomendedListCommand)
    }

    /**
     * Because of AddToEndStrategy every call adds an entry, so repeated show and hide pairs for
     * several viewType values all replay in call order.
     */
    override fun hideLoadingProgress(viewType: TitleViewType) {
        val hideLoadingProgressCommand = HideLoadingProgressCommand(viewType)
        viewCommands.beforeApply(hideLoadingProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoadingProgress(viewType)
        }

        viewCommands.afterApply(hideLoadingProgressCommand)
    }

    /**
     * The non-null message is stored in the command and given again to views that attach later.
     */
    override fun showLoadingProgressError(viewType: TitleViewType, message: String) {
        val showLoadingProgressErrorCommand = ShowLoadingProgressErrorCommand(viewType, message)
        viewCommands.beforeApply(showLoadingProgressErrorCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadingProgressError(viewType, message)
        }

        viewCommands.afterApply(showLoadingProgressErrorCommand)
    }

    override fun showLoadingProgress(viewType: TitleViewType, message: String?) {
        val showLoadingProgressCommand = ShowLoadingProgressCommand(viewType, message)
        viewCommands.beforeApply(showLoadingProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadingProgress(viewType, message)
        }

        viewCommands.afterApply(showLoadingProgressCommand)
    }

    /**
     * apply is what replay uses; the safe call makes it do nothing for a null view.
     */
    inner class UpdateRecomendedListCommand internal constructor(val recomended: List<ProductItemV2>) :
        ViewCommand<RecomendedView>(
            "updateRecomendedList",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: RecomendedView?) {
            mvpView?.updateRecomendedList(recomended)
        }
    }

    inner class HideLoadingProgressCommand internal constructor(val viewType: TitleViewType) :
        ViewCommand<RecomendedView>(
            "hideLoadingProgress",
            AddToEndStrategy::class.java
        ) {

        override fun apply(mvpView: RecomendedView?) {
            mvpView?.hideLoadingProgress(viewType)
        }
    }

    inner class ShowLoadingProgressErrorCommand internal constructor(
        val viewType: TitleViewType,
        val message: String
    ) : ViewCommand<RecomendedView>(
        "showLoadingProgressError",
        AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: RecomendedView?) {
            mvpView?.showLoadingProgressError(viewType, message)
        }
    }

    inner class ShowLoadingProgressCommand internal constructor(
        val viewType: TitleViewType,
        val message: String?
    ) : ViewCommand<RecomendedView>(
        "showLoadingProgress",
        AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: RecomendedView?) {
            mvpView?.showLoadingProgress(viewType, message)
        }
    }
}
