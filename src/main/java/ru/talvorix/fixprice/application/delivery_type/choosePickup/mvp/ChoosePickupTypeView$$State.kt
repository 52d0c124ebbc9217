/*
 * Moxy view-state proxy for ChoosePickupTypeView. Each view call is wrapped in a command object
 * and registered with viewCommands before delivery. It is then forwarded to every attached view
 * and finally marked applied. Each command carries its strategy, so the command queue decides what
 * a view attached later gets replayed. saveResultAndClose stays queued as the single latest entry,
 * while the two open commands are dropped once applied.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ChoosePickupTypeView$$State` : MvpViewState<ChoosePickupTypeView>(), ChoosePickupTypeView {
    override fun openPvzChooseActivity() {
        val command = OpenPvzChooseActivityCommand()
        viewCommands.beforeApply(command)

        // With no view attached the command stays registered and afterApply is skipped, so it can
        // still be delivered when a view attaches.
        if(this.hasNotView()) return

        this.views?.forEach {
            it.openPvzChooseActivity()
        }

        viewCommands.afterApply(command)
    }

    override fun openInStockShopMapActivity(productId: String?) {
        val command = OpenInStockShopMapActivityCommand(productId)
        viewCommands.beforeApply(command)

        if(this.hasNotView()) return

        this.views?.forEach {
            it.openInStockShopMapActivity(productId)
        }

        viewCommands.afterApply(command)
    }

    override fun saveResultAndClose() {
        val command = SaveResultAndCloseCommand()
        viewCommands.beforeApply(command)

        if(this.hasNotView()) return

        this.views?.forEach {
            it.saveResultAndClose()
        }

        viewCommands.afterApply(command)
    }


    inner class SaveResultAndCloseCommand : ViewCommand<ChoosePickupTypeView>("saveResultAndClose", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupTypeView) {
            mvpView.saveResultAndClose()
        }
    }

    inner class OpenPvzChooseActivityCommand : ViewCommand<ChoosePickupTypeView>("openPvzChooseActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupTypeView) {
            mvpView.openPvzChooseActivity()
        }
    }


    /**
     * Keeps productId as a field so a deferred replay passes the same value the presenter sent.
     */
    inner class OpenInStockShopMapActivityCommand(val productId: String?) : ViewCommand<ChoosePickupTypeView>("openInStockShopMapActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePickupTypeView) {
            mvpView.openInStockShopMapActivity(productId)
        }
    }

}
