/*
 * Moxy view state for DeleteAccountDoneView. Each call is wrapped in a command object, recorded in
 * the command queue, then forwarded to every attached view. When no view is attached the call
 * stops after recording. The queued command is then replayed once a view attaches, so a logout
 * result that arrives during activity recreation is not lost.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `DeleteAccountDoneView$$State`() : MvpViewState<DeleteAccountDoneView>(), DeleteAccountDoneView {
    override fun showProgress(p0: Boolean) {
        val command: ViewCommand<DeleteAccountDoneView> =
            ShowProgressCommand(p0)
        // Recording comes before the view check, so a command issued while no view is attached is
        // kept rather than dropped.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(p0)
        }

        // Reached only when views were present; the queue's after-apply step runs once the command
        // has been delivered.
        viewCommands.afterApply(command)
    }

    override fun showError(p0: Boolean) {
        val command: ViewCommand<DeleteAccountDoneView> =
            ShowErrorCommand(p0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(p0)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(p0: ErrorMessageV3) {
        val command: ViewCommand<DeleteAccountDoneView> =
            ShowError1Command(p0)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(p0)
        }

        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        val command: ViewCommand<DeleteAccountDoneView> =
            OnLogoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLogout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the flag so a view that attaches later receives the same value; the strategy keeps
     * only the latest showProgress command.
     */
    inner class ShowProgressCommand(p0: Boolean) :
        ViewCommand<DeleteAccountDoneView>("showProgress", AddToEndSingleStrategy::class.java) {
        val arg0 = p0
        override fun apply(mvpView: DeleteAccountDoneView) {
            mvpView.showProgress(arg0)
        }
    }

    inner class ShowErrorCommand(p0: Boolean) :
        ViewCommand<DeleteAccountDoneView>("showError", AddToEndSingleStrategy::class.java) {
        val arg0 = p0
        override fun apply(mvpView: DeleteAccountDoneView) {
            mvpView.showError(arg0)
        }
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand, so under AddToEndSingleStrategy a queued
     * error report replaces a queued Boolean showError, and the reverse.
     */
    inner class ShowError1Command(p0: ErrorMessageV3) :
        ViewCommand<DeleteAccountDoneView>("showError", AddToEndSingleStrategy::class.java) {
        val arg0 = p0
        override fun apply(mvpView: DeleteAccountDoneView) {
            mvpView.showError(arg0)
        }
    }

    /**
     * Has no arguments; the queued instance simply calls onLogout again on whichever view attaches
     * next.
     */
    inner class OnLogoutCommand() :
        ViewCommand<DeleteAccountDoneView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DeleteAccountDoneView) {
            mvpView.onLogout()
        }
    }

}
