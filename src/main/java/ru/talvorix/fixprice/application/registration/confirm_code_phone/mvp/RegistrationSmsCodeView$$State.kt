/*
 * Records each call the presenter makes on the code-confirmation view as a Moxy command, then
 * forwards it to every attached view. Each public method builds the matching inner command and
 * hands it to viewCommands before applying it. If no view is attached it stops there; otherwise it
 * calls the same method on all views and then notifies viewCommands. Every command is tagged with
 * its method name and uses AddToEndSingleStrategy, so the queue keeps only the latest call per
 * method, and that queue is what Moxy replays to a view that attaches later.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Implements the view interface itself so the presenter can call it as if it were the screen;
 * there is one public method and one inner command class per interface method.
 */
class `RegistrationSmsCodeView$$State` : MvpViewState<RegistrationSmsCodeView>(), RegistrationSmsCodeView {
    override fun showProgress(show: Boolean): Unit = ShowProgressCommand(show)
        .run {
            // Queuing happens before the view check, so a call made while no view is attached is
            // still kept for replay; for example showProgress(true) followed by
            // showProgress(false) leaves only the second command queued under the tag
            // showProgress.
            viewCommands.beforeApply(this)
            // The return leaves the whole method, so afterApply is skipped when nothing was
            // delivered.
            if (hasNotView()) return
            views.forEach { it.showProgress(show) }
            viewCommands.afterApply(this)
        }

    override fun showError(report: ErrorMessageV3): Unit = ShowErrorCommand(report)
        .run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(report) }
            viewCommands.afterApply(this)
        }

    /**
     * A null value is stored and delivered unchanged; the screen decides how to render it.
     */
    override fun updateCountDown(value: String?): Unit = UpdateCountDownCommand(value)
        .run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.updateCountDown(value) }
            viewCommands.afterApply(this)
        }

    override fun onCountdownComplete(): Unit = OnCountdownCompleteCommand()
        .run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onCountdownComplete() }
            viewCommands.afterApply(this)
        }

    override fun beforeRequest(): Unit = BeforeRequestCommand()
        .run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.beforeRequest() }
            viewCommands.afterApply(this)
        }

    override fun onSmsButtonAvailable(isActive: Boolean): Unit = OnSmsButtonAvailableCommand(isActive)
        .run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onSmsButtonAvailable(isActive) }
            viewCommands.afterApply(this)
        }

    override fun onCodeConfirmed(phone: String): Unit = OnCodeConfirmedCommand(phone)
        .run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onCodeConfirmed(phone) }
            viewCommands.afterApply(this)
        }

    override fun lockCodeField(isLock: Boolean): Unit = LockCodeFieldCommand(isLock)
        .run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.lockCodeField(isLock) }
            viewCommands.afterApply(this)
        }

    override fun onWrongCode(): Unit = OnWrongCodeCommand()
        .run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.onWrongCode() }
            viewCommands.afterApply(this)
        }

    /**
     * The string tag is what AddToEndSingleStrategy matches to drop an earlier command of the same
     * kind, so each method needs its own distinct tag.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<RegistrationSmsCodeView>("showProgress", AddToEndSingleStrategy::class.java) {
        /**
         * Runs on delivery and on replay, passing the argument captured when the command was
         * created.
         */
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.showProgress(show)
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<RegistrationSmsCodeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.showError(report)
    }

    inner class UpdateCountDownCommand(val value: String?) :
        ViewCommand<RegistrationSmsCodeView>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.updateCountDown(value)
    }

    inner class OnCountdownCompleteCommand :
        ViewCommand<RegistrationSmsCodeView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.onCountdownComplete()
    }

    inner class BeforeRequestCommand :
        ViewCommand<RegistrationSmsCodeView>("beforeRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.beforeRequest()
    }

    inner class OnSmsButtonAvailableCommand(val isActive: Boolean) :
        ViewCommand<RegistrationSmsCodeView>("onSmsButtonAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.onSmsButtonAvailable(isActive)
    }

    inner class OnCodeConfirmedCommand(val phone: String) :
        ViewCommand<RegistrationSmsCodeView>("onCodeConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.onCodeConfirmed(phone)
    }

    inner class LockCodeFieldCommand(val isLock: Boolean) :
        ViewCommand<RegistrationSmsCodeView>("lockCodeField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.lockCodeField(isLock)
    }

    inner class OnWrongCodeCommand :
        ViewCommand<RegistrationSmsCodeView>("onWrongCode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationSmsCodeView) = mvpView.onWrongCode()
    }
}
