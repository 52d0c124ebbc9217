/*
 * Implements ExplainBalanceView by recording each call as a Moxy command and forwarding it to
 * every attached view. Each method records its command with beforeApply before checking for views,
 * so a call made while no view is attached is kept and replayed later. afterApply runs only when
 * views were reached. Every command uses AddToEndSingleStrategy, so a newer call of the same
 * method replaces the older one in the queue.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.utils.ErrorMessageV3

open class `ExplainBalanceView$$State` : MvpViewState<ExplainBalanceView>(), ExplainBalanceView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is replayed on the next attach.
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

    override fun setExplainBalanceInfo(htmlText: String) {
        val command = SetExplainBalanceInfoCommand(htmlText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setExplainBalanceInfo(htmlText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument so that apply can replay the call on a view that attaches later.
     */
    inner class ShowProgressCommand(@JvmField val arg0: Boolean) : ViewCommand<ExplainBalanceView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ExplainBalanceView) {
            mvpView.showProgress(arg0)
        }
    }

    inner class ShowErrorCommand(@JvmField val arg0: ErrorMessageV3) : ViewCommand<ExplainBalanceView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ExplainBalanceView) {
            mvpView.showError(arg0)
        }
    }

    inner class SetExplainBalanceInfoCommand(@JvmField val arg0: String) : ViewCommand<ExplainBalanceView>("setExplainBalanceInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ExplainBalanceView) {
            mvpView.setExplainBalanceInfo(arg0)
        }
    }
}
