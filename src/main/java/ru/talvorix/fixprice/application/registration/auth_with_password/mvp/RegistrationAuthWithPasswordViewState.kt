/*
 * Moxy view state that records each view call as a command and then forwards it to the attached
 * views. Every method builds a command and lets the command queue apply its strategy before
 * delivery. If no view is attached it returns early, leaving the stored command to be replayed
 * later; otherwise it calls each view and lets the queue finish. Each inner command carries its
 * arguments and reapplies them to a view.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

open class `RegistrationAuthWithPasswordView$$State` : MvpViewState<RegistrationAuthWithPasswordView>(), RegistrationAuthWithPasswordView {
    override fun onLogged() {
        val command = OnLoggedCommand()
        // beforeApply stores the command under its strategy before any view sees it, so the call
        // is not lost while views are detached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, but the command is already queued, so a view that
        // attaches later still receives it.
        if (hasNotView()) return

        for (view in views) {
            view.onLogged()
        }
        // afterApply gives the strategy its post-delivery step; under AddToEndSingle the command
        // stays queued for replay.
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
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

    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.lockForm()
        }
        viewCommands.afterApply(command)
    }

    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.unlockForm()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The name and strategy passed here tag the command in the queue, and AddToEndSingle drops an
     * earlier queued command of the same class before adding this one.
     */
    inner class OnLoggedCommand : ViewCommand<RegistrationAuthWithPasswordView>("onLogged", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RegistrationAuthWithPasswordView) {
            mvpView.onLogged()
        }
    }

    /**
     * Keeping show means a reattached view gets only the last progress state: showProgress(true)
     * followed by showProgress(false) replays just false.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<RegistrationAuthWithPasswordView>("showProgress", AddToEndSingleStrategy::class.java)  {
        override fun apply(mvpView: RegistrationAuthWithPasswordView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<RegistrationAuthWithPasswordView>("showError", AddToEndSingleStrategy::class.java)  {
        override fun apply(mvpView: RegistrationAuthWithPasswordView) {
            mvpView.showError(report)
        }
    }

    inner class LockFormCommand : ViewCommand<RegistrationAuthWithPasswordView>("lockForm", AddToEndSingleStrategy::class.java)  {
        override fun apply(mvpView: RegistrationAuthWithPasswordView) {
            mvpView.lockForm()
        }
    }

    inner class UnlockFormCommand : ViewCommand<RegistrationAuthWithPasswordView>("unlockForm", AddToEndSingleStrategy::class.java)  {
        override fun apply(mvpView: RegistrationAuthWithPasswordView) {
            mvpView.unlockForm()
        }
    }

}
