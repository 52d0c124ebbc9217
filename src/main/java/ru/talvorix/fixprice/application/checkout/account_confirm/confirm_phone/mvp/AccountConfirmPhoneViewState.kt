/*
 * Records every call on the confirmation-screen contract as a command object and forwards it to
 * whichever views are attached, so a view that detaches and reattaches gets the latest state
 * replayed. Each method follows the same order. It builds a command carrying its arguments and
 * hands it to viewCommands so the strategy can queue it. It returns early if no view is attached,
 * otherwise calls the method on each attached view, then notifies viewCommands again. The inner
 * command classes only hold those arguments and re-invoke the matching method during replay.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would a real view
 * and never touches attached views directly.
 */
class `AccountConfirmPhoneView$$State` : MvpViewState<AccountConfirmPhoneView>(), AccountConfirmPhoneView {
    override fun showProgress(show: Boolean) {
        // The command is built first because it is the object stored for replay, carrying the show
        // flag exactly as passed to this call.
        val command = ShowProgressCommand(show)
        // Queuing happens before the attached-view check, so the call is remembered even with no
        // view attached. Under AddToEndSingleStrategy an earlier ShowProgressCommand is dropped,
        // so showProgress(true) then showProgress(false) replays only false.
        viewCommands.beforeApply(command)
        // With no view attached, delivery is skipped and afterApply is not called; the queued
        // command reaches the view once it attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        // Runs only after every attached view has received the call, letting the strategy adjust
        // the queue after delivery.
        viewCommands.afterApply(command)
    }
    
    override fun showError(errorMessage: ErrorMessageV3) {
        val command = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * text stays nullable here; callers that omit it get null from the interface default, which
     * the override inherits.
     */
    override fun updateCountDown(text: String?) {
        val command = UpdateCountDownCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateCountDown(text)
        }
        viewCommands.afterApply(command)
    }
    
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
    
    override fun lockCodeField(lock: Boolean) {
        val command = LockCodeFieldCommand(lock)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.lockCodeField(lock)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * The no-argument showError uses its own command class, ShowError1Command, separate from
     * ShowErrorCommand, so the two overloads are stored as different command types even though
     * both carry the tag "showError".
     */
    override fun showError() {
        val command = ShowError1Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * The numeric suffix keeps this class name apart from ShowErrorCommand, which the overload
     * taking a message already uses.
     */
    inner class ShowError1Command : ViewCommand<AccountConfirmPhoneView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.showError()
    }
    
    inner class LockCodeFieldCommand(val lock: Boolean) : ViewCommand<AccountConfirmPhoneView>(
        "lockCodeField",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.lockCodeField(lock)
    }
    
    inner class OnCodeConfirmedCommand(val phone: String) : ViewCommand<AccountConfirmPhoneView>(
        "onCodeConfirmed",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.onCodeConfirmed(phone)
    }
    
    inner class OnSmsButtonAvailableCommand(val available: Boolean) : ViewCommand<AccountConfirmPhoneView>(
        "onSmsButtonAvailable",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.onSmsButtonAvailable(available)
    }
    
    inner class BeforeRequestCommand : ViewCommand<AccountConfirmPhoneView>(
        "beforeRequest",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.beforeRequest()
    }
    
    inner class OnCountdownCompleteCommand : ViewCommand<AccountConfirmPhoneView>(
        "onCountdownComplete",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.onCountdownComplete()
    }
    
    /**
     * Holding text as nullable lets a null update be replayed unchanged: updateCountDown() is
     * stored and replayed as updateCountDown(null).
     */
    inner class UpdateCountDownCommand(val text: String?) : ViewCommand<AccountConfirmPhoneView>(
        "updateCountDown",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.updateCountDown(text)
    }
    
    inner class ShowErrorCommand(val errorMessage: ErrorMessageV3) : ViewCommand<AccountConfirmPhoneView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.showError(errorMessage)
    }
    
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<AccountConfirmPhoneView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * apply is what replay calls on a newly attached view, passing the captured flag back to
         * showProgress.
         */
        override fun apply(viewObject: AccountConfirmPhoneView): Unit = viewObject.showProgress(show)
    }
}
