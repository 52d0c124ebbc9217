/*
 * Records calls made to ConfirmEmailView as Moxy commands and forwards them to every attached
 * view, so a view that attaches later can be brought up to date. Each override wraps its arguments
 * in a command, passes it to viewCommands.beforeApply so the queue's strategy can place it,
 * returns early when no view is attached, and otherwise calls the same method on each view before
 * finishing with afterApply. Every command uses AddToEndSingleStrategy, and each method has its
 * own command class, so the queue keeps only the latest call of each method.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

class `ConfirmEmailView$$State` : MvpViewState<ConfirmEmailView>(), ConfirmEmailView {
    /**
     * Example: showProgress(true) followed later by showProgress(false) leaves only the false
     * command queued, so a view that attaches afterwards is not shown a stale spinner.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // The command is queued before the view check, so it is kept for replay even when no view
        // is attached yet.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here, and the queued command is applied once a
        // view attaches.
        if (hasNotView()) return

        views.forEach { view -> view.showProgress(show) }

        // afterApply gives the strategy a chance to adjust the queue after the command has been
        // delivered.
        viewCommands.afterApply(command)
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(report) }

        viewCommands.afterApply(command)
    }

    /**
     * A null value is forwarded unchanged, and null is the interface's default for this parameter.
     */
    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.updateCountDown(value) }

        viewCommands.afterApply(command)
    }

    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onCountdownComplete() }

        viewCommands.afterApply(command)
    }

    override fun beforeRequest() {
        val command = BeforeRequestCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.beforeRequest() }

        viewCommands.afterApply(command)
    }

    override fun onEmailButtonAvailable(isAvailable: Boolean) {
        val command = OnEmailButtonAvailableCommand(isAvailable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onEmailButtonAvailable(isAvailable) }

        viewCommands.afterApply(command)
    }

    /**
     * entryPoint may be null and passes through unchanged, both in the live call and in the queued
     * command.
     */
    override fun onEmailConfirmed(email: String, entryPoint: LastDeepLinkOperation?) {
        val command = OnEmailConfirmedCommand(email, entryPoint)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onEmailConfirmed(email, entryPoint) }

        viewCommands.afterApply(command)
    }

    override fun lockCodeField(lock: Boolean) {
        val command = LockCodeFieldCommand(lock)
        viewCommands.beforeApply((command))

        if (hasNotView()) return

        views.forEach { view -> view.lockCodeField(lock) }

        viewCommands.afterApply((command))
    }

    override fun showEmail(email: String) {
        val command = ShowEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showEmail(email) }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call and, in apply, repeats that call on the
     * view it is given. The string passed to ViewCommand is the method's name.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<ConfirmEmailView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<ConfirmEmailView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.showError(report)
        }
    }

    inner class UpdateCountDownCommand(val value: String?) :
        ViewCommand<ConfirmEmailView>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.updateCountDown(value)
        }
    }

    inner class OnCountdownCompleteCommand :
        ViewCommand<ConfirmEmailView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.onCountdownComplete()
        }
    }

    inner class BeforeRequestCommand :
        ViewCommand<ConfirmEmailView>("beforeRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.beforeRequest()
        }
    }

    inner class OnEmailButtonAvailableCommand(val isAvailable: Boolean) :
        ViewCommand<ConfirmEmailView>("onEmailButtonAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.onEmailButtonAvailable(isAvailable)
        }
    }

    /**
     * Both arguments are stored, so a replayed confirmation carries the same entry point as the
     * original call.
     */
    inner class OnEmailConfirmedCommand(val email: String, val entryPoint: LastDeepLinkOperation?) :
        ViewCommand<ConfirmEmailView>("onEmailConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.onEmailConfirmed(email, entryPoint)
        }
    }

    inner class LockCodeFieldCommand(val lock: Boolean) :
        ViewCommand<ConfirmEmailView>("lockCodeField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.lockCodeField(lock)
        }
    }

    inner class ShowEmailCommand(val email: String) :
        ViewCommand<ConfirmEmailView>("showEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailView) {
            mvpView.showEmail(email)
        }
    }
}
