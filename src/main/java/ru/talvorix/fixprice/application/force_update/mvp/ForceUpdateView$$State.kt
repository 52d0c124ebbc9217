/*
 * Implements ForceUpdateView by recording every call as a command in viewCommands before
 * forwarding it. Each method keeps the same order: beforeApply queues the command by its strategy,
 * the loop calls every attached view, then afterApply lets the strategy keep or drop the command.
 * When no view is attached, the method returns after queuing, and Moxy applies the queue once a
 * view attaches.
 */
package ru.talvorix.fixprice.application.force_update.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues each ForceUpdateView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `ForceUpdateView$$State` : MvpViewState<ForceUpdateView>(), ForceUpdateView {

    override fun showForceUpdateWithCard() {
        val command = ShowForceUpdateWithCardCommand()
        // AddToEndSingle drops any earlier ShowForceUpdateWithCardCommand, so two calls leave one
        // in the queue. The other variants use their own command classes and are not replaced by
        // this one.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so even a one-shot command stays queued until a view
        // arrives.
        if (hasNotView()) return

        for (v in views) {
            v.showForceUpdateWithCard()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowForceUpdateWithCardCommand() :
        ViewCommand<ForceUpdateView>("showForceUpdateWithCard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateView) {
            mvpView.showForceUpdateWithCard()
        }
    }

    override fun update() {
        val command = UpdateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.update()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCommand() :
        ViewCommand<ForceUpdateView>("update", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateView) {
            mvpView.update()
        }
    }

    override fun forceUpdate() {
        val command = ForceUpdateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.forceUpdate()
        }

        viewCommands.afterApply(command)
    }

    inner class ForceUpdateCommand() :
        ViewCommand<ForceUpdateView>("forceUpdate", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateView) {
            mvpView.forceUpdate()
        }
    }

    override fun openApplicationPage() {
        val command = OpenApplicationPageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openApplicationPage()
        }

        // With OneExecutionStateStrategy this removes the command just applied, so a view attached
        // later never reopens the page. If the command was queued with no view, it runs once on
        // attach and is then removed.
        viewCommands.afterApply(command)
    }

    inner class OpenApplicationPageCommand() :
        ViewCommand<ForceUpdateView>("openApplicationPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ForceUpdateView) {
            mvpView.openApplicationPage()
        }
    }
}
