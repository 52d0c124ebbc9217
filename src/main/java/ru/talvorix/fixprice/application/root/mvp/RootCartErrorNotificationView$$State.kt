/*
 * Queues each cart error message under AddToEndSingleStrategy and forwards it to every attached
 * view. With no view attached the call returns after queueing, so only the latest message is
 * replayed when a view attaches.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `RootCartErrorNotificationView$$State` : MvpViewState<RootCartErrorNotificationView>(), RootCartErrorNotificationView {
    inner class ShowCartErrorNotificationCommand(
        val message: String
    ) : ViewCommand<RootCartErrorNotificationView>("showCartErrorNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView : RootCartErrorNotificationView) {
            mvpView.showCartErrorNotification(message)
        }
    }

    override fun showCartErrorNotification(message: String) {
        val command = ShowCartErrorNotificationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showCartErrorNotification(message)
        }

        viewCommands.afterApply(command)
    }
}
