/*
 * Moxy view state for PickupSettingsView that implements every view method by wrapping the call in
 * a ViewCommand. Each method registers the command with viewCommands, forwards it to each attached
 * view, then notifies viewCommands again. Each command class carries the method's arguments and a
 * strategy class, which decides whether the queued command is replayed to views that attach later.
 * When no view is attached, a method returns right after beforeApply, so the command is only
 * queued and afterApply is skipped.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress

class `PickupSettingsView$$State` : MvpViewState<PickupSettingsView>(), PickupSettingsView {

    override fun showMainProgress(show: Boolean) {

        val command = ShowMainProgressCommand(show)
        // beforeApply runs before the view check so the strategy can record the command even with
        // no view attached; that record is what brings a recreated view back to its last state.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMainProgress(show)
        }

        // afterApply lets the strategy drop a command once it has been delivered, which is how
        // one-shot commands leave the queue.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, so a reattached view
     * sees just the last progress state, for example false after a load ends.
     */
    inner class ShowMainProgressCommand(@JvmField val arg0: Boolean) :
            ViewCommand<PickupSettingsView>("showMainProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.showMainProgress(arg0)
        }
    }

    override fun showSnackBar(message: String) {

        val command = ShowSnackBarCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSnackBar(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never queues the command, so a snackbar raised while no view is attached is
     * lost and is not repeated after recreation.
     */
    inner class ShowSnackBarCommand(@JvmField val arg0: String) :
            ViewCommand<PickupSettingsView>("showSnackBar", SkipStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.showSnackBar(arg0)
        }
    }

    override fun setAddress(address: String) {

        val command = SetAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setAddress(address)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call, so each reload adds another setAddress to the queue,
     * and a reattaching view replays them in order, ending with the newest text.
     */
    inner class SetAddressCommand(@JvmField val arg0: String) :
            ViewCommand<PickupSettingsView>("setAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.setAddress(arg0)
        }
    }

    override fun setForShop() {

        val command = SetForShopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setForShop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three layout commands also use AddToEndStrategy and have different tags, so a reattached
     * view replays every one queued so far in call order, and the last one applied is what stays
     * on screen.
     */
    inner class SetForShopCommand() :
            ViewCommand<PickupSettingsView>("setForShop", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.setForShop()
        }
    }

    override fun setForPvz() {

        val command = SetForPvzCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setForPvz()
        }

        viewCommands.afterApply(command)
    }

    inner class SetForPvzCommand() :
            ViewCommand<PickupSettingsView>("setForPvz", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.setForPvz()
        }
    }

    override fun setForFlat() {

        val command = SetForFlatCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setForFlat()
        }

        viewCommands.afterApply(command)
    }

    inner class SetForFlatCommand() :
            ViewCommand<PickupSettingsView>("setForFlat", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.setForFlat()
        }
    }

    override fun closeWindow() {

        val command = CloseWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * closeWindow is queued with AddToEndStrategy, so a view attaching after it was issued
     * receives it again on replay.
     */
    inner class CloseWindowCommand() :
            ViewCommand<PickupSettingsView>("closeWindow", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.closeWindow()
        }
    }

    override fun openChoosePvzActivity(receiptAddress: ReceiptAddress?) {

        val command = OpenChoosePvzActivityCommand(receiptAddress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openChoosePvzActivity(receiptAddress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy the command waits in the queue while no view is attached and
     * is removed once delivered, so it is not replayed on later reattaches.
     */
    inner class OpenChoosePvzActivityCommand(@JvmField val arg0: ReceiptAddress?) :
            ViewCommand<PickupSettingsView>("openChoosePvzActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.openChoosePvzActivity(arg0)
        }
    }

    override fun openChooseShopActivity(receiptAddress: ReceiptAddress?) {

        val command = OpenChooseShopActivityCommand(receiptAddress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openChooseShopActivity(receiptAddress)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenChooseShopActivityCommand(@JvmField val arg0: ReceiptAddress?) :
            ViewCommand<PickupSettingsView>("openChooseShopActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.openChooseShopActivity(arg0)
        }
    }

    /**
     * The argument may be null; it is stored in the command and handed to the view unchanged.
     */
    override fun openChooseFlatActivity(receiptAddress: ReceiptAddress?) {

        val command = OpenChooseFlatActivityCommand(receiptAddress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openChooseFlatActivity(receiptAddress)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenChooseFlatActivityCommand(@JvmField val arg0: ReceiptAddress?) :
            ViewCommand<PickupSettingsView>("openChooseFlatActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.openChooseFlatActivity(arg0)
        }
    }

    override fun openChoosePickupActivity() {

        val command = OpenChoosePickupActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openChoosePickupActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenChoosePickupActivityCommand() :
            ViewCommand<PickupSettingsView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.openChoosePickupActivity()
        }
    }

    override fun showChangeAddressAttentionInfo() {

        val command = ShowChangeAddressAttentionInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showChangeAddressAttentionInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This uses the same one-shot handling: a warning raised while no view is attached is shown
     * when a view next attaches.
     */
    inner class ShowChangeAddressAttentionInfoCommand() :
            ViewCommand<PickupSettingsView>("showChangeAddressAttentionInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PickupSettingsView) {
            mvpView.showChangeAddressAttentionInfo()
        }
    }
}
