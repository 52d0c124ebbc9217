/*
 * Passes each dialog call to every attached view through a command. The command is first recorded
 * in viewCommands by its strategy, then applied to each view, and then reported with afterApply. A
 * call made while no view is attached is still recorded, so its strategy can apply it to a view
 * that attaches later.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.strategies.SingleStateOneExecutionStrategy

open class `UserAgeConfirmationDialogVIew$$State` : MvpViewState<UserAgeConfirmationDialogVIew>(),
        UserAgeConfirmationDialogVIew {

    override fun lockForm(isLocked: Boolean) {
        val command = LockFormCommand(isLocked)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the command stays as its strategy
        // stored it.
        if (hasNotView()) return

        views.forEach {
            it.lockForm(isLocked)
        }

        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.close()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Command tagged "close" that calls close on the view it is applied to.
     */
    inner class CloseCommand : ViewCommand<UserAgeConfirmationDialogVIew>(
        "close",
            SingleStateOneExecutionStrategy::class.java
    ) {

        override fun apply(mvpView: UserAgeConfirmationDialogVIew) {
            mvpView.close()
        }
    }

    /**
     * Keeps the lock flag, so a stored command restores the last value. AddToEndSingleStrategy
     * keeps only the newest "lockForm" command.
     */
    inner class LockFormCommand constructor(val isLocked: Boolean) : ViewCommand<UserAgeConfirmationDialogVIew>(
            "lockForm",
            AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: UserAgeConfirmationDialogVIew) {
            mvpView.lockForm(isLocked)
        }
    }
}
