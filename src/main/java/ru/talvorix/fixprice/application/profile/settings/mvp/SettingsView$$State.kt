/*
 * Moxy view-state proxy for SettingsView: every call becomes a command that is queued in
 * viewCommands, sent to each attached view and replayed to views that attach afterwards. All
 * commands use AddToEndSingleStrategy keyed by their tag string, so the queue holds at most one
 * command per tag.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.utils.ErrorMessageV3

open class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    /**
     * Both checkbox states travel in one command, so a replay restores SMS and email together
     * rather than one at a time.
     */
    override fun setSubscription(checkSmsCheckBox: Boolean, checkEmailCheckBox: Boolean) {
        val command = SetSubscriptionCommand(checkSmsCheckBox, checkEmailCheckBox)
        viewCommands.beforeApply(command)
        // Queued before this return, so a call made while no view is attached is delivered on the
        // next attach.
        if (hasNotView()) return
        for (view in views) {
            view.setSubscription(checkSmsCheckBox, checkEmailCheckBox)
        }
        viewCommands.afterApply(command)
    }

    override fun setPushCheckBox(checked: Boolean) {
        val command = SetPushCheckBoxCommand(checked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPushCheckBox(checked)
        }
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

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload uses the same tag as showError(Boolean), so under AddToEndSingleStrategy
     * queuing either one removes the other; for example, showError(true) followed by
     * showError(report) leaves only the report call to replay.
     */
    override fun showError(report: ErrorMessageV3) {
        val command = ShowError1Command(report)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(report)
        }
        viewCommands.afterApply(command)
    }

    override fun onLogout() {
        // Like the other commands it stays queued after delivery, so a view attaching later also
        // receives onLogout.
        val command = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLogout()
        }
        viewCommands.afterApply(command)
    }

    inner class OnLogoutCommand :
        ViewCommand<SettingsView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.onLogout()
        }
    }

    /**
     * Named ShowError1Command only to differ from ShowErrorCommand as a class; the tag both pass
     * is still showError.
     */
    inner class ShowError1Command(val report: ErrorMessageV3) :
        ViewCommand<SettingsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showError(report)
        }
    }

    inner class SetSubscriptionCommand(val checkSmsCheckBox: Boolean, val checkEmailCheckBox: Boolean) :
        ViewCommand<SettingsView>("setSubscription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setSubscription(checkSmsCheckBox, checkEmailCheckBox)
        }
    }

    inner class SetPushCheckBoxCommand(val checked: Boolean) :
        ViewCommand<SettingsView>("setPushCheckBox", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setPushCheckBox(checked)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<SettingsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val show: Boolean) :
        ViewCommand<SettingsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showError(show)
        }
    }
}
