/*
 * Records each call made on the confirm-phone screen's view so it can be replayed later, and
 * passes each call on to any attached views. Each interface method wraps its arguments in an inner
 * ViewCommand and hands it to viewCommands before delivery. It then calls the attached views
 * directly and notifies the queue afterwards. When a view attaches later, Moxy replays the queued
 * commands through each command's apply. Under AddToEndSingleStrategy, a new command replaces any
 * earlier queued command of the same class, so only the latest call per method survives.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

class `BonusConfirmPhoneView$$State`: MvpViewState<BonusConfirmPhoneView>(), BonusConfirmPhoneView {
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // The command is queued before the view check, so the call is kept even while no view is
        // attached; showProgress(true) followed by showProgress(false) leaves only the false
        // command queued.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped; the queued
        // command reaches the view only when one attaches and the queue is replayed.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        // Lets the strategy post-process the queue after live delivery; AddToEndSingleStrategy
        // leaves the queue unchanged, so the command is also replayed on reattachment.
        viewCommands.afterApply(command)
    }

    /**
     * The strategy class passed here decides how the queue treats later commands of this class.
     */
    inner class ShowProgressCommand internal constructor(val show: Boolean) : ViewCommand<BonusConfirmPhoneView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {

        /**
         * Called when the queue replays stored commands to a newly attached view, using the flag
         * captured at call time.
         */
        override fun apply(mvpView: BonusConfirmPhoneView) {
            mvpView.showProgress(show)
        }
    }

    override fun showError(error: ErrorMessageV3) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand internal constructor(val error: ErrorMessageV3) :
        ViewCommand<BonusConfirmPhoneView>(
            "showError",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: BonusConfirmPhoneView) {
            mvpView.showError(error)
        }
    }

    /**
     * A null value is forwarded and stored unchanged; the interface default supplies null when
     * callers omit the argument.
     */
    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateCountDown(value)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCountDownCommand internal constructor(val value: String?) :
        ViewCommand<BonusConfirmPhoneView>(
            "updateCountDown",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: BonusConfirmPhoneView) {
            mvpView.updateCountDown(value)
        }
    }

    /**
     * This command carries no arguments, so the queued instance only records that the countdown
     * finished, and each replay repeats that same completion signal.
     */
    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCountdownComplete()
        }

        viewCommands.afterApply(command)
    }

    inner class OnCountdownCompleteCommand internal constructor() :
        ViewCommand<BonusConfirmPhoneView>(
            "onCountdownComplete",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: BonusConfirmPhoneView) {
            mvpView.onCountdownComplete()
        }
    }

    override fun beforeRequest() {
        val command = BeforeRequestCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.beforeRequest()
        }

        viewCommands.afterApply(command)
    }

    inner class BeforeRequestCommand internal constructor() :
        ViewCommand<BonusConfirmPhoneView>(
            "beforeRequest",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: BonusConfirmPhoneView) {
            mvpView.beforeRequest()
        }
    }

    override fun onSmsButtonAvailable(available: Boolean) {
        val command = OnSmsButtonAvailableCommand(available)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSmsButtonAvailable(available)
        }

        viewCommands.afterApply(command)
    }

    inner class OnSmsButtonAvailableCommand internal constructor(val available: Boolean) :
        ViewCommand<BonusConfirmPhoneView>(
            "onSmsButtonAvailable",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: BonusConfirmPhoneView) {
            mvpView.onSmsButtonAvailable(available)
        }
    }

    /**
     * The phone string is captured in the command, so a view that attaches after confirmation
     * still receives it.
     */
    override fun onCodeConfirmed(phone: String) {
        val command = OnCodeConfirmedCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCodeConfirmed(phone)
        }

        viewCommands.afterApply(command)
    }

    inner class OnCodeConfirmedCommand internal constructor(val phone: String) :
        ViewCommand<BonusConfirmPhoneView>(
            "onCodeConfirmed",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: BonusConfirmPhoneView) {
            mvpView.onCodeConfirmed(phone)
        }
    }

    /**
     * Because only the latest LockCodeFieldCommand is kept, a reattached view sees just the last
     * flag: lockCodeField(true) then lockCodeField(false) replays only false.
     */
    override fun lockCodeField(flag: Boolean) {
        val command = LockCodeFieldCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.lockCodeField(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class LockCodeFieldCommand internal constructor(val flag: Boolean) : ViewCommand<BonusConfirmPhoneView>(
        "lockCodeField",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: BonusConfirmPhoneView) {
            mvpView.lockCodeField(flag)
        }
    }
}
