/*
 * Stands in for the screen so a presenter can call view methods whether or not a view is attached.
 * Each method wraps its arguments in a command tagged with the method name, lets viewCommands
 * record it, forwards the call to every attached view, then calls afterApply. All methods share
 * that one queue. Under AddToEndSingleStrategy it keeps at most one command per tag, ordered by
 * most recent call, and each command's apply replays it onto a view attached later.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Implements the view interface, so the presenter holds this object as its view; MvpViewState
 * provides views, the attached views, and viewCommands, the shared queue.
 */
class `ConfirmEmail150_200View$$State` : MvpViewState<ConfirmEmail150_200View>(), ConfirmEmail150_200View {

    /**
     * The tag showProgress is what the strategy matches on: showProgress(true) then
     * showProgress(false) leaves only the false command queued for replay.
     */
    inner class ShowProgressCommand(val show: Boolean): ViewCommand<ConfirmEmail150_200View>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
            mvpView.showProgress(show)
        }
    }

    /**
     * beforeApply comes before the hasNotView check, so a call made with no view attached is still
     * queued and reaches the next view that attaches.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        // Without a view the method returns before afterApply, and the queued command waits for
        // attachment.
        if (hasNotView())
            return

        // Attached views get the call directly; apply is kept for replaying the command later.
        views.forEach {
            it.showProgress(show)
        }

        // Reports delivery to the strategy; AddToEndSingleStrategy leaves the command queued, so a
        // view that detaches and reattaches sees it again.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest error is held under the showError tag, so replay shows one error, not every
     * error reported.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3): ViewCommand<ConfirmEmail150_200View>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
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
     * value may be null; overrides inherit the interface default, so updateCountDown() on this
     * object queues a command holding null.
     */
    inner class UpdateCountDownCommand(val value: String?): ViewCommand<ConfirmEmail150_200View>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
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

    inner class OnCountdownCompleteCommand: ViewCommand<ConfirmEmail150_200View>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
            mvpView.onCountdownComplete()
        }
    }

    /**
     * Since the strategy drops the old entry and appends the new one, replay order tracks the
     * latest calls: updateCountDown("5"), onCountdownComplete(), updateCountDown(null) replays
     * onCountdownComplete first, then updateCountDown(null).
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
     * Carries no data, yet each call builds a new instance; the shared tag still keeps at most one
     * beforeRequest in the queue.
     */
    inner class BeforeRequestCommand: ViewCommand<ConfirmEmail150_200View>("beforeRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
            mvpView.beforeRequest()
        }
    }

    /**
     * Nothing in this class removes the stored command, so a view attached later also receives
     * beforeRequest on replay.
     */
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

    inner class OnEmailButtonAvailableCommand(val b: Boolean): ViewCommand<ConfirmEmail150_200View>("onEmailButtonAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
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

    /**
     * Tags are per method, so this and showEmail are stored apart and both replay, each with its
     * own latest email.
     */
    inner class OnEmailConfirmedCommand(val email: String): ViewCommand<ConfirmEmail150_200View>("onEmailConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
            mvpView.onEmailConfirmed(email)
        }
    }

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

    inner class HideProfileHintCommand: ViewCommand<ConfirmEmail150_200View>("hideProfileHint", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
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

    inner class LockFieldsUntilProgressCommand(val flag: Boolean): ViewCommand<ConfirmEmail150_200View>("lockFieldsUntilProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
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

    /**
     * flag from the newest call is the one a reattached view receives.
     */
    inner class ShowEmailNotGetCommand(val flag: Boolean): ViewCommand<ConfirmEmail150_200View>("showEmailNotGet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
            mvpView.showEmailNotGet(flag)
        }
    }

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

    inner class ShowEmailCommand(val email: String): ViewCommand<ConfirmEmail150_200View>("showEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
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
     * A null notification is queued like any other value, so a later onEmailValidation() replaces
     * an earlier message with null on replay.
     */
    inner class OnEmailValidationCommand(val notification: String?): ViewCommand<ConfirmEmail150_200View>("onEmailValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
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

    inner class SwitchEmailEditingCommand(val emailEditing: Boolean): ViewCommand<ConfirmEmail150_200View>("switchEmailEditing", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmEmail150_200View) {
            mvpView.switchEmailEditing(emailEditing)
        }
    }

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
