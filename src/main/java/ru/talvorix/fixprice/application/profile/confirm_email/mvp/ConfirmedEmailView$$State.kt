/*
 * Queues the single closeActivity call as a Moxy command and forwards it to attached views. With
 * no view attached, the command stays queued until one attaches.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ConfirmedEmailView$$State`: MvpViewState<ConfirmedEmailView>(), ConfirmedEmailView {

    override fun closeActivity() {
        val command = CloseActivityCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { view ->  view.closeActivity() }

        viewCommands.afterApply(command)
    }

    inner class CloseActivityCommand: ViewCommand<ConfirmedEmailView>("closeActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConfirmedEmailView) {
            mvpView.closeActivity()
        }
    }
}
