/*
 * Implements RecoverySmsCodeView as a Moxy view state that records each call as a command and
 * forwards it to every attached view. Each method wraps its arguments in an inner command and
 * passes it to viewCommands.beforeApply, so the strategy updates the queue. It then returns early
 * when no view is attached, and otherwise calls the same method on each view and runs afterApply.
 * Because the queue is updated before the attach check, a call made while detached still reaches
 * the next view Moxy attaches, through the command's apply.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

// Moxy locates the view state by this generated class name
open class `RecoverySmsCodeView$$State` : MvpViewState<RecoverySmsCodeView>(), RecoverySmsCodeView {
    /**
     * Keeps the argument so the call can be replayed. AddToEndSingleStrategy drops any earlier
     * command of this class, so showProgress(true) followed by showProgress(false) leaves one
     * command carrying false.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<RecoverySmsCodeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        // With no view attached, the call is only queued, and afterApply is skipped as well.
        if (hasNotView()) return
        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the report object passed by the presenter, so a replay shows that same ErrorMessageV3.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<RecoverySmsCodeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.showError(report)
        }
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(report) }

        viewCommands.afterApply(command)
    }

    /**
     * A null message is stored and replayed as null, just like any text.
     */
    inner class ShowWrongCodeErrorCommand(val message: String?) :
        ViewCommand<RecoverySmsCodeView>("showWrongCodeError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.showWrongCodeError(message)
        }
    }

    override fun showWrongCodeError(message: String?) {
        val command = ShowWrongCodeErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showWrongCodeError(message) }

        viewCommands.afterApply(command)
    }

    inner class UpdateCountDownCommand(val value: String?) :
        ViewCommand<RecoverySmsCodeView>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.updateCountDown(value)
        }
    }

    /**
     * Calling updateCountDown() with no argument uses the interface default, so the queued command
     * carries null.
     */
    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.updateCountDown(value) }

        viewCommands.afterApply(command)
    }

    /**
     * Has no fields, yet each call builds a new instance. The strategy matches by class, so
     * repeated calls still leave one queued command.
     */
    inner class OnCountdownCompleteCommand :
        ViewCommand<RecoverySmsCodeView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.onCountdownComplete()
        }
    }

    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onCountdownComplete() }

        viewCommands.afterApply(command)
    }

    inner class CloseKeyboardCommand :
        ViewCommand<RecoverySmsCodeView>("closeKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.closeKeyboard()
        }
    }

    /**
     * The command stays queued after it runs, so a view that attaches later, for example after
     * recreation, also gets closeKeyboard.
     */
    override fun closeKeyboard() {
        val command = CloseKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.closeKeyboard() }

        viewCommands.afterApply(command)
    }

    inner class OnSmsButtonAvailableCommand(val available: Boolean) :
        ViewCommand<RecoverySmsCodeView>("onSmsButtonAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.onSmsButtonAvailable(available)
        }
    }

    /**
     * Only the latest availability flag survives in the queue, so a reattached view sees the
     * current button state.
     */
    override fun onSmsButtonAvailable(available: Boolean) {
        val command = OnSmsButtonAvailableCommand(available)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onSmsButtonAvailable(available) }

        viewCommands.afterApply(command)
    }

    inner class OnCodeConfirmedCommand(val phone: String) :
        ViewCommand<RecoverySmsCodeView>("onCodeConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.onCodeConfirmed(phone)
        }
    }

    /**
     * The phone passed here is stored in the command, so a replay after reattach delivers the same
     * number again.
     */
    override fun onCodeConfirmed(phone: String) {
        val command = OnCodeConfirmedCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onCodeConfirmed(phone) }

        viewCommands.afterApply(command)
    }

    /**
     * The field is called flag while the method parameter is lock; both hold the same value passed
     * to lockCodeField.
     */
    inner class LockCodeFieldCommand(val flag: Boolean) :
        ViewCommand<RecoverySmsCodeView>("lockCodeField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.lockCodeField(flag)
        }
    }

    override fun lockCodeField(lock: Boolean) {
        val command = LockCodeFieldCommand(lock)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.lockCodeField(lock) }

        viewCommands.afterApply(command)
    }

    inner class OnWrongCodeCommand :
        ViewCommand<RecoverySmsCodeView>("onWrongCode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RecoverySmsCodeView) {
            mvpView.onWrongCode()
        }
    }

    /**
     * Queued separately from ShowWrongCodeErrorCommand because it is a different class, so neither
     * call replaces the other in the queue.
     */
    override fun onWrongCode() {
        val command = OnWrongCodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onWrongCode() }

        viewCommands.afterApply(command)
    }
}
