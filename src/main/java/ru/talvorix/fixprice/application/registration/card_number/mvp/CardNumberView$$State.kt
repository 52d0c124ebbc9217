/*
 * Moxy view state for the card-number view: each call records a command and forwards it to every
 * attached view. Recording happens before the no-view check, so commands issued while no view is
 * attached are kept and replayed on attach. Every command uses AddToEndSingleStrategy, so the
 * queue holds only the latest command of each kind.
 */
package ru.talvorix.fixprice.application.registration.card_number.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `CardNumberView$$State` : MvpViewState<CardNumberView>(), CardNumberView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which is called only once the views have received the
        // command.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(report)
        }

        viewCommands.afterApply(command)
    }

    override fun onCardNumberAvailable() {
        val command = OnCardNumberAvailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onCardNumberAvailable()
        }

        viewCommands.afterApply(command)
    }

    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.lockForm()
        }

        viewCommands.afterApply(command)
    }

    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.unlockForm()
        }

        viewCommands.afterApply(command)
    }

    override fun openKeyBoard() {
        val command = OpenKeyBoardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openKeyBoard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because of the strategy, after showProgress(true) then showProgress(false) only the false
     * command is replayed.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<CardNumberView>(
            "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CardNumberView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * Holds the report so that a view attached later is shown the last error again.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<CardNumberView>(
            "showError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CardNumberView) {
            mvpView.showError(report)
        }
    }

    /**
     * Kept after delivery, so a recreated view gets the availability callback again.
     */
    inner class OnCardNumberAvailableCommand : ViewCommand<CardNumberView>(
            "onCardNumberAvailable", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CardNumberView) {
            mvpView.onCardNumberAvailable()
        }
    }

    /**
     * Lock and unlock are separate kinds, so both can stay queued; after lock, unlock, lock the
     * older lock is dropped and replay applies unlock then lock, ending locked.
     */
    inner class LockFormCommand : ViewCommand<CardNumberView>(
            "lockForm", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CardNumberView) {
            mvpView.lockForm()
        }
    }

    inner class UnlockFormCommand : ViewCommand<CardNumberView>(
            "unlockForm", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CardNumberView) {
            mvpView.unlockForm()
        }
    }

    /**
     * Replayed on each new attach, so the keyboard request repeats after recreation.
     */
    inner class OpenKeyBoardCommand : ViewCommand<CardNumberView>(
            "openKeyBoard", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CardNumberView) {
            mvpView.openKeyBoard()
        }
    }
}
