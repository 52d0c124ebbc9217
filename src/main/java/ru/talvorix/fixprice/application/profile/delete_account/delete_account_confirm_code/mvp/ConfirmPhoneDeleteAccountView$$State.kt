/*
 * Turns each presenter call on the confirm-phone delete-account view into a Moxy command and
 * delivers it to every attached view. Each method builds a command from its arguments and passes
 * it to the shared viewCommands queue through beforeApply. If no view is attached it returns at
 * once; otherwise it calls the same method on each entry in views and then calls afterApply. The
 * strategy on each command class decides what the queue keeps for a view that attaches later.
 * AddToEndSingleStrategy commands are kept as the latest state, while OneExecutionStateStrategy
 * commands are dropped once delivered.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * The strategy on each command class matches the StateStrategyType on the same method of
 * ConfirmPhoneDeleteAccountView. A change to one has to be made in the other, or a reattached view
 * will be replayed different commands than the interface declares.
 */
class `ConfirmPhoneDeleteAccountView$$State` : MvpViewState<ConfirmPhoneDeleteAccountView>(),
    ConfirmPhoneDeleteAccountView {

    override fun showProgress(show: Boolean) {
        val command =
            ShowProgressCommand(
                show
            )
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. A view that attaches later then receives it from the queue.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. A one-shot command therefore stays queued until a view
        // attaches and receives it, instead of being lost.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        // For this AddToEndSingleStrategy command the queued copy survives afterApply. A recreated
        // view is shown the last progress flag, and repeated calls leave only the newest one
        // queued.
        viewCommands.afterApply(command)
    }

    override fun showError(report: ErrorMessageV3) {
        val command =
            ShowErrorCommand(
                report
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(report)
        }
        // Under OneExecutionStateStrategy this removes the ErrorMessageV3 report from the queue,
        // so a view that attaches later does not show it again.
        viewCommands.afterApply(command)
    }

    /**
     * This plain-text overload keeps the interface default strategy, so unlike the ErrorMessageV3
     * overload its message is replayed to a recreated view.
     */
    override fun showError(errorMessage: String) {
        val command =
            ShowError1Command(
                errorMessage
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorNoInternet(errorMessage: String) {
        val command =
            ShowErrorNoInternetCommand(
                errorMessage
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorNoInternet(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    override fun updateRequestButton(flag: Boolean) {
        val command =
            UpdateRequestButtonCommand(
                flag
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateRequestButton(flag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null value is queued and forwarded as is; the interface declares null as the default for
     * this parameter.
     */
    override fun updateCountDown(value: String?) {
        val command =
            UpdateCountDownCommand(
                value
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateCountDown(value)
        }
        viewCommands.afterApply(command)
    }

    override fun onCountdownComplete() {
        // The command has no arguments, so every instance is alike and the single strategy keeps
        // at most one in the queue.
        val command =
            OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCountdownComplete()
        }
        viewCommands.afterApply(command)
    }

    override fun canBeContinued() {
        val command =
            CanBeContinuedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.canBeContinued()
        }
        viewCommands.afterApply(command)
    }

    override fun setPhoneDestination(phoneDestination: String) {
        val command =
            SetPhoneDestinationCommand(
                phoneDestination
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPhoneDestination(phoneDestination)
        }
        viewCommands.afterApply(command)
    }

    override fun openCardActivity(phone: String) {
        val command =
            OpenCardActivityCommand(
                phone
            )
        viewCommands.beforeApply(command)
        // If no view is attached, the navigation waits in the queue and runs when one attaches. It
        // is then removed, so the card screen opens once and not again after recreation.
        if (hasNotView()) return
        for (view in views) {
            view.openCardActivity(phone)
        }
        viewCommands.afterApply(command)
    }

    override fun setPhone(phone: String) {
        val command =
            SetPhoneCommand(
                phone
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPhone(phone)
        }
        viewCommands.afterApply(command)
    }

    override fun openConfirmCodeActivity(phone: String, comment: String?) {
        // The nullable comment is stored with the phone, so a delayed delivery opens the screen
        // with the same pair of values.
        val command =
            OpenConfirmCodeActivityCommand(phone, comment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openConfirmCodeActivity(phone, comment)
        }
        viewCommands.afterApply(command)
    }

    override fun openUrl(url: String) {
        val command =
            OpenUrlCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openUrl(url)
        }
        viewCommands.afterApply(command)
    }

    override fun openSnackBarEmptyUrl() {
        // Unlike OpenUrlCommand, this is kept under AddToEndSingleStrategy, so the empty-link
        // snackbar request is sent again to a view that attaches later.
        val command =
            OpenSnackBarEmptyUrlCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openSnackBarEmptyUrl()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenSnackBarEmptyUrlCommand : ViewCommand<ConfirmPhoneDeleteAccountView>("openSnackBarEmptyUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.openSnackBarEmptyUrl()
        }
    }

    /**
     * One-shot: removed after delivery to an attached view, so a recreated view does not open the
     * link again.
     */
    inner class OpenUrlCommand(val url: String) : ViewCommand<ConfirmPhoneDeleteAccountView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.openUrl(url)
        }
    }

    inner class SetPhoneCommand(val phone: String) : ViewCommand<ConfirmPhoneDeleteAccountView>("setPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.setPhone(phone)
        }
    }

    inner class OpenCardActivityCommand(val phone: String) : ViewCommand<ConfirmPhoneDeleteAccountView>("openCardActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.openCardActivity(phone)
        }
    }

    inner class SetPhoneDestinationCommand(val phoneDestination: String) : ViewCommand<ConfirmPhoneDeleteAccountView>("setPhoneDestination", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.setPhoneDestination(phoneDestination)
        }
    }

    inner class CanBeContinuedCommand : ViewCommand<ConfirmPhoneDeleteAccountView>("canBeContinued", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.canBeContinued()
        }
    }

    inner class OnCountdownCompleteCommand : ViewCommand<ConfirmPhoneDeleteAccountView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.onCountdownComplete()
        }
    }

    inner class UpdateCountDownCommand(val value: String?) : ViewCommand<ConfirmPhoneDeleteAccountView>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.updateCountDown(value)
        }
    }

    inner class UpdateRequestButtonCommand(val flag: Boolean) : ViewCommand<ConfirmPhoneDeleteAccountView>("updateRequestButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.updateRequestButton(flag)
        }
    }

    inner class ShowErrorNoInternetCommand(val errorMessage: String) : ViewCommand<ConfirmPhoneDeleteAccountView>("showErrorNoInternet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.showErrorNoInternet(errorMessage)
        }
    }

    /**
     * This class uses the same tag, showError, as ShowErrorCommand. The numeric suffix only keeps
     * the two class names apart; their strategies differ.
     */
    inner class ShowError1Command(val errorMessage: String) : ViewCommand<ConfirmPhoneDeleteAccountView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.showError(errorMessage)
        }
    }

    /**
     * One-shot: the structured error is shown once and not replayed to a reattached view.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<ConfirmPhoneDeleteAccountView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.showError(report)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<ConfirmPhoneDeleteAccountView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * Both arguments are held in the command, because the call may reach the view later than it
     * was made when no view was attached at that time.
     */
    inner class OpenConfirmCodeActivityCommand(val phone: String, val comment: String?) : ViewCommand<ConfirmPhoneDeleteAccountView>("openConfirmCodeActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPhoneDeleteAccountView) {
            mvpView.openConfirmCodeActivity(phone, comment)
        }
    }
}
