/*
 * Sits between PopupPresenter, which calls these methods through viewState, and the attached
 * PopUpActivity views. Each method builds its command and lets beforeApply store it in
 * viewCommands by its strategy. It stops there if no view is attached. Otherwise it calls every
 * view and then afterApply, where a one-shot command leaves the queue.
 */
package ru.talvorix.fixprice.application.popup.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination

/**
 * Queues each PopupView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `PopupView$$State` : MvpViewState<PopupView>(), PopupView {

    override fun showBanner(image: String?) {
        val command = ShowBannerCommand(image)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so even a one-shot close or
        // openDestination stays queued and runs once the next view attaches.
        if (hasNotView()) return

        for (v in views) {
            v.showBanner(image)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBannerCommand(val image: String?) :
        ViewCommand<PopupView>("showBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PopupView) {
            mvpView.showBanner(image)
        }
    }

    override fun openDestination(destination: ApplicationClickDestination) {
        val command = OpenDestinationCommand(destination)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openDestination(destination)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenDestinationCommand(val destination: ApplicationClickDestination) :
        ViewCommand<PopupView>("openDestination", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PopupView) {
            mvpView.openDestination(destination)
        }
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.close()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseCommand() :
        ViewCommand<PopupView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PopupView) {
            mvpView.close()
        }
    }
}
