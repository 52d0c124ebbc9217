/*
 * Implements SmsRecoveryView as a Moxy view state. Each call becomes an inner command, and
 * viewCommands.beforeApply lets AddToEndSingleStrategy update the queue. Only if a view is
 * attached is the call forwarded to each view, after which afterApply runs. The queue survives
 * detachment, so the latest command of each kind is replayed through apply when a view attaches.
 * Commands replace each other only within one class, which matters for the paired and overloaded
 * methods below.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

// Moxy locates the view state by this generated class name
open class `SmsRecoveryView$$State` : MvpViewState<SmsRecoveryView>(), SmsRecoveryView {
    /**
     * showProgress(true) followed by showProgress(false) while detached leaves a single queued
     * command carrying false.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<SmsRecoveryView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * Stores phone and name together, so a later onSmsSent replaces both at once rather than field
     * by field.
     */
    inner class OnSmsSentCommand(val phone: String, val name: String) :
        ViewCommand<SmsRecoveryView>("onSmsSent", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.onSmsSent(phone, name)
        }
    }

    override fun onSmsSent(phone: String, name: String) {
        val command = OnSmsSentCommand(phone, name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onSmsSent(phone, name) }

        viewCommands.afterApply(command)
    }

    /**
     * Lock and unlock are separate classes, so neither removes the other. The sequence lockForm,
     * unlockForm, lockForm leaves a queue of unlock then lock, and replay ends with the form
     * locked.
     */
    inner class LockFormCommand :
        ViewCommand<SmsRecoveryView>("lockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.lockForm()
        }
    }

    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)

        // A detached call only updates the queue; the form state reaches the view when it
        // attaches.
        if (hasNotView()) return
        views.forEach { it.lockForm() }

        viewCommands.afterApply(command)
    }

    inner class UnlockFormCommand :
        ViewCommand<SmsRecoveryView>("unlockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.unlockForm()
        }
    }

    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.unlockForm() }

        viewCommands.afterApply(command)
    }

    /**
     * message defaults to null in the interface, so onPhoneValidation() queues a command carrying
     * null.
     */
    inner class OnPhoneValidationCommand(val message: String?) :
        ViewCommand<SmsRecoveryView>("onPhoneValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.onPhoneValidation(message)
        }
    }

    override fun onPhoneValidation(message: String?) {
        val command = OnPhoneValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onPhoneValidation(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept apart from phone validation by its class, so the last message for each field is
     * replayed independently.
     */
    inner class OnNameValidationCommand(val message: String?) :
        ViewCommand<SmsRecoveryView>("onNameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.onNameValidation(message)
        }
    }

    override fun onNameValidation(message: String?) {
        val command = OnNameValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onNameValidation(message) }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<SmsRecoveryView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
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
     * Shares the tag showError with ShowErrorCommand but is a different class. As a result, a
     * string error and a report error can both stay queued and both replay on attach.
     */
    inner class ShowError1Command(val errorMessage: String) :
        ViewCommand<SmsRecoveryView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.showError(errorMessage)
        }
    }

    override fun showError(errorMessage: String) {
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(errorMessage) }

        viewCommands.afterApply(command)
    }

    /**
     * Each countdown tick replaces the previous OnCountDownCommand, so an attaching view gets only
     * the most recent time string.
     */
    inner class OnCountDownCommand(val time: String) :
        ViewCommand<SmsRecoveryView>("onCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.onCountDown(time)
        }
    }

    override fun onCountDown(time: String) {
        val command = OnCountDownCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.onCountDown(time) }

        viewCommands.afterApply(command)
    }

    /**
     * The strategy does not tie this to the countdown commands; showGoOnButton and
     * onCountdownComplete each keep their own latest entry.
     */
    inner class ShowGoOnButtonCommand :
        ViewCommand<SmsRecoveryView>("showGoOnButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.showGoOnButton()
        }
    }

    override fun showGoOnButton() {
        val command = ShowGoOnButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGoOnButton() }

        viewCommands.afterApply(command)
    }

    inner class OnCountdownCompleteCommand :
        ViewCommand<SmsRecoveryView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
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

    /**
     * A later setPhone replaces the stored number, so replay restores only the last phone set.
     */
    inner class SetPhoneCommand(val phone: String) :
        ViewCommand<SmsRecoveryView>("setPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.setPhone(phone)
        }
    }

    override fun setPhone(phone: String) {
        val command = SetPhoneCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setPhone(phone) }

        viewCommands.afterApply(command)
    }

    /**
     * Stays queued after it runs, so each view that attaches later also receives openUrl with the
     * same url.
     */
    inner class OpenUrlCommand(val url: String) :
        ViewCommand<SmsRecoveryView>("openUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.openUrl(url)
        }
    }

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openUrl(url) }

        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, yet each call still builds a new instance, and the strategy keeps one per
     * class.
     */
    inner class OpenSnackBarEmptyUrlCommand :
        ViewCommand<SmsRecoveryView>("openSnackBarEmptyUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SmsRecoveryView) {
            mvpView.openSnackBarEmptyUrl()
        }
    }

    override fun openSnackBarEmptyUrl() {
        val command = OpenSnackBarEmptyUrlCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.openSnackBarEmptyUrl() }

        viewCommands.afterApply(command)
    }
}
