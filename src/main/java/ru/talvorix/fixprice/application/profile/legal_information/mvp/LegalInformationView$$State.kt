/*
 * Moxy view state for the legal information screen. Each view method is wrapped in a command,
 * recorded in the command queue, then forwarded to every attached view. Every command uses
 * AddToEndSingleStrategy, so only the latest call of each method is kept. That call is replayed to
 * a view that attaches later.
 */
package ru.talvorix.fixprice.application.profile.legal_information.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationResponse
import ru.talvorix.fixprice.utils.ErrorMessageV3

open class `LegalInformationView$$State` :
    MvpViewState<LegalInformationView>(),
    LegalInformationView {
    /**
     * Carries the flag so the call can be replayed to views that attach later.
     */
    inner class ShowProgressBarCommand(val flagShow: Boolean) : ViewCommand<LegalInformationView>(
        "showProgressBar",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(mvpView: LegalInformationView) {
            mvpView.showProgressBar(flagShow)
        }
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<LegalInformationView>(
        "showError",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(mvpView: LegalInformationView) {
            mvpView.showError(report)
        }
    }

    inner class ShowFilesCommand(val listLegalInformation: List<LegalInformationResponse>) : ViewCommand<LegalInformationView>(
        "showFiles",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(mvpView: LegalInformationView) {
            mvpView.showFiles(listLegalInformation)
        }
    }

    override fun showProgressBar(flagShow: Boolean) {
        val command = ShowProgressBarCommand(flagShow)
        // Recording happens before the no-view check. A call made while no view is attached is
        // still replayed when one attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar(flagShow)
        }

        // Reached only when views exist, after delivery, so the strategy can finish its
        // bookkeeping. The command was already queued by beforeApply.
        viewCommands.afterApply(command)
    }

    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(report)
        }

        viewCommands.afterApply(command)
    }

    override fun showFiles(listLegalInformation: List<LegalInformationResponse>) {
        val command = ShowFilesCommand(listLegalInformation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFiles(listLegalInformation)
        }

        viewCommands.afterApply(command)
    }
}
