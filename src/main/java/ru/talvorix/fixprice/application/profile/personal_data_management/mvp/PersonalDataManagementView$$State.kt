/*
 * Stands between the presenter and the real views. Each call wraps itself in a command, registers
 * it with viewCommands, runs it on every attached view and then lets the command's strategy finish
 * it.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * View state для PersonalDataManagementView
 */
open class `PersonalDataManagementView$$State` :
    MvpViewState<PersonalDataManagementView>(),
    PersonalDataManagementView {
    override fun openEditPersonalData() {
        val viewCommand = OpenEditPersonalDataCommand()
        viewCommands.beforeApply(viewCommand)
        // With no view attached, the method returns after beforeApply, so the one-shot command
        // stays queued and runs once a view attaches; when it has run, afterApply drops it.
        if (hasNotView()) return
        for (view in views) {
            view.openEditPersonalData()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openDeleteAccount() {
        val viewCommand = OpenDeleteAccountCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openDeleteAccount()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OpenEditPersonalDataCommand :
        ViewCommand<PersonalDataManagementView>("openEditPersonalData", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PersonalDataManagementView) {
            mvpView.openEditPersonalData()
        }
    }

    inner class OpenDeleteAccountCommand :
        ViewCommand<PersonalDataManagementView>("openDeleteAccount", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PersonalDataManagementView) {
            mvpView.openDeleteAccount()
        }
    }
}
