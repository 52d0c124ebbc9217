/*
 * Records each call made on SettingNewPasswordView as a command object and forwards it to every
 * attached view, so that Moxy can replay the saved queue when a view attaches again. Each override
 * builds its command, lets the command's strategy update the queue through
 * viewCommands.beforeApply, calls the same method on each view in views, then lets the strategy
 * finish through afterApply. When no view is attached, the method returns after beforeApply, so
 * the command waits in the queue instead of running. The inner command classes carry the arguments
 * and a tag string that the strategy uses to find earlier calls of the same kind.
 */
package ru.talvorix.fixprice.application.profile.editing_password.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Implements the view interface itself, so a presenter can call it whether or not a real view
 * exists; views is the set of currently attached views, supplied by MvpViewState.
 */
class `SettingNewPasswordView$$State` : MvpViewState<SettingNewPasswordView>(), SettingNewPasswordView {

    /**
     * beforeApply must run before the hasNotView check because that step stores the command for
     * later replay; putting the check first would lose calls made while the screen is detached.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, which matters for the one-shot commands below:
        // they stay queued and run on the next attach instead of being dropped.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun setSaveButtonEnable(flag: Boolean) {
        val command = SetSaveButtonEnableCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setSaveButtonEnable(flag)
        }
        viewCommands.afterApply(command)
    }
    override fun setPasswordError(flag: Boolean) {
        val command = SetPasswordErrorCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPasswordError(flag)
        }
        viewCommands.afterApply(command)
    }
    override fun setRepeatPasswordError(flag: Boolean) {
        val command = SetRepeatPasswordErrorCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setRepeatPasswordError(flag)
        }
        viewCommands.afterApply(command)
    }
    override fun onPasswordChanged() {
        val command = OnPasswordChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onPasswordChanged()
        }
        viewCommands.afterApply(command)
    }
    /**
     * lockForm and unlockForm have different tags, so both can sit in the queue at once and replay
     * follows queue position. For example, lockForm, unlockForm, lockForm leaves the queue as
     * unlock then lock, because the second lockForm removes the first and is appended, and the
     * replayed form ends up locked.
     */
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
    /**
     * The report object is held inside the command, so it stays referenced for replay for as long
     * as the command remains in the queue.
     */
    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(report)
        }
        viewCommands.afterApply(command)
    }
    override fun showError(errorTitle: String, errorMessage: String) {
        val command = ShowError1Command(errorTitle, errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(errorTitle, errorMessage)
        }
        viewCommands.afterApply(command)
    }
    override fun showHint(flag: Boolean) {
        val command = ShowHintCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showHint(flag)
        }
        viewCommands.afterApply(command)
    }
    override fun showError(flag: Boolean) {
        val command = ShowError2Command(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(flag)
        }
        viewCommands.afterApply(command)
    }
    override fun updateRequestButton(flag: Boolean) {
        val command = UpdateRequestButtonCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateRequestButton(flag)
        }
        viewCommands.afterApply(command)
    }
    /**
     * A null value is stored and forwarded unchanged; because the command has its own tag, two
     * calls with different values leave only the second in the queue to replay.
     */
    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateCountDown(value)
        }
        viewCommands.afterApply(command)
    }
    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCountdownComplete()
        }
        viewCommands.afterApply(command)
    }
    /**
     * If no view is attached, the command stays queued until the next attach, where it runs and
     * afterApply then removes it. Until then, the password string is held in the queue.
     */
    override fun openConfirmCodeActivity(phone: String, password: String) {
        val command = OpenConfirmCodeActivityCommand(phone, password)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openConfirmCodeActivity(phone, password)
        }
        viewCommands.afterApply(command)
    }
    override fun canBeContinued() {
        val command = CanBeContinuedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.canBeContinued()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same path as openConfirmCodeActivity: the command is applied once to the views
     * present, or to the next view that attaches, and is then removed by its strategy.
     */
    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openUrl(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike openUrl, this command uses AddToEndSingleStrategy, so the latest snackbar request
     * stays in the queue and is shown again each time a view attaches.
     */
    override fun openSnackBarEmptyUrl() {
        val command = OpenSnackBarEmptyUrlCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openSnackBarEmptyUrl()
        }
        viewCommands.afterApply(command)
    }




    /**
     * AddToEndSingleStrategy compares the tag string passed to ViewCommand, not the class, when it
     * removes earlier entries. Each tag here therefore decides which calls replace each other in
     * the queue.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<SettingNewPasswordView>("showProgress", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.showProgress(show) } }

    inner class SetSaveButtonEnableCommand(val flag: Boolean) : ViewCommand<SettingNewPasswordView>("setSaveButtonEnable", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.setSaveButtonEnable(flag) } }
    inner class SetPasswordErrorCommand(val flag: Boolean) : ViewCommand<SettingNewPasswordView>("setPasswordError", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.setPasswordError(flag) } }
    inner class SetRepeatPasswordErrorCommand(val flag: Boolean) : ViewCommand<SettingNewPasswordView>("setRepeatPasswordError", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.setRepeatPasswordError(flag) } }
    inner class OnPasswordChangedCommand : ViewCommand<SettingNewPasswordView>("onPasswordChanged", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.onPasswordChanged() } }
    inner class LockFormCommand : ViewCommand<SettingNewPasswordView>("lockForm", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.lockForm() } }
    inner class UnlockFormCommand : ViewCommand<SettingNewPasswordView>("unlockForm", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.unlockForm() } }
    /**
     * Shares the showError tag with ShowError1Command and ShowError2Command, so the three
     * overloads replace one another. For example, showError(report) followed by showError(false)
     * leaves only the Boolean call to replay.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<SettingNewPasswordView>("showError", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.showError(report) } }
    inner class ShowError1Command(val errorTitle: String, val errorMessage: String) : ViewCommand<SettingNewPasswordView>("showError", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.showError(errorTitle, errorMessage) } }
    inner class ShowHintCommand(val flag: Boolean) : ViewCommand<SettingNewPasswordView>("showHint", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.showHint(flag) } }
    inner class ShowError2Command(val flag: Boolean) : ViewCommand<SettingNewPasswordView>("showError", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.showError(flag) } }
    inner class UpdateRequestButtonCommand(val flag: Boolean) : ViewCommand<SettingNewPasswordView>("updateRequestButton", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.updateRequestButton(flag) } }
    /**
     * value is nullable to match the interface default of null, and apply passes it through as is.
     */
    inner class UpdateCountDownCommand(val value: String?) : ViewCommand<SettingNewPasswordView>("updateCountDown", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.updateCountDown(value) } }
    inner class OnCountdownCompleteCommand : ViewCommand<SettingNewPasswordView>("onCountdownComplete", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.onCountdownComplete() } }
    /**
     * The phone and password travel in the command, which runs once and is not replayed to a view
     * that attaches later.
     */
    inner class OpenConfirmCodeActivityCommand(val phone: String, val password: String) : ViewCommand<SettingNewPasswordView>("openConfirmCodeActivity", OneExecutionStateStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.openConfirmCodeActivity(phone, password) } }
    /**
     * Has no arguments, so the command records only that the call happened; repeated calls
     * collapse into a single queued entry.
     */
    inner class CanBeContinuedCommand: ViewCommand<SettingNewPasswordView>("canBeContinued", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.canBeContinued() } }
    /**
     * The URL is opened once, so a view that reattaches does not open it again.
     */
    inner class OpenUrlCommand(val url: String): ViewCommand<SettingNewPasswordView>("openUrl", OneExecutionStateStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.openUrl(url) } }
    inner class OpenSnackBarEmptyUrlCommand: ViewCommand<SettingNewPasswordView>("openSnackBarEmptyUrl", AddToEndSingleStrategy::class.java) { override fun apply(mvpView: SettingNewPasswordView) { mvpView.openSnackBarEmptyUrl() } }

}
