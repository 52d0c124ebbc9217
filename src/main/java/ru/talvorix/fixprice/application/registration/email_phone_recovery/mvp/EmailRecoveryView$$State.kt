/*
 * Moxy view state for EmailRecoveryView: each view method wraps the call in a command object,
 * records it in viewCommands and then forwards it to every attached view. Each command's strategy
 * class decides what the queue keeps, and a view attached later receives the kept commands through
 * their apply methods. Every command uses AddToEndSingleStrategy except ShowErrorCommand.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `EmailRecoveryView$$State` : MvpViewState<EmailRecoveryView>(), EmailRecoveryView {

    override fun showProgress(show: Boolean) {
        val viewCommand = ShowProgressCommand(show)
        // beforeApply runs before the no-view check, so the command is queued even when no view is
        // attached and reaches the next view that attaches.
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.showProgress(show)

        // afterApply lets the strategy act once the views have received the command; for the
        // one-shot error command, this is where it is dropped from the queue.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest progress state is kept, so a reattached view shows the spinner as last set
     * rather than a history of toggles.
     */
    class ShowProgressCommand(val show: Boolean) : ViewCommand<EmailRecoveryView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.showProgress(show)
        }
    }

    override fun showError(report: ErrorMessageV3) {
        val viewCommand = ShowErrorCommand(report)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.showError(report)

        viewCommands.afterApply(viewCommand)
    }

    /**
     * An error is delivered once and is not replayed when a view is reattached.
     */
    class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<EmailRecoveryView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.showError(report)
        }
    }

    override fun onEmailSent(email: String) {
        val viewCommand = OnEmailSentCommand(email)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.onEmailSent(email)

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Kept for replay, so a recreated view again shows the sent confirmation for this address.
     */
    class OnEmailSentCommand(val email: String) : ViewCommand<EmailRecoveryView>(
        "onEmailSent",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.onEmailSent(email)
        }
    }

    override fun lockForm() {
        val viewCommand = LockFormCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.lockForm()

        viewCommands.afterApply(viewCommand)
    }

    /**
     * lockForm and unlockForm are separate command classes, so both can stay queued; the one
     * issued later is moved to the end and replayed last, which leaves the form in its most recent
     * state.
     */
    class LockFormCommand : ViewCommand<EmailRecoveryView>(
        "lockForm",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.lockForm()
        }
    }

    override fun unlockForm() {
        val viewCommand = UnlockFormCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.unlockForm()

        viewCommands.afterApply(viewCommand)
    }

    class UnlockFormCommand : ViewCommand<EmailRecoveryView>(
        "unlockForm",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.unlockForm()
        }
    }

    override fun onEmailValidation(message: String?) {
        val viewCommand = OnEmailValidationCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.onEmailValidation(message)

        viewCommands.afterApply(viewCommand)
    }

    /**
     * A null message is queued like any other, so it replaces an earlier error text and a
     * reattached view sees the field cleared.
     */
    class OnEmailValidationCommand(val message: String?) : ViewCommand<EmailRecoveryView>(
        "onEmailValidation",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.onEmailValidation(message)
        }
    }

    override fun openChangePasswordActivity() {
        val viewCommand = OpenChangePasswordActivityCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.openChangePasswordActivity()

        viewCommands.afterApply(viewCommand)
    }

    /**
     * This command is also kept for replay, so a recreated view is told again to open the change
     * password screen.
     */
    class OpenChangePasswordActivityCommand : ViewCommand<EmailRecoveryView>(
        "openChangePasswordActivity",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.openChangePasswordActivity()
        }
    }

    override fun onCountdownComplete() {
        val viewCommand = OnCountdownCompleteCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.onCountdownComplete()

        viewCommands.afterApply(viewCommand)
    }

    class OnCountdownCompleteCommand : ViewCommand<EmailRecoveryView>(
        "onCountdownComplete",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.onCountdownComplete()
        }
    }

    override fun onButtonAvailable(isAvailable: Boolean) {
        val viewCommand = OnButtonAvailableCommand(isAvailable)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.onButtonAvailable(isAvailable)

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the availability as flag; only the last value is replayed.
     */
    class OnButtonAvailableCommand(val flag: Boolean) : ViewCommand<EmailRecoveryView>(
        "onButtonAvailable",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.onButtonAvailable(flag)
        }
    }

    override fun updateCountDown(value: String?) {
        val viewCommand = UpdateCountDownCommand(value)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        val views = views
        for (view in views) view.updateCountDown(value)

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each tick replaces the previous one, so only the latest countdown text is replayed, not
     * every tick.
     */
    class UpdateCountDownCommand(val value: String?) : ViewCommand<EmailRecoveryView>(
        "updateCountDown",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: EmailRecoveryView) {
            mvpView.updateCountDown(value)
        }
    }
}
