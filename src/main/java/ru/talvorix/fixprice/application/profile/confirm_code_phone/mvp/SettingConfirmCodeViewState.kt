/*
 * Records and forwards SettingConfirmCodeView calls so that a view attached later still gets the
 * current screen state. Each interface method wraps its arguments in a matching ViewCommand and
 * gives it to viewCommands, whose AddToEndSingle strategy stores it. If any views are attached, it
 * then calls the same method on each of them. Every command is tagged with its method name, so a
 * new call replaces the earlier stored command of that name. A command's apply replays the stored
 * arguments on a view that attaches afterwards.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

class `SettingConfirmCodeView$$State` : MvpViewState<SettingConfirmCodeView>(), SettingConfirmCodeView {

    /**
     * Holds the show flag for replay. Its tag "showProgress" is what the strategy matches when it
     * drops an older progress command.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<SettingConfirmCodeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SettingConfirmCodeView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<SettingConfirmCodeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SettingConfirmCodeView) {
            mvpView.showError(report)
        }
    }

    /**
     * The value may be null, and a null is stored and replayed as null.
     */
    inner class UpdateCountDownCommand(val value: String?) : ViewCommand<SettingConfirmCodeView>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SettingConfirmCodeView) {
            mvpView.updateCountDown(value)
        }
    }

    /**
     * Has no arguments, so after replacement at most one of these is queued.
     */
    inner class OnCountdownCompleteCommand : ViewCommand<SettingConfirmCodeView>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SettingConfirmCodeView) {
            mvpView.onCountdownComplete()
        }
    }

    inner class BeforeRequestCommand : ViewCommand<SettingConfirmCodeView>("beforeRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SettingConfirmCodeView) {
            mvpView.beforeRequest()
        }
    }

    inner class OnSmsButtonAvailableCommand(val flag: Boolean) : ViewCommand<SettingConfirmCodeView>("onSmsButtonAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SettingConfirmCodeView) {
            mvpView.onSmsButtonAvailable(flag)
        }
    }

    inner class OnCodeConfirmedCommand(val phone: String) : ViewCommand<SettingConfirmCodeView>("onCodeConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SettingConfirmCodeView) {
            mvpView.onCodeConfirmed(phone)
        }
    }

    inner class LockCodeFieldCommand(val flag: Boolean) : ViewCommand<SettingConfirmCodeView>("lockCodeField", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SettingConfirmCodeView) {
            mvpView.lockCodeField(flag)
        }
    }

    /**
     * beforeApply runs first so the command is stored even with no view attached, and the early
     * return leaves it queued for replay. Example: showProgress(true) then showProgress(false)
     * while detached leaves only the false command, so an attaching view starts with progress
     * hidden.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showProgress(show)
        }
        // afterApply is reached only after views were called. The early return skips it.
        viewCommands.afterApply(command)
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showError(report)
        }
        viewCommands.afterApply(command)
    }

    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.updateCountDown(value)
        }
        viewCommands.afterApply(command)
    }

    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.onCountdownComplete()
        }
        viewCommands.afterApply(command)
    }

    override fun beforeRequest() {
        val command = BeforeRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.beforeRequest()
        }
        viewCommands.afterApply(command)
    }

    override fun onSmsButtonAvailable(flag: Boolean) {
        val command = OnSmsButtonAvailableCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.onSmsButtonAvailable(flag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The phone string is stored like the other commands' arguments, so a view attached afterwards
     * receives the same call with the same phone.
     */
    override fun onCodeConfirmed(phone: String) {
        val command = OnCodeConfirmedCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.onCodeConfirmed(phone)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same sequence as the methods above. Only the last lock flag survives for replay.
     */
    override fun lockCodeField(flag: Boolean) {
        val command = LockCodeFieldCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.lockCodeField(flag)
        }
        viewCommands.afterApply(command)
    }
}
