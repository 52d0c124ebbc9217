/*
 * Moxy view state for the registration card screen. Every RegistrationCardView method follows the
 * same path: it builds a ViewCommand, passes it to viewCommands.beforeApply, calls the same method
 * on each attached view only when there is one, and ends with afterApply. All commands except
 * closeActivity use AddToEndSingleStrategy, which keeps one latest command per command class.
 * CloseActivityCommand uses OneExecutionStateStrategy, which keeps the command only until it has
 * run on a view.
 */
package ru.talvorix.fixprice.application.registration.card.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Queues each RegistrationCardView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `RegistrationCardView$$State` : MvpViewState<RegistrationCardView>(), RegistrationCardView {

    /**
     * The five URLs travel in one command, so a later call replaces all of them in the queue, and
     * a view attached afterwards receives only the newest set.
     */
    override fun setAgreementText(termsOfUseUrl: String, publicContractUrl: String, personalDataUrl: String, smsTernsUrl: String, mailTermsUrl: String) {
        val command = SetAgreementTextCommand(termsOfUseUrl, publicContractUrl, personalDataUrl, smsTernsUrl, mailTermsUrl)
        // beforeApply runs whether or not a view is attached, so a call made while the screen is
        // detached is still recorded for replay.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and skips afterApply; the queued command is
        // delivered when a view attaches.
        if (hasNotView()) return

        for (v in views) {
            v.setAgreementText(termsOfUseUrl, publicContractUrl, personalDataUrl, smsTernsUrl, mailTermsUrl)
        }

        // afterApply comes only after every attached view has run the call; for
        // AddToEndSingleStrategy it leaves the queue as beforeApply arranged it.
        viewCommands.afterApply(command)
    }

    /**
     * Captures the arguments at call time, and apply repeats exactly that call.
     * AddToEndSingleStrategy compares command classes, so each new SetAgreementTextCommand removes
     * the previous one from the queue and is added at the end.
     */
    inner class SetAgreementTextCommand(val termsOfUseUrl: String, val publicContractUrl: String, val personalDataUrl: String, val smsTernsUrl: String, val mailTermsUrl: String) :
        ViewCommand<RegistrationCardView>("setAgreementText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.setAgreementText(termsOfUseUrl, publicContractUrl, personalDataUrl, smsTernsUrl, mailTermsUrl)
        }
    }

    /**
     * Example: showProgressFrame(true) then showProgressFrame(false) leaves only the false command
     * queued, so a view attached later is not left showing the frame.
     */
    override fun showProgressFrame(show: Boolean) {
        val command = ShowProgressFrameCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProgressFrame(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressFrameCommand(val show: Boolean) :
        ViewCommand<RegistrationCardView>("showProgressFrame", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.showProgressFrame(show)
        }
    }

    override fun loadMenuError(show: Boolean) {
        val command = LoadMenuErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.loadMenuError(show)
        }

        viewCommands.afterApply(command)
    }

    inner class LoadMenuErrorCommand(val show: Boolean) :
        ViewCommand<RegistrationCardView>("loadMenuError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.loadMenuError(show)
        }
    }

    /**
     * showNoInternetError and loadMenuError have separate command classes, so a restored view gets
     * both flags as they were last set.
     */
    override fun showNoInternetError(show: Boolean) {
        val command = ShowNoInternetErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showNoInternetError(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetErrorCommand(val show: Boolean) :
        ViewCommand<RegistrationCardView>("showNoInternetError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.showNoInternetError(show)
        }
    }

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
        ViewCommand<RegistrationCardView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * The report stays queued and is shown again to each view attached later, until the next
     * showError replaces it.
     */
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
        ViewCommand<RegistrationCardView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.showError(report)
        }
    }

    /**
     * A null message is queued and replayed as null like any other value. Each field has its own
     * command class, so results for different fields do not replace one another.
     */
    override fun onFirstnameValidation(message: String?) {
        val command = OnFirstnameValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onFirstnameValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnFirstnameValidationCommand(val message: String?) :
        ViewCommand<RegistrationCardView>("onFirstnameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.onFirstnameValidation(message)
        }
    }

    /**
     * onBirthDateValidation and onErrorBirthDateValidation are separate command classes, so the
     * queue can hold one of each, and replay runs them in the order of their latest calls.
     * Example: success, error, success leaves error first and success last, so
     * onBirthDateValidation is applied last.
     */
    override fun onBirthDateValidation() {
        val command = OnBirthDateValidationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onBirthDateValidation()
        }

        viewCommands.afterApply(command)
    }

    inner class OnBirthDateValidationCommand() :
        ViewCommand<RegistrationCardView>("onBirthDateValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.onBirthDateValidation()
        }
    }

    override fun onErrorBirthDateValidation() {
        val command = OnErrorBirthDateValidationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onErrorBirthDateValidation()
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorBirthDateValidationCommand() :
        ViewCommand<RegistrationCardView>("onErrorBirthDateValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.onErrorBirthDateValidation()
        }
    }

    override fun onSurnameValidation(message: String?) {
        val command = OnSurnameValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onSurnameValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnSurnameValidationCommand(val message: String?) :
        ViewCommand<RegistrationCardView>("onSurnameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.onSurnameValidation(message)
        }
    }

    override fun onMiddlenameValidation(message: String?) {
        val command = OnMiddlenameValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onMiddlenameValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnMiddlenameValidationCommand(val message: String?) :
        ViewCommand<RegistrationCardView>("onMiddlenameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.onMiddlenameValidation(message)
        }
    }

    override fun onEmailValidation(message: String?) {
        val command = OnEmailValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onEmailValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnEmailValidationCommand(val message: String?) :
        ViewCommand<RegistrationCardView>("onEmailValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.onEmailValidation(message)
        }
    }

    override fun onPasswordValidation(message: String?) {
        val command = OnPasswordValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onPasswordValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnPasswordValidationCommand(val message: String?) :
        ViewCommand<RegistrationCardView>("onPasswordValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.onPasswordValidation(message)
        }
    }

    override fun onSexValidation(message: String?) {
        val command = OnSexValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onSexValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnSexValidationCommand(val message: String?) :
        ViewCommand<RegistrationCardView>("onSexValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.onSexValidation(message)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, as the interface declares, so the command stays queued only
     * until it has been applied.
     */
    override fun closeActivity() {
        val command = CloseActivityCommand()
        viewCommands.beforeApply(command)

        // If no view is attached the command remains queued, so the next view to attach carries
        // out the closing and the call is not lost.
        if (hasNotView()) return

        for (v in views) {
            v.closeActivity()
        }

        // For this command afterApply removes it from the queue, so a view attached later does not
        // close again.
        viewCommands.afterApply(command)
    }

    inner class CloseActivityCommand() :
        ViewCommand<RegistrationCardView>("closeActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.closeActivity()
        }
    }

    /**
     * lockForm and unlockForm are separate command classes, so both can stay queued, and replay
     * follows their latest calls. Example: lock, unlock, lock leaves unlock then lock, so a
     * restored view ends with lockForm applied.
     */
    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.lockForm()
        }

        viewCommands.afterApply(command)
    }

    inner class LockFormCommand() :
        ViewCommand<RegistrationCardView>("lockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.lockForm()
        }
    }

    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.unlockForm()
        }

        viewCommands.afterApply(command)
    }

    inner class UnlockFormCommand() :
        ViewCommand<RegistrationCardView>("unlockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationCardView) {
            mvpView.unlockForm()
        }
    }
}
