/*
 * Records every call made on the confirm-email view as a Moxy command, so the screen state
 * survives while no view is attached. Each of the nine view methods builds its own command and
 * hands it to viewCommands. It then forwards the call to every attached view and notifies
 * viewCommands again. All commands use AddToEndSingleStrategy, so the queue keeps at most one
 * command per method, holding its latest arguments. A view that attaches later is brought up to
 * date by replaying that queue in call order.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

class `ConfirmEmail130View$$State`: MvpViewState<ConfirmEmail130View>(),
    ConfirmEmail130View {
    /**
     * The command is queued before the view check, so a call made with no view attached is not
     * lost. beforeApply with AddToEndSingleStrategy drops any earlier ShowProgressCommand, so
     * showProgress(true) followed by showProgress(false) leaves only the false command to replay.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        // With no view attached the method stops here, and the queued command waits for the next
        // attach.
        if (hasNotView()) return
        views.forEach { it.showProgress(show) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the argument so the call can be replayed. The single strategy matches queued
     * commands by their class, so each method needs its own command class.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<ConfirmEmail130View>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.showProgress(show)
        }
    }

    /**
     * The latest error stays queued after it is shown, so a view that attaches again, for example
     * after the activity is recreated, receives it once more.
     */
    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(report) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val report: ErrorMessageV3
    ) : ViewCommand<ConfirmEmail130View>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.showError(report)
        }
    }

    /**
     * updateCountDown and onCountdownComplete are separate commands, so both can stay queued.
     * Replay runs them in the order of their latest calls, so a completion after the last tick
     * leaves the completed text.
     */
    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateCountDown(value) }
        viewCommands.afterApply(command)
    }

    inner class UpdateCountDownCommand(
        val value: String?
    ) : ViewCommand<ConfirmEmail130View>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.updateCountDown(value)
        }
    }

    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCountdownComplete() }
        viewCommands.afterApply(command)
    }

    inner class OnCountdownCompleteCommand : ViewCommand<ConfirmEmail130View>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.onCountdownComplete()
        }
    }

    override fun beforeRequest() {
        val command = BeforeRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.beforeRequest() }
        viewCommands.afterApply(command)
    }

    inner class BeforeRequestCommand : ViewCommand<ConfirmEmail130View>("beforeRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.beforeRequest()
        }
    }

    override fun onEmailButtonAvailable(available: Boolean) {
        val command = OnEmailButtonAvailableCommand(available)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailButtonAvailable(available) }
        viewCommands.afterApply(command)
    }

    inner class OnEmailButtonAvailableCommand(
        val available: Boolean
    ) : ViewCommand<ConfirmEmail130View>("onEmailButtonAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.onEmailButtonAvailable(available)
        }
    }

    /**
     * Like the other commands, this one stays in the queue after delivery, so it is replayed to
     * any view attached later.
     */
    override fun onEmailConfirmed(email: String, entryPoint: LastDeepLinkOperation?) {
        val command = OnEmailConfirmedCommand(email, entryPoint)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmailConfirmed(email, entryPoint) }
        viewCommands.afterApply(command)
    }

    inner class OnEmailConfirmedCommand(
        val email: String,
        val entryPoint: LastDeepLinkOperation?
    ) : ViewCommand<ConfirmEmail130View>("onEmailConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.onEmailConfirmed(email, entryPoint)
        }
    }

    override fun lockCodeField(lock: Boolean) {
        val command = LockCodeFieldCommand(lock)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.lockCodeField(lock) }
        viewCommands.afterApply(command)
    }

    inner class LockCodeFieldCommand(
        val lock: Boolean
    ) : ViewCommand<ConfirmEmail130View>("lockCodeField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.lockCodeField(lock)
        }
    }

    override fun showEmail(email: String) {
        val command = ShowEmailCommand(email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmail(email) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmailCommand(
        val email: String
    ) : ViewCommand<ConfirmEmail130View>("showEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail130View) {
            mvpView.showEmail(email)
        }
    }
}
