/*
 * Records each call made to the request-code view as a Moxy command and passes it on to every
 * attached view, so that a view attaching later can be brought up to date by replaying the saved
 * queue. Every method follows the same order: wrap the arguments in a command, let its strategy
 * place it in the queue, stop if no view is attached, call each view, then let the strategy
 * finish. The inner command classes hold the arguments and repeat the call during replay. Their
 * tag string decides which queued commands a new one replaces.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

// Moxy locates the view state of a view by this class name
class `AccountRequestCodeView$$State` : MvpViewState<AccountRequestCodeView>(), AccountRequestCodeView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // The command is queued before the view check, so it is kept even when nothing is
        // attached. With AddToEndSingleStrategy, any queued command with the same tag is dropped
        // first, so showProgress(true) followed by showProgress(false) leaves only the false
        // command for replay.
        viewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, and the queued command
        // reaches the view only when one attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        // For AddToEndSingleStrategy commands, the entry stays in the queue after delivery, so a
        // view that reattaches receives it again.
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

    /**
     * This overload shares the "showError" tag with the other two, so any showError call replaces
     * whichever one was queued before. For example, showError(report) followed by showError("x")
     * leaves only showError("x") to replay.
     */
    override fun showError(errorMessage: String) {
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(errorMessage)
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
     * Each new countdown value replaces the previous one in the queue, so a reattached view gets
     * only the latest string, or null.
     */
    override fun updateCountDown(s: String?) {
        val command = UpdateCountDownCommand(s)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateCountDown(s)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This has its own tag, so it does not remove the last countdown value, and both are replayed
     * in queue order.
     */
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
     * The saved command leaves the queue once applied, so a view that reattaches does not
     * reopen the screen.
     */
    override fun openConfirmCodeActivity(phone: String) {
        val command = OpenConfirmCodeActivityCommand(phone)
        // If no view is attached, the early return skips afterApply, so the command stays queued
        // and opens the screen once on the next attachment.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openConfirmCodeActivity(phone)
        }

        // For OneExecutionStateStrategy, this removes the command that beforeApply queued.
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

    override fun setPhoneDestination(phoneDestination: String?) {
        val command = SetPhoneDestinationCommand(phoneDestination)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPhoneDestination(phoneDestination)
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowError2Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    override fun setUserAgreementText(text: String) {
        val command = SetUserAgreementTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setUserAgreementText(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply is used only when the queue is replayed to an attached view; the direct calls above go
     * straight to the views.
     */
    inner class SetUserAgreementTextCommand(val text: String) : ViewCommand<AccountRequestCodeView>("setUserAgreementText",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.setUserAgreementText(text)
        }
    }
    inner class ShowError2Command : ViewCommand<AccountRequestCodeView>("showError",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.showError()
        }
    }
    inner class SetPhoneDestinationCommand(val phoneDestination: String?) : ViewCommand<AccountRequestCodeView>("setPhoneDestination",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.setPhoneDestination(phoneDestination)
        }
    }
    inner class CanBeContinuedCommand : ViewCommand<AccountRequestCodeView>("canBeContinued",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.canBeContinued()
        }
    }
    /**
     * This is the only command here with OneExecutionStateStrategy, which matches the method-level
     * annotation in the view interface.
     */
    inner class OpenConfirmCodeActivityCommand(val phone: String) : ViewCommand<AccountRequestCodeView>("openConfirmCodeActivity",OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.openConfirmCodeActivity(phone)
        }
    }
    inner class OnCountdownCompleteCommand : ViewCommand<AccountRequestCodeView>("onCountdownComplete",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.onCountdownComplete()
        }
    }
    inner class UpdateCountDownCommand(val s: String?) : ViewCommand<AccountRequestCodeView>("updateCountDown",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.updateCountDown(s)
        }
    }
    inner class UpdateRequestButtonCommand(val flag: Boolean) : ViewCommand<AccountRequestCodeView>("updateRequestButton",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.updateRequestButton(flag)
        }
    }
    inner class ShowError1Command(val errorMessage: String) : ViewCommand<AccountRequestCodeView>("showError",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.showError(errorMessage)
        }
    }
    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<AccountRequestCodeView>("showError",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.showError(report)
        }
    }
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<AccountRequestCodeView>("showProgress",AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AccountRequestCodeView) {
            mvpView.showProgress(show)
        }
    }
}
