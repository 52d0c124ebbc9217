/*
 * Records each view call as a command so Moxy can replay it to views that attach later, and
 * forwards the call to every attached view. Each override runs in the same order. It builds a
 * command, then passes it to viewCommands.beforeApply so the strategy updates the stored queue. It
 * returns early when no view is attached, leaving the command queued. Otherwise it calls each view
 * directly and then afterApply. Every command uses AddToEndSingleStrategy, so the queue holds one
 * entry per command class, moved to the end on each new call.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

class `BonusRequestCodeView$$State` : MvpViewState<BonusRequestCodeView>(),
    BonusRequestCodeView {

    /**
     * Holds the flag so a view attaching later gets the most recent progress state. For example,
     * true then false leaves only the false command queued.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<BonusRequestCodeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val type = ShowProgressCommand(show)
        // beforeApply must run before the no-view check, or a call made while detached would be
        // lost instead of replayed.
        viewCommands.beforeApply(type)
        // With no attached view the method stops here, so afterApply is skipped. The queued
        // command is applied when a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(type)
    }

    /**
     * Command for the structured error overload. Its class differs from ShowError1Command, so each
     * overload keeps its own latest entry even though both carry the tag "showError".
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<BonusRequestCodeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.showError(report)
        }
    }

    override fun showError(report: ErrorMessageV3) {
        val type = ShowErrorCommand(report)
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.showError(report)
        }
        viewCommands.afterApply(type)
    }

    /**
     * Command for the plain-text error overload. It is queued separately from ShowErrorCommand, so
     * both a text error and a structured error can be replayed together.
     */
    inner class ShowError1Command(val s: String) :
        ViewCommand<BonusRequestCodeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.showError(s)
        }
    }

    override fun showError(s: String) {
        val type = ShowError1Command(s)
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.showError(s)
        }
        viewCommands.afterApply(type)
    }

    /**
     * Holds whether the request button should be enabled. Only the most recent value survives in
     * the queue.
     */
    inner class UpdateRequestButtonCommand(val canBeClickable: Boolean) :
        ViewCommand<BonusRequestCodeView>("updateRequestButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.updateRequestButton(canBeClickable)
        }
    }

    override fun updateRequestButton(canBeClickable: Boolean) {
        val type = UpdateRequestButtonCommand(canBeClickable)
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.updateRequestButton(canBeClickable)
        }
        viewCommands.afterApply(type)
    }

    /**
     * The time text may be null, and null is passed through to the view unchanged.
     */
    inner class UpdateCountDownCommand(val time: String?) :
        ViewCommand<BonusRequestCodeView>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.updateCountDown(time)
        }
    }

    override fun updateCountDown(time: String?) {
        val type = UpdateCountDownCommand(time)
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.updateCountDown(time)
        }
        viewCommands.afterApply(type)
    }

    /**
     * Has no arguments, so replay simply repeats the completion signal to a reattached view.
     */
    inner class OnCountdownCompleteCommand :
        ViewCommand<BonusRequestCodeView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.onCountdownComplete()
        }
    }

    override fun onCountdownComplete() {
        val type = OnCountdownCompleteCommand()
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.onCountdownComplete()
        }
        viewCommands.afterApply(type)
    }

    /**
     * Navigation command. Because it is queued like state commands, a view reattaching after this
     * call has it applied again.
     */
    inner class OpenConfirmCodeActivityCommand(val phone: String) :
        ViewCommand<BonusRequestCodeView>("openConfirmCodeActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.openConfirmCodeActivity(phone)
        }
    }

    override fun openConfirmCodeActivity(phone: String) {
        val type = OpenConfirmCodeActivityCommand(phone)
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.openConfirmCodeActivity(phone)
        }
        viewCommands.afterApply(type)
    }

    /**
     * Argument-less signal that the entered number matches an active countdown and can go straight
     * on to code entry.
     */
    inner class CanBeContinuedCommand :
        ViewCommand<BonusRequestCodeView>("canBeContinued", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.canBeContinued()
        }
    }

    override fun canBeContinued() {
        val type = CanBeContinuedCommand()
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.canBeContinued()
        }
        viewCommands.afterApply(type)
    }

    /**
     * Holds the phone destination, which may be null, for the view to display. Only the latest
     * value is kept for replay.
     */
    inner class SetPhoneDestinationCommand(val dest: String?) :
        ViewCommand<BonusRequestCodeView>("setPhoneDestination", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.setPhoneDestination(dest)
        }
    }

    override fun setPhoneDestination(dest: String?) {
        val type = SetPhoneDestinationCommand(dest)
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.setPhoneDestination(dest)
        }
        viewCommands.afterApply(type)
    }

    /**
     * Holds the link to open. Like the navigation command, it stays queued and is replayed to a
     * later view.
     */
    inner class OpenUrlCommand(val url: String) :
        ViewCommand<BonusRequestCodeView>("openUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.openUrl(url)
        }
    }

    override fun openUrl(url: String) {
        val type = OpenUrlCommand(url)
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.openUrl(url)
        }
        viewCommands.afterApply(type)
    }

    /**
     * Signals that no usable agreement link was found or the menu failed to load.
     */
    inner class OpenSnackBarEmptyUrlCommand :
        ViewCommand<BonusRequestCodeView>("openSnackBarEmptyUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusRequestCodeView) {
            mvpView.openSnackBarEmptyUrl()
        }
    }

    /**
     * Follows the same record-then-forward order as the other overrides, with nothing to pass.
     */
    override fun openSnackBarEmptyUrl() {
        val type = OpenSnackBarEmptyUrlCommand()
        viewCommands.beforeApply(type)
        if (hasNotView()) return
        for (view in views) {
            view.openSnackBarEmptyUrl()
        }
        viewCommands.afterApply(type)
    }

}
