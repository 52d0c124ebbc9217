/*
 * Moxy view state that sits between the presenter and the payment screen view. Each interface call
 * wraps its arguments in a command and hands it to viewCommands.beforeApply so the strategy can
 * queue it. It then forwards the call to every attached view and finally calls afterApply. With no
 * view attached it returns after queuing, and a view that attaches later gets the queued commands
 * replayed through their apply methods.
 */
package ru.talvorix.fixprice.application.profile.order_payment.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `ProfileOrderPaymentView$$State` :
    MvpViewState<ProfileOrderPaymentView>(), ProfileOrderPaymentView {

    override fun showProgress(show: Boolean) {
        val viewCommand: ViewCommand<ProfileOrderPaymentView> =
            ShowProgressCommand(show)
        // Queues the command first. With AddToEndSingleStrategy an earlier queued showProgress is
        // dropped, so showProgress(true) followed by showProgress(false) while no view is attached
        // leaves only false to replay.
        this.viewCommands.beforeApply(viewCommand as ViewCommand<ProfileOrderPaymentView>)
        // No view is attached: the command stays queued for replay and nothing else happens.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        this.viewCommands.afterApply(viewCommand)
    }

    override fun showError(message: String?) {
        val viewCommand: ViewCommand<ProfileOrderPaymentView> =
            ShowErrorCommand(message)
        // As for showProgress, only the latest queued showError survives until a view attaches.
        this.viewCommands.beforeApply(viewCommand as ViewCommand<ProfileOrderPaymentView>)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message)
        }
        this.viewCommands.afterApply(viewCommand)
    }

    override fun onUrlRetrieved(url: String?) {
        val viewCommand: ViewCommand<ProfileOrderPaymentView> =
            OnUrlRetrievedCommand(url)
        // A URL delivered while no view is attached is kept and replayed once one attaches.
        this.viewCommands.beforeApply(viewCommand as ViewCommand<ProfileOrderPaymentView>)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onUrlRetrieved(url)
        }
        this.viewCommands.afterApply(viewCommand)
    }

    override fun onPaidOrderResult(orderId: Int, orderToken: String?, paid: Boolean) {
        val viewCommand: ViewCommand<ProfileOrderPaymentView> =
            OnPaidOrderResultCommand(orderId, orderToken, paid)
        // The paid result is queued the same way, so a view that attaches later still receives it.
        this.viewCommands.beforeApply(viewCommand as ViewCommand<ProfileOrderPaymentView>)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onPaidOrderResult(orderId, orderToken, paid)
        }
        this.viewCommands.afterApply(viewCommand)
    }


    /**
     * Each command stores its call's arguments so apply can repeat the call on a view that
     * attaches later. The name string and strategy class passed to ViewCommand identify the
     * command to the queue.
     */
    inner class OnPaidOrderResultCommand(val orderId: Int, val orderToken: String?, val paid: Boolean) : ViewCommand<ProfileOrderPaymentView>(
        "onPaidOrderResult",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileOrderPaymentView) {
            mvpView.onPaidOrderResult(orderId, orderToken, paid)
        }

    }

    inner class OnUrlRetrievedCommand(val url: String?) : ViewCommand<ProfileOrderPaymentView>(
        "onUrlRetrieved",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileOrderPaymentView) {
            mvpView.onUrlRetrieved(url)
        }

    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<ProfileOrderPaymentView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileOrderPaymentView) {
            mvpView.showError(message)
        }

    }

    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<ProfileOrderPaymentView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileOrderPaymentView) {
            mvpView.showProgress(show)
        }

    }
}
