/*
 * Passes each view call to every attached view and records it as a command, so views that attach
 * later receive the current state again. Every method follows the same order. It wraps the
 * arguments in an inner command, lets the queue apply the add-to-end-single strategy, returns
 * early when no view is attached, calls each view, and then calls afterApply. On replay, a command
 * calls the same interface method again with the arguments it stored.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

class `CheckoutConfirmCodeView$$State` : MvpViewState<CheckoutConfirmCodeView>(),
    CheckoutConfirmCodeView {
    /**
     * Example: showProgress(true) followed by showProgress(false) leaves only the false command
     * queued, because the strategy removes the earlier command of the same class; a view that
     * attaches later is shown without progress.
     */
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        // beforeApply runs before the hasNotView check, so the command is queued even when no view
        // is attached and is delivered once one attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showProgress(isVisible)
        }
        // afterApply is reached only after the views were called; the early return skips it when
        // no view is attached.
        viewCommands.afterApply(command)
    }
    /**
     * The name string and strategy class identify this command to the queue, and the stored
     * isVisible is the value passed again on replay.
     */
    inner class ShowProgressCommand(val isVisible: Boolean) :
        ViewCommand<CheckoutConfirmCodeView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(viewInterface: CheckoutConfirmCodeView) {
            viewInterface.showProgress(isVisible)
        }
    }

    override fun showError(errorReport: ErrorMessageV3) {
        val command = ShowErrorCommand(errorReport)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showError(errorReport)
        }
        viewCommands.afterApply(command)
    }
    inner class ShowErrorCommand(val errorReport: ErrorMessageV3) :
        ViewCommand<CheckoutConfirmCodeView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(viewInterface: CheckoutConfirmCodeView) {
            viewInterface.showError(errorReport)
        }
    }

    /**
     * A null timer is stored and forwarded like any other value, so a view that attaches later
     * also receives null.
     */
    override fun updateCountDown(timer: String?) {
        val command = UpdateCountDownCommand(timer)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.updateCountDown(timer)
        }
        viewCommands.afterApply(command)
    }
    inner class UpdateCountDownCommand(val timer: String?) :
        ViewCommand<CheckoutConfirmCodeView>("updateCountDown", AddToEndSingleStrategy::class.java) {

        override fun apply(viewInterface: CheckoutConfirmCodeView) {
            viewInterface.updateCountDown(timer)
        }
    }

    /**
     * Commands without arguments still replace any earlier instance of their own class, so at most
     * one of each stays queued.
     */
    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.onCountdownComplete()
        }
        viewCommands.afterApply(command)
    }
    inner class OnCountdownCompleteCommand :
        ViewCommand<CheckoutConfirmCodeView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {

        override fun apply(viewInterface: CheckoutConfirmCodeView) {
            viewInterface.onCountdownComplete()
        }
    }

    override fun beforeRequest() {
        val command = BeforeRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.beforeRequest()
        }
        viewCommands.afterApply(command)
    }
    inner class BeforeRequestCommand :
        ViewCommand<CheckoutConfirmCodeView>("beforeRequest", AddToEndSingleStrategy::class.java) {

        override fun apply(viewInterface: CheckoutConfirmCodeView) {
            viewInterface.beforeRequest()
        }
    }

    override fun onSmsButtonAvailable(isAvailable: Boolean) {
        val command = OnSmsButtonAvailableCommand(isAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.onSmsButtonAvailable(isAvailable)
        }
        viewCommands.afterApply(command)
    }
    inner class OnSmsButtonAvailableCommand(val isAvailable: Boolean) :
        ViewCommand<CheckoutConfirmCodeView>("onSmsButtonAvailable", AddToEndSingleStrategy::class.java) {

        override fun apply(viewInterface: CheckoutConfirmCodeView) {
            viewInterface.onSmsButtonAvailable(isAvailable)
        }
    }

    /**
     * The phone string is stored in the command, so a view that attaches later also receives
     * onCodeConfirmed with that same phone.
     */
    override fun onCodeConfirmed(phone: String) {
        val command = OnCodeConfirmedCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.onCodeConfirmed(phone)
        }
        viewCommands.afterApply(command)
    }
    inner class OnCodeConfirmedCommand(val phone: String) :
        ViewCommand<CheckoutConfirmCodeView>("onCodeConfirmed", AddToEndSingleStrategy::class.java) {

        override fun apply(viewInterface: CheckoutConfirmCodeView) {
            viewInterface.onCodeConfirmed(phone)
        }
    }

    /**
     * lockCodeField(true) followed by lockCodeField(false) leaves only the false command, so a
     * view that attaches later sees the field unlocked.
     */
    override fun lockCodeField(isShouldLock: Boolean) {
        val command = LockCodeFieldCommand(isShouldLock)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.lockCodeField(isShouldLock)
        }
        viewCommands.afterApply(command)
    }
    inner class LockCodeFieldCommand(val isShouldLock: Boolean) :
        ViewCommand<CheckoutConfirmCodeView>("lockCodeField", AddToEndSingleStrategy::class.java) {

        override fun apply(viewInterface: CheckoutConfirmCodeView) {
            viewInterface.lockCodeField(isShouldLock)
        }
    }
}
