/*
 * Moxy view-state proxy for SettingsUnauthView: the presenter calls it as if it were the view, and
 * each call is wrapped in a command, recorded in viewCommands, forwarded to every attached view
 * and replayed to views that attach later. All three commands use AddToEndSingleStrategy, so only
 * the latest call of each name stays queued.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `SettingsUnauthView$$State` : MvpViewState<SettingsUnauthView>(), SettingsUnauthView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        // The command is stored before this check, so a call made with no view attached is not
        // lost but waits for the next attach.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        // afterApply is reached only when views were present, letting the strategy adjust the
        // queue after delivery.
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

    override fun setPushCheckBox(checked: Boolean) {
        val command = SetPushCheckBoxCommand(checked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPushCheckBox(checked)
        }
        viewCommands.afterApply(command)
    }

    inner class SetPushCheckBoxCommand(val checked: Boolean) :
        ViewCommand<SettingsUnauthView>("setPushCheckBox", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsUnauthView) {
            view.setPushCheckBox(checked)
        }
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<SettingsUnauthView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsUnauthView) {
            view.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val show: Boolean) :
        ViewCommand<SettingsUnauthView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsUnauthView) {
            view.showError(show)
        }
    }
}
