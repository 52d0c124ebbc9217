/*
 * Moxy view state for CardViewMoxy, queueing each call as a command before forwarding it to the
 * attached views. A command issued while no view is attached stays queued and is replayed through
 * its apply method on attach. afterApply runs only after delivery, so the strategy can then prune
 * the queue.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType

/**
 * Moxy finds this class as the state of CardViewMoxy through the $$State suffix in its name.
 */
class `CardViewMoxy$$State` : MvpViewState<CardViewMoxy>(), CardViewMoxy {

    override fun updateCardBlockVisibility(flag: Boolean) {
        val command = UpdateCardBlockVisibilityCommand(flag)
        // The command is recorded first, so the visibility survives detaching and is restored on
        // attach.
        viewCommands.beforeApply(command)
        // With no view attached, the method exits before delivery and afterApply.
        if (hasNotView()) return

        views.forEach { it.updateCardBlockVisibility(flag) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest visibility flag, so a replay does not toggle
     * through old values.
     */
    inner class UpdateCardBlockVisibilityCommand(val flag: Boolean) : ViewCommand<CardViewMoxy>(
        "updateCardBlockVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CardViewMoxy) {
            mvpView.updateCardBlockVisibility(flag)
        }
    }

    override fun hideLoadingProgress(viewType: TitleViewType) {
        val command = HideLoadingProgressCommand(viewType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideLoadingProgress(viewType) }

        viewCommands.afterApply(command)
    }

    /**
     * The progress commands use AddToEndStrategy and pile up, one entry per call, to be replayed
     * in the original order.
     */
    inner class HideLoadingProgressCommand(val viewType: TitleViewType) : ViewCommand<CardViewMoxy>(
        "hideLoadingProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: CardViewMoxy) {
            mvpView.hideLoadingProgress(viewType)
        }
    }

    override fun showLoadingProgressError(viewType: TitleViewType, message: String) {
        val command = ShowLoadingProgressErrorCommand(viewType, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoadingProgressError(viewType, message) }

        viewCommands.afterApply(command)
    }

    /**
     * The error message is kept with the viewType so that replay shows the same text for the same
     * section.
     */
    inner class ShowLoadingProgressErrorCommand(
        val viewType: TitleViewType,
        val message: String
    ) : ViewCommand<CardViewMoxy>(
        "showLoadingProgressError",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: CardViewMoxy) {
            mvpView.showLoadingProgressError(viewType, message)
        }
    }

    override fun showLoadingProgress(viewType: TitleViewType, text: String?) {
        val command = ShowLoadingProgressCommand(viewType, text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoadingProgress(viewType, text) }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingProgressCommand(
        val viewType: TitleViewType,
        val text: String?
    ) : ViewCommand<CardViewMoxy>(
        "showLoadingProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: CardViewMoxy) {
            mvpView.showLoadingProgress(viewType, text)
        }
    }
}
