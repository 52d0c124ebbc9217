/*
 * Every view call follows one pattern. It builds a command that holds the arguments and lets the
 * queue store it by its strategy. It stops there if no view is attached; otherwise it calls each
 * attached view and then lets the strategy drop what should not replay. OneExecutionStateStrategy
 * commands leave the queue once applied. AddToEndSingleStrategy commands stay, and an older
 * command of the same kind is removed when a new one is queued.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Queues each UnauthorizedProfileView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `UnauthorizedProfileView$$State` : MvpViewState<UnauthorizedProfileView>(), UnauthorizedProfileView {

    override fun openRateOrder(orderId: String, token: String?) {
        val command = OpenRateOrderCommand(orderId, token)
        // beforeApply queues the command before any view sees it, so a call made while no view is
        // attached is kept and applied when a view attaches.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here and afterApply is skipped, so the command stays
        // queued until a view takes it once.
        if (hasNotView()) return

        for (v in views) {
            v.openRateOrder(orderId, token)
        }

        // For OneExecutionStateStrategy this removes the command, so a rating screen opened once
        // is not opened again when a view re-attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Carries the nullable token unchanged, so a replay passes exactly what the presenter sent.
     */
    inner class OpenRateOrderCommand(val orderId: String, val token: String?) :
        ViewCommand<UnauthorizedProfileView>("openRateOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openRateOrder(orderId, token)
        }
    }

    /**
     * Example: a tap while no view is attached queues this command; the next view to attach opens
     * the pickup settings screen once, and then the command is gone.
     */
    override fun openPickupSettingsActivity() {
        val command = OpenPickupSettingsActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openPickupSettingsActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenPickupSettingsActivityCommand() :
        ViewCommand<UnauthorizedProfileView>("openPickupSettingsActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openPickupSettingsActivity()
        }
    }

    /**
     * forResult is kept in the command, so a replay opens the chooser the same way the live call
     * would have.
     */
    override fun openChoosePickupActivity(forResult: Boolean) {
        val command = OpenChoosePickupActivityCommand(forResult)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openChoosePickupActivity(forResult)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenChoosePickupActivityCommand(val forResult: Boolean) :
        ViewCommand<UnauthorizedProfileView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openChoosePickupActivity(forResult)
        }
    }

    /**
     * isLogged is the login state at the moment of the call, not at replay time.
     */
    override fun openSettings(isLogged: Boolean) {
        val command = OpenSettingsCommand(isLogged)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openSettings(isLogged)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenSettingsCommand(val isLogged: Boolean) :
        ViewCommand<UnauthorizedProfileView>("openSettings", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.openSettings(isLogged)
        }
    }

    /**
     * If this is called twice, the queue keeps only the second UpdateProfileCityCommand, and a
     * re-attached view refreshes the city once.
     */
    override fun updateProfileCity() {
        val command = UpdateProfileCityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateProfileCity()
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateProfileCityCommand() :
        ViewCommand<UnauthorizedProfileView>("updateProfileCity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.updateProfileCity()
        }
    }

    /**
     * The four receipt address commands are different kinds, so queuing one never removes another,
     * and replay runs them in order so the view ends on the latest. Example: empty, then
     * from-store, then empty again leaves from-store followed by the new empty, so the view ends
     * empty.
     */
    override fun showEmptyReceiptAddress() {
        val command = ShowEmptyReceiptAddressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showEmptyReceiptAddress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyReceiptAddressCommand() :
        ViewCommand<UnauthorizedProfileView>("showEmptyReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showEmptyReceiptAddress()
        }
    }

    /**
     * The address string is stored in the command, so a replay shows the store address as it was
     * when sent.
     */
    override fun showFromStoreReceiptAddress(address: String) {
        val command = ShowFromStoreReceiptAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showFromStoreReceiptAddress(address)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFromStoreReceiptAddressCommand(val address: String) :
        ViewCommand<UnauthorizedProfileView>("showFromStoreReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showFromStoreReceiptAddress(address)
        }
    }

    /**
     * Follows the same replay rules as the store address; only the view method differs.
     */
    override fun showFromPVZReceiptAddress(address: String) {
        val command = ShowFromPVZReceiptAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showFromPVZReceiptAddress(address)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFromPVZReceiptAddressCommand(val address: String) :
        ViewCommand<UnauthorizedProfileView>("showFromPVZReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showFromPVZReceiptAddress(address)
        }
    }

    /**
     * Receives the address already joined with the house and flat by the presenter.
     */
    override fun showToAddressReceiptAddress(address: String) {
        val command = ShowToAddressReceiptAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showToAddressReceiptAddress(address)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowToAddressReceiptAddressCommand(val address: String) :
        ViewCommand<UnauthorizedProfileView>("showToAddressReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UnauthorizedProfileView) {
            mvpView.showToAddressReceiptAddress(address)
        }
    }
}
