/*
 * Moxy view state for UserDeliveryView: each call is wrapped in a command, queued by its strategy,
 * passed to every attached view, and replayed to views that attach later. Every method keeps the
 * same order: beforeApply, then dispatch if views exist, then afterApply.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressTypified

class `UserDeliveryView$$State` : MvpViewState<UserDeliveryView>(), UserDeliveryView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // beforeApply queues the command even when no view is attached, so the early return below
        // still leaves it to be replayed on the next attach.
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        } else {
            for (element in views) {
                element.showProgress(show)
            }
            // afterApply runs only after the views have received the call, letting the strategy
            // keep or drop the command.
            this.viewCommands.afterApply(command)
        }
    }

    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        } else {
            for (element in views) {
                element.showError(show)
            }
            this.viewCommands.afterApply(command)
        }
    }

    override fun onEmptyAddressList() {
        val command = OnEmptyAddressListCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        } else {

            for (element in views) {
                element.onEmptyAddressList()
            }
            this.viewCommands.afterApply(command)
        }
    }

    override fun updateAddressList(card: List<UserDeliveryAddressTypified>) {
        val command = UpdateAddressListCommand(card)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        } else {

            for (element in views) {
                element.updateAddressList(card)
            }
            this.viewCommands.afterApply(command)
        }
    }

    override fun openAddAddressActivity(id: Int?, fiasId: String?, house: String?, flat: String?, comment: String?) {
        val command = OpenAddAddressActivityCommand(id, fiasId, house, flat, comment)
        // The open request runs once, on the view attached now or on the next view to attach,
        // and is not replayed after that.
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        } else {

            for (element in views) {
                element.openAddAddressActivity(id, fiasId, house, flat, comment)
            }
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind: showProgress(true) then
     * showProgress(false) leaves only false to replay.
     */
    inner class ShowProgressCommand(@JvmField val arg0: Boolean) : ViewCommand<UserDeliveryView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserDeliveryView) {
            mvpView.showProgress(arg0)
        }
    }

    /**
     * Same strategy, so only the latest error flag is replayed.
     */
    inner class ShowErrorCommand(@JvmField val arg0: Boolean) : ViewCommand<UserDeliveryView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserDeliveryView) {
            mvpView.showError(arg0)
        }
    }

    inner class OnEmptyAddressListCommand : ViewCommand<UserDeliveryView>("onEmptyAddressList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserDeliveryView) {
            mvpView.onEmptyAddressList()
        }
    }

    /**
     * Replaced by each newer list, so a reattached view gets only the latest list.
     */
    inner class UpdateAddressListCommand(@JvmField val arg0: List<UserDeliveryAddressTypified>) : ViewCommand<UserDeliveryView>("updateAddressList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UserDeliveryView) {
            mvpView.updateAddressList(arg0)
        }
    }

    /**
     * arg0 to arg4 hold id, fiasId, house, flat and comment in that order, matching the parameters
     * of openAddAddressActivity.
     */
    inner class OpenAddAddressActivityCommand(@JvmField val arg0: Int?, @JvmField val arg1: String?, @JvmField val arg2: String?, @JvmField val arg3: String?, @JvmField val arg4: String?) : ViewCommand<UserDeliveryView>("openAddAddressActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UserDeliveryView) {
            mvpView.openAddAddressActivity(arg0, arg1, arg2, arg3, arg4)
        }
    }
}
