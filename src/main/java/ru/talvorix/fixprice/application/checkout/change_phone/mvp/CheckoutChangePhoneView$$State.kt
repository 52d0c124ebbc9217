/*
 * Sits between the presenter and any attached CheckoutChangePhoneView. Each interface call is
 * wrapped in a command object, queued through viewCommands, forwarded to every attached view, and
 * kept so it can be replayed to a view that attaches later. The order inside each forwarding
 * method matters: beforeApply queues the command first, so a call made with no view attached is
 * not lost, and afterApply runs only after delivery, so the strategy can drop one-shot commands.
 * Under AddToEndSingleStrategy a command replaces the earlier queued one of the same kind, so a
 * newly attached view gets only the latest call of each kind.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

class `CheckoutChangePhoneView$$State` : MvpViewState<CheckoutChangePhoneView>(), CheckoutChangePhoneView {
    /**
     * Holds the show flag so that a later attach replays the same progress state; as with the
     * other AddToEndSingle commands here, only the newest command of this kind stays queued.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<CheckoutChangePhoneView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutChangePhoneView) {
            mvpView.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // Queuing comes first so that a call made while no view is attached is still kept and
        // shown on the next attach.
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and afterApply is skipped.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        // afterApply lets the strategy act on a delivered command; under AddToEndSingleStrategy
        // the command stays queued for replay.
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<CheckoutChangePhoneView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutChangePhoneView) {
            mvpView.showError(report)
        }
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

    inner class UpdateCountDownCommand(val value: String?) : ViewCommand<CheckoutChangePhoneView>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutChangePhoneView) {
            mvpView.updateCountDown(value)
        }
    }

    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateCountDown(value)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no data. The queue keeps the latest call of each kind in call order, so on replay
     * whichever of this and updateCountDown ran last sets the button text.
     */
    inner class OnCountdownCompleteCommand : ViewCommand<CheckoutChangePhoneView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutChangePhoneView) {
            mvpView.onCountdownComplete()
        }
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

    inner class BeforeRequestCommand : ViewCommand<CheckoutChangePhoneView>("beforeRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutChangePhoneView) {
            mvpView.beforeRequest()
        }
    }

    override fun beforeRequest() {
        val command = BeforeRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.beforeRequest()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is replayed so that a re-attached view restores whether the resend button can be
     * tapped.
     */
    inner class OnSmsButtonAvailableCommand(val flag: Boolean) : ViewCommand<CheckoutChangePhoneView>("onSmsButtonAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutChangePhoneView) {
            mvpView.onSmsButtonAvailable(flag)
        }
    }

    override fun onSmsButtonAvailable(flag: Boolean) {
        val command = OnSmsButtonAvailableCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onSmsButtonAvailable(flag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * onCodeConfirmed starts the checkout screen once; a call made while detached runs on the
     * next attach and is then dropped from the queue.
     */
    inner class OnCodeConfirmedCommand(val phone: String) : ViewCommand<CheckoutChangePhoneView>("onCodeConfirmed", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutChangePhoneView) {
            mvpView.onCodeConfirmed(phone)
        }
    }

    /**
     * When a view is attached, delivery happens here and afterApply then removes the command, so
     * the navigation is not repeated on a later attach.
     */
    override fun onCodeConfirmed(phone: String) {
        val command = OnCodeConfirmedCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCodeConfirmed(phone)
        }
        viewCommands.afterApply(command)
    }

    inner class LockCodeFieldCommand(val flag: Boolean) : ViewCommand<CheckoutChangePhoneView>("lockCodeField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutChangePhoneView) {
            mvpView.lockCodeField(flag)
        }
    }

    override fun lockCodeField(flag: Boolean) {
        val command = LockCodeFieldCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.lockCodeField(flag)
        }
        viewCommands.afterApply(command)
    }
}
