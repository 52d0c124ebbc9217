/*
 * Moxy view state that sits between the presenter and its views. Each call is wrapped in a command
 * and queued before applying. It is then forwarded to every attached view and reported back after
 * applying. With no view attached the method returns once the command is queued, so the command is
 * replayed when a view attaches. All commands use AddToEndSingleStrategy, which keeps only the
 * latest command with a given tag.
 */
package ru.talvorix.fixprice.application.root.onboarding.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `OnboardingView$$State` : MvpViewState<OnboardingView>(), OnboardingView {
    override fun enableTabSwitching(enable: Boolean) {
        val command = EnableTabSwitchingCommand(enable)
        viewCommands.beforeApply(command)
        // Without a view the command stays queued for replay, and afterApply is not called.
        if (hasNotView()) return
        for (view in views) {
            view.enableTabSwitching(enable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: three showOnboarding calls while detached leave only the last one queued, so a
     * reattached view shows just that tab.
     */
    override fun showOnboarding(tab: Int, roundTopLeftCorner: Boolean, roundTopRightCorner: Boolean, title: String, message: String) {
        val command = ShowOnboardingCommand(tab, roundTopLeftCorner, roundTopRightCorner, title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showOnboarding(tab, roundTopLeftCorner, roundTopRightCorner, title, message)
        }
        viewCommands.afterApply(command)
    }

    override fun closeOnboarding() {
        val command = CloseOnboardingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeOnboarding()
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishButton() {
        val command = ShowFinishButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFinishButton()
        }
        viewCommands.afterApply(command)
    }

    override fun closeBackground() {
        val command = CloseBackgroundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeBackground()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Commands keep their arguments so apply can replay the same call on a view that attaches
     * later; the tag string groups commands for the strategy.
     */
    inner class EnableTabSwitchingCommand constructor(val enable: Boolean) : ViewCommand<OnboardingView>("enableTabSwitching", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OnboardingView) {
            mvpView.enableTabSwitching(enable)
        }
    }

    inner class ShowOnboardingCommand constructor(val tab: Int, val roundTopLeftCorner: Boolean, val roundTopRightCorner: Boolean, val title: String, val message: String) : ViewCommand<OnboardingView>("showOnboarding", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OnboardingView) {
            mvpView.showOnboarding(tab, roundTopLeftCorner, roundTopRightCorner, title, message)
        }
    }

    inner class CloseOnboardingCommand : ViewCommand<OnboardingView>("closeOnboarding", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OnboardingView) {
            mvpView.closeOnboarding()
        }
    }

    inner class ShowFinishButtonCommand : ViewCommand<OnboardingView>("showFinishButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OnboardingView) {
            mvpView.showFinishButton()
        }
    }

    inner class CloseBackgroundCommand : ViewCommand<OnboardingView>("closeBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OnboardingView) {
            mvpView.closeBackground()
        }
    }
}
