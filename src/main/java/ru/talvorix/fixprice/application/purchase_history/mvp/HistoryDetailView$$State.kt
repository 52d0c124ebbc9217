/*
 * Moxy view state for HistoryDetailView. Each call wraps its arguments in a command and hands it
 * to viewCommands, which under AddToEndSingleStrategy keeps only the newest command per tag. It
 * then forwards the call to every attached view. When no view is attached the command stays
 * queued, and it is replayed when a view attaches later, so a recreated screen gets the latest
 * progress, error and detail state.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.purchase_history.rest.TransactionDetails

open class `HistoryDetailView$$State`(): MvpViewState<HistoryDetailView>(), HistoryDetailView {

    override fun setError(error: Boolean) {
        val viewCommand = SetErrorCommand(error)
        // The command is queued before any view check, so it is kept even when nothing is
        // attached.
        viewCommands.beforeApply(viewCommand)

        // With no views, stop here; afterApply is then skipped and the queued command waits for
        // the next attach.
        if (hasNotView()) return

        for (view in views) {
            view.setError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setProgress(progress: Boolean) {
        val viewCommand = SetProgressCommand(progress)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views!!) {
            view.setProgress(progress)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showHistoryDetail(
        transactionDetails: TransactionDetails,
        currencySymbol: String
    ) {
        val viewCommand = ShowHistoryDetailCommand(transactionDetails, currencySymbol)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views!!) {
            view.showHistoryDetail(transactionDetails, currencySymbol)
        }

        viewCommands.afterApply(viewCommand)
    }
    
    /**
     * Command carrying the error flag, tagged "setError". A new one replaces any earlier setError
     * in the queue.
     */
    inner class SetErrorCommand(
        val error: Boolean
    ): ViewCommand<HistoryDetailView>("setError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: HistoryDetailView) { mvpView.setError(error) }
    }
    
    inner class SetProgressCommand(
        val progress: Boolean
    ): ViewCommand<HistoryDetailView>("setProgress", AddToEndSingleStrategy::class.java) {
        
        override fun apply(mvpView: HistoryDetailView) { mvpView.setProgress(progress) }
    }

    /**
     * Holds the details and symbol so a reattached view can redraw the same transaction without a
     * new request.
     */
    inner class ShowHistoryDetailCommand(
        val transactionDetails: TransactionDetails,
        val currencySymbol: String
    ): ViewCommand<HistoryDetailView>("showHistoryDetail", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: HistoryDetailView) {
            mvpView.showHistoryDetail(transactionDetails, currencySymbol)
        }
    }
}
