/*
 * Relays the two navigation calls to attached views: each method builds a command, registers it,
 * calls every attached view and then reports it applied, while each inner command repeats the same
 * call on one view during replay.
 */
package ru.talvorix.fixprice.application.splash.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues each SplashView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    override fun openMainActivity() {
        val command = OpenMainActivityCommand()
        // The command is queued before the view check, so a call made with no view attached waits
        // for the next view.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openMainActivity()
        }

        // Under the one-execution strategy this removes the command again, so a view attached
        // later does not reopen the screen.
        viewCommands.afterApply(command)
    }

    inner class OpenMainActivityCommand() :
        ViewCommand<SplashView>("openMainActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.openMainActivity()
        }
    }

    override fun openCityChooserActivity() {
        val command = OpenCityChooserActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openCityChooserActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenCityChooserActivityCommand() :
        ViewCommand<SplashView>("openCityChooserActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) {
            mvpView.openCityChooserActivity()
        }
    }
}
