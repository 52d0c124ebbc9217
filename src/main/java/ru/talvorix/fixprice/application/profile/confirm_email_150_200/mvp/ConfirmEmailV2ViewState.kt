/*
 * Lets a presenter drive the email-confirmation screen through a queue that outlives any single
 * attached view. Every method builds a command holding its arguments and tagged with its own name,
 * passes it to viewCommands.beforeApply, calls the same method on each attached view, then calls
 * viewCommands.afterApply. The queue is the state all methods share. With AddToEndSingleStrategy
 * on each command, a new command evicts any older one with the same tag and joins the end, and
 * apply later repeats the stored calls on a newly attached view.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Serves as the presenter's view object itself, forwarding to the real views held in views and
 * recording in viewCommands.
 */
class `ConfirmEmailV2View$$State` : MvpViewState<ConfirmEmailV2View>(), ConfirmEmailV2View {

    /**
     * Stores show for replay; its tag makes it replace any earlier showProgress command rather
     * than stack beside it.
     */
    inner class ShowProgressCommand(val show: Boolean): ViewCommand<ConfirmEmailV2View>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.showProgress(show)
        }
    }

    /**
     * Queueing happens first so a call made while detached is not lost; it is applied when a view
     * attaches.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        // The early return also skips afterApply, which only runs after a real delivery.
        if (hasNotView())
            return

        views.forEach {
            it.showProgress(show)
        }

        // Under AddToEndSingleStrategy the command remains queued after delivery, ready for the
        // next attachment.
        viewCommands.afterApply(command)
    }

    /**
     * A second showError replaces the first in the queue, so replay shows only the most recent
     * report.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3): ViewCommand<ConfirmEmailV2View>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.showError(report)
        }
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showError(report)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The nullable value defaults to null through the inherited default, and null is stored and
     * replayed unchanged.
     */
    inner class UpdateCountDownCommand(val value: String?): ViewCommand<ConfirmEmailV2View>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.updateCountDown(value)
        }
    }

    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.updateCountDown(value)
        }

        viewCommands.afterApply(command)
    }

    inner class OnCountdownCompleteCommand: ViewCommand<ConfirmEmailV2View>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.onCountdownComplete()
        }
    }

    /**
     * Ordering example: showProgress(true), onCountdownComplete(), showProgress(false) leaves
     * onCountdownComplete then showProgress(false) in the queue, because the second progress call
     * removes the first and appends itself.
     */
    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onCountdownComplete()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A new instance is built on every call even though it holds nothing; the tag, not the
     * instance, decides what replaces what.
     */
    inner class BeforeRequestCommand: ViewCommand<ConfirmEmailV2View>("beforeRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.beforeRequest()
        }
    }

    override fun beforeRequest() {
        val command = BeforeRequestCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.beforeRequest()
        }

        viewCommands.afterApply(command)
    }

    /**
     * b from the newest call is what a reattached view receives.
     */
    inner class OnEmailButtonAvailableCommand(val b: Boolean): ViewCommand<ConfirmEmailV2View>("onEmailButtonAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.onEmailButtonAvailable(b)
        }
    }

    override fun onEmailButtonAvailable(b: Boolean) {
        val command = OnEmailButtonAvailableCommand(b)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onEmailButtonAvailable(b)
        }

        viewCommands.afterApply(command)
    }

    inner class OnEmailConfirmedCommand(val email: String): ViewCommand<ConfirmEmailV2View>("onEmailConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.onEmailConfirmed(email)
        }
    }

    /**
     * Queued independently of showEmail, since each method has its own tag; both replay with their
     * own latest email.
     */
    override fun onEmailConfirmed(email: String) {
        val command = OnEmailConfirmedCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onEmailConfirmed(email)
        }

        viewCommands.afterApply(command)
    }

    inner class HideProfileHintCommand: ViewCommand<ConfirmEmailV2View>("hideProfileHint", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.hideProfileHint()
        }
    }

    override fun hideProfileHint() {
        val command = HideProfileHintCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideProfileHint()
        }

        viewCommands.afterApply(command)
    }

    /**
     * lockFieldsUntilProgress and showProgress have separate tags, so each replays its own last
     * flag.
     */
    inner class LockFieldsUntilProgressCommand(val flag: Boolean): ViewCommand<ConfirmEmailV2View>("lockFieldsUntilProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.lockFieldsUntilProgress(flag)
        }
    }

    override fun lockFieldsUntilProgress(flag: Boolean) {
        val command = LockFieldsUntilProgressCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.lockFieldsUntilProgress(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmailNotGetCommand(val flag: Boolean): ViewCommand<ConfirmEmailV2View>("showEmailNotGet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.showEmailNotGet(flag)
        }
    }

    /**
     * Each flag value replaces the previous showEmailNotGet entry instead of adding to it.
     */
    override fun showEmailNotGet(flag: Boolean) {
        val command = ShowEmailNotGetCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showEmailNotGet(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmailCommand(val email: String): ViewCommand<ConfirmEmailV2View>("showEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.showEmail(email)
        }
    }

    override fun showEmail(email: String) {
        val command = ShowEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showEmail(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * notification may be null; queueing a null replaces any earlier message, so replay passes
     * null rather than the old text.
     */
    inner class OnEmailValidationCommand(val notification: String?): ViewCommand<ConfirmEmailV2View>("onEmailValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.onEmailValidation(notification)
        }
    }

    override fun onEmailValidation(notification: String?) {
        val command = OnEmailValidationCommand(notification)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onEmailValidation(notification)
        }

        viewCommands.afterApply(command)
    }

    inner class SwitchEmailEditingCommand(val emailEditing: Boolean): ViewCommand<ConfirmEmailV2View>("switchEmailEditing", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmailV2View) {
            mvpView.switchEmailEditing(emailEditing)
        }
    }

    /**
     * Follows the same order as every method here: record, deliver to each attached view, then
     * acknowledge; the last emailEditing value is the one replayed.
     */
    override fun switchEmailEditing(emailEditing: Boolean) {
        val command = SwitchEmailEditingCommand(emailEditing)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.switchEmailEditing(emailEditing)
        }

        viewCommands.afterApply(command)
    }
}
