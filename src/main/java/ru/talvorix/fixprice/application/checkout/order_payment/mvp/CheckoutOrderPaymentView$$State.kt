/*
 * Moxy view state for the payment screen. Each view call is wrapped in a command and passed to
 * viewCommands.beforeApply, then forwarded to every attached view, and finally passed to
 * afterApply. With no view attached, the command stays queued and is replayed on reattach. Every
 * command uses AddToEndSingleStrategy under its own tag, so the queue holds at most the latest
 * openForm, showProgress, showError and cancelPayment.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CheckoutOrderPaymentView$$State` : MvpViewState<CheckoutOrderPaymentView>(), CheckoutOrderPaymentView {
    override fun openForm(url: String) {
        val command: ViewCommand<CheckoutOrderPaymentView> = OpenFormCommand(url)
        // The command is queued before the early return, so a url opened while detached still
        // reaches the next attached view.
        viewCommands.beforeApply(command)


        // With no views the command is only stored, and afterApply is skipped.
        if (hasNotView()) {
            return
        }


        // Every attached view gets the same call directly, and the queued command is kept for
        // replay.
        for (view in views) {
            view.openForm(url)
        }

        // Lets the strategy adjust the queue once the command has been delivered.
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command: ViewCommand<CheckoutOrderPaymentView> = ShowProgressCommand(show)
        viewCommands.beforeApply(command)


        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command: ViewCommand<CheckoutOrderPaymentView> = ShowErrorCommand(message)
        viewCommands.beforeApply(command)


        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun cancelPayment(orderId: Int, orderToken: String) {
        val command: ViewCommand<CheckoutOrderPaymentView> = CancelPaymentCommand(orderId, orderToken)
        viewCommands.beforeApply(command)


        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.cancelPayment(orderId, orderToken)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag "cancelPayment" keys AddToEndSingleStrategy, which drops an older cancel before
     * adding the new one.
     */
    inner class CancelPaymentCommand(val orderId: Int, val orderToken: String) : ViewCommand<CheckoutOrderPaymentView>("cancelPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutOrderPaymentView) {
            mvpView.cancelPayment(orderId, orderToken)
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<CheckoutOrderPaymentView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutOrderPaymentView) {
            mvpView.showError(message)
        }
    }

    /**
     * Only the latest show flag survives in the queue, so a reattached view gets the most recent
     * progress state.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<CheckoutOrderPaymentView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutOrderPaymentView) {
            mvpView.showProgress(show)
        }
    }

    inner class OpenFormCommand(val url: String) : ViewCommand<CheckoutOrderPaymentView>("openForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutOrderPaymentView) {
            mvpView.openForm(url)
        }
    }


}
