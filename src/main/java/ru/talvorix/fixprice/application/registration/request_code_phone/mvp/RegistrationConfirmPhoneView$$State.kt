/*
 * Moxy view state for the phone confirmation screen. Each call is queued through
 * viewCommands.beforeApply, forwarded to the attached views only when there are any, and then
 * closed with afterApply. Opening screens, opening a URL and the empty-URL snackbar use
 * OneExecutionStateStrategy and are dropped once applied. Progress, the button, the destination,
 * errors and the countdown use AddToEndSingleStrategy, which keeps the latest call of each command
 * class for replay.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Queues each RegistrationConfirmPhoneView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `RegistrationConfirmPhoneView$$State` : MvpViewState<RegistrationConfirmPhoneView>(), RegistrationConfirmPhoneView {

    /**
     * With no view attached, the early return skips afterApply and the command stays queued, so
     * the screen opens when a view next attaches. Once the command has been applied, afterApply
     * removes it, so the screen does not open again.
     */
    override fun openConfirmCodeActivity(phone: String) {
        val command = OpenConfirmCodeActivityCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openConfirmCodeActivity(phone)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenConfirmCodeActivityCommand(val phone: String) :
        ViewCommand<RegistrationConfirmPhoneView>("openConfirmCodeActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.openConfirmCodeActivity(phone)
        }
    }

    /**
     * Only the latest showProgress call survives in the queue: true then false leaves false, so a
     * view attached later shows no progress.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<RegistrationConfirmPhoneView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * flag replays the same way, so the last value set decides the restored button state.
     */
    override fun updateRequestButton(flag: Boolean) {
        val command = UpdateRequestButtonCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateRequestButton(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateRequestButtonCommand(val flag: Boolean) :
        ViewCommand<RegistrationConfirmPhoneView>("updateRequestButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.updateRequestButton(flag)
        }
    }

    /**
     * The command carries no arguments. Once called, it stays queued and replays to every view
     * attached later.
     */
    override fun canBeContinued() {
        val command = CanBeContinuedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.canBeContinued()
        }

        viewCommands.afterApply(command)
    }

    inner class CanBeContinuedCommand() :
        ViewCommand<RegistrationConfirmPhoneView>("canBeContinued", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.canBeContinued()
        }
    }

    /**
     * A null destination is queued and replayed as null, and it replaces any earlier destination.
     */
    override fun setPhoneDestination(phoneDestination: String?) {
        val command = SetPhoneDestinationCommand(phoneDestination)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setPhoneDestination(phoneDestination)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPhoneDestinationCommand(val phoneDestination: String?) :
        ViewCommand<RegistrationConfirmPhoneView>("setPhoneDestination", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.setPhoneDestination(phoneDestination)
        }
    }

    /**
     * Handled once, like openConfirmCodeActivity: it is queued while no view is attached and
     * removed after it runs.
     */
    override fun openCardActivity(phone: String) {
        val command = OpenCardActivityCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openCardActivity(phone)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenCardActivityCommand(val phone: String) :
        ViewCommand<RegistrationConfirmPhoneView>("openCardActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.openCardActivity(phone)
        }
    }

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openUrl(url)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenUrlCommand(val url: String) :
        ViewCommand<RegistrationConfirmPhoneView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.openUrl(url)
        }
    }

    /**
     * Handled once, like the other navigation calls, so the snackbar is not shown again on a later
     * view.
     */
    override fun openSnackBarEmptyUrl() {
        val command = OpenSnackBarEmptyUrlCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openSnackBarEmptyUrl()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenSnackBarEmptyUrlCommand() :
        ViewCommand<RegistrationConfirmPhoneView>("openSnackBarEmptyUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.openSnackBarEmptyUrl()
        }
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showError(report)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<RegistrationConfirmPhoneView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.showError(report)
        }
    }

    /**
     * The String overload needs its own inner class name, ShowErrorCommand2, even though both
     * overloads share the tag showError. AddToEndSingleStrategy compares command classes rather
     * than tags, so the latest call of each overload is kept and both can replay.
     */
    override fun showError(errorMessage: String) {
        val command = ShowErrorCommand2(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showError(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand2(val errorMessage: String) :
        ViewCommand<RegistrationConfirmPhoneView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.showError(errorMessage)
        }
    }

    /**
     * Each countdown tick replaces the previous one in the queue, so a view attached mid-count
     * gets only the latest value; a null value is replayed as given.
     */
    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateCountDown(value)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCountDownCommand(val value: String?) :
        ViewCommand<RegistrationConfirmPhoneView>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.updateCountDown(value)
        }
    }

    /**
     * Under AddToEndSingleStrategy this command stays queued after the count ends, separate from
     * UpdateCountDownCommand, so replay applies the last countdown value and this completion in
     * the order they were last called.
     */
    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onCountdownComplete()
        }

        viewCommands.afterApply(command)
    }

    inner class OnCountdownCompleteCommand() :
        ViewCommand<RegistrationConfirmPhoneView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationConfirmPhoneView) {
            mvpView.onCountdownComplete()
        }
    }
}
