/*
 * Moxy view state for PromocodeView. Each method wraps its call in a command, records the command
 * in the queue and forwards the call to every attached view. With no view attached, the command
 * stays queued, and Moxy replays it later according to its strategy.
 */
package ru.talvorix.fixprice.application.profile.promocode.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `PromocodeView$$State` : MvpViewState<PromocodeView>(), PromocodeView {

    override fun setEnabledUI(flag: Boolean) {
        val command = SetEnabledUICommand(flag)
        // beforeApply runs before the views are checked, so the command is recorded even with no
        // view attached, while afterApply runs only after delivery to the attached views.
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.setEnabledUI(flag)
            }
            viewCommands.afterApply(command)
        }
    }

    override fun showSuccess() {
        val command = ShowSuccessCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showSuccess()
            }
            viewCommands.afterApply(command)
        }
    }

    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showError(message)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The command name and strategy class let AddToEndSingleStrategy replace an earlier
     * setEnabledUI entry, so only the latest flag is kept.
     */
    inner class SetEnabledUICommand(val flag: Boolean) : ViewCommand<PromocodeView>("setEnabledUI", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromocodeView) = mvpView.setEnabledUI(flag)
    }

    inner class ShowSuccessCommand : ViewCommand<PromocodeView>("showSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PromocodeView) = mvpView.showSuccess()
    }

    inner class ShowErrorCommand(val message: String?): ViewCommand<PromocodeView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromocodeView) = mvpView.showError(message)
    }
}
