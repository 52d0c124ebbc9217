/*
 * Moxy view-state proxy for NewPasswordView: the presenter calls these methods instead of calling
 * the screen directly. Each call is wrapped in a command object, passed to the command queue,
 * forwarded to every attached view, and then reported as applied. The queue sees the command
 * before the attached-view check. A call made while no view is attached is therefore kept, and the
 * command's apply method delivers it once a view attaches. Every command uses
 * AddToEndSingleStrategy, so the queue holds at most the latest command of each kind.
 */
package ru.talvorix.fixprice.application.registration.new_password.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `NewPasswordView$$State` : MvpViewState<NewPasswordView>(), NewPasswordView {
    /**
     * All nine methods follow this pattern. beforeApply lets the strategy drop any older command
     * of this kind and queue this one. With no attached view the method stops there. Otherwise
     * every attached view gets the call and afterApply is told it was applied.
     */
    public override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        this.viewCommands.beforeApply(command)
        // With no view, the command is only stored; a later attach receives it through apply().
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.showProgress(show) })
        this.viewCommands.afterApply(command)
    }

    public override fun setSaveButtonEnable(flag: Boolean) {
        val command = SetSaveButtonEnableCommand(flag)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.setSaveButtonEnable(flag) })
        this.viewCommands.afterApply(command)
    }

    public override fun setPasswordError(flag: Boolean) {
        val command = SetPasswordErrorCommand(flag)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.setPasswordError(flag) })
        this.viewCommands.afterApply(command)
    }

    public override fun setRepeatPasswordError(flag: Boolean) {
        val command = SetRepeatPasswordErrorCommand(flag)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.setRepeatPasswordError(flag) })
        this.viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps this command queued, so each view that attaches later, for example
     * after recreation, is sent onPasswordChanged again.
     */
    public override fun onPasswordChanged() {
        val command = OnPasswordChangedCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.onPasswordChanged() })
        this.viewCommands.afterApply(command)
    }

    /**
     * Lock and unlock are different command kinds, so both can sit in the queue at once. They
     * replay in the order each was last issued: lockForm then unlockForm leaves the replayed form
     * unlocked.
     */
    public override fun lockForm() {
        val command = LockFormCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.lockForm() })
        this.viewCommands.afterApply(command)
    }

    public override fun unlockForm() {
        val command = UnlockFormCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.unlockForm() })
        this.viewCommands.afterApply(command)
    }

    /**
     * A new report replaces any earlier queued one, so a newly attached view sees only the last
     * error.
     */
    public override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.showError(report) })
        this.viewCommands.afterApply(command)
    }

    public override fun showHint(flag: Boolean) {
        val command = ShowHintCommand(flag)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach({ it.showHint(flag) })
        this.viewCommands.afterApply(command)
    }

    /**
     * The name string is the tag Moxy records for this command; apply forwards the stored value
     * when the queue delivers or replays it.
     */
    public inner class ShowProgressCommand internal constructor(public val show: Boolean) : ViewCommand<NewPasswordView>("showProgress", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.showProgress(show)
        }
    }

    public inner class SetSaveButtonEnableCommand internal constructor(public val flag: Boolean) : ViewCommand<NewPasswordView>("setSaveButtonEnable", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.setSaveButtonEnable(flag)
        }
    }

    public inner class SetPasswordErrorCommand internal constructor(public val flag: Boolean) : ViewCommand<NewPasswordView>("setPasswordError", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.setPasswordError(flag)
        }
    }

    public inner class SetRepeatPasswordErrorCommand internal constructor(public val flag: Boolean) : ViewCommand<NewPasswordView>("setRepeatPasswordError", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.setRepeatPasswordError(flag)
        }
    }

    /**
     * Commands without arguments carry no state; their kind alone decides what the strategy
     * replaces.
     */
    public inner class OnPasswordChangedCommand internal constructor() : ViewCommand<NewPasswordView>("onPasswordChanged", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.onPasswordChanged()
        }
    }

    public inner class LockFormCommand internal constructor() : ViewCommand<NewPasswordView>("lockForm", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.lockForm()
        }
    }

    public inner class UnlockFormCommand internal constructor() : ViewCommand<NewPasswordView>("unlockForm", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.unlockForm()
        }
    }

    public inner class ShowErrorCommand internal constructor(public val report: ErrorMessageV3) : ViewCommand<NewPasswordView>("showError", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.showError(report)
        }
    }

    public inner class ShowHintCommand internal constructor(public val flag: Boolean) : ViewCommand<NewPasswordView>("showHint", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: NewPasswordView) {
            mvpView.showHint(flag)
        }
    }
}
