/*
 * Records every command the presenter sends to ChooseFlatView and forwards it to whichever views
 * are attached at that moment. Each interface method follows the same four steps: wrap the
 * arguments in an inner ViewCommand, give it to viewCommands.beforeApply so its strategy can queue
 * it, stop if no view is attached, otherwise call the same method on every attached view and then
 * viewCommands.afterApply. The queue that beforeApply fills is what Moxy replays when a view
 * attaches later. The strategy given to each command decides how long it stays queued.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.HouseFiasResponse
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress

/**
 * Acts as both the recorder (MvpViewState) and a ChooseFlatView, so the presenter calls it exactly
 * as it would call a real view and never needs to know whether a screen is currently attached.
 */
class `ChooseFlatView$$State` : MvpViewState<ChooseFlatView>(), ChooseFlatView {
    /**
     * The reference shape for every override below. For example, showAddressProgress(true)
     * followed by showAddressProgress(false) adds two commands to the end of the queue, so a view
     * attaching afterwards runs both in order and ends with the progress hidden.
     */
    override fun showAddressProgress(show: Boolean) {
        val command = ShowAddressProgressCommand(show)
        // Queueing happens before the attached-view check, so the call is recorded even when no
        // view exists yet; moving this below the return would lose every command sent while the
        // screen is detached.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and afterApply is skipped, so the command
        // waits in the queue until a view attaches and it is replayed.
        if (hasNotView()) return

        // The same arguments go to every attached view, in the iteration order of the views
        // collection.
        views.forEach {
            it.showAddressProgress(show)
        }

        // Runs only after all views have handled the call. Under AddToEndStrategy the command
        // stays queued for later replay; under OneExecutionStateStrategy this is the point where
        // the command leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given and no copy is made here, so a replay
     * passes that same list object to the new view.
     */
    override fun swapAddressSuggestions(addresses: List<AddressFiasResponse>) {
        val command = SwapAddressSuggestionsCommand(addresses)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.swapAddressSuggestions(addresses)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued after any earlier swapAddressSuggestions commands, so a replay first fills the
     * suggestions and then hides them, matching the order of the original calls.
     */
    override fun hideAddressSuggestions() {
        val command = HideAddressSuggestionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideAddressSuggestions()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, but a new command object is still created and queued on every call, so
     * repeated calls are replayed repeatedly.
     */
    override fun clearOtherFields() {
        val command = ClearOtherFieldsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.clearOtherFields()
        }

        viewCommands.afterApply(command)
    }

    override fun showHouseFlatAdditionViews(flag: Boolean) {
        val command = ShowHouseFlatAdditionViewsCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showHouseFlatAdditionViews(flag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A replay passes through every recorded value in order: true, false, true leaves house
     * progress showing on a view that attaches after the third call.
     */
    override fun showHouseProgress(show: Boolean) {
        val command = ShowHouseProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showHouseProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun swapHouseSuggestions(houses: List<HouseFiasResponse>) {
        val command = SwapHouseSuggestionsCommand(houses)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.swapHouseSuggestions(houses)
        }

        viewCommands.afterApply(command)
    }

    override fun hideHouseSuggestions() {
        val command = HideHouseSuggestionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideHouseSuggestions()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showHouseError and hideHouseError are separate commands in one queue, so after a replay the
     * visible state is set by whichever of the two was called last.
     */
    override fun showHouseError(message: String) {
        val command = ShowHouseErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showHouseError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideHouseError() {
        val command = HideHouseErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideHouseError()
        }

        viewCommands.afterApply(command)
    }

    override fun doneHouseInput(house: String) {
        val command = DoneHouseInputCommand(house)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.doneHouseInput(house)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The button's final enabled state after a replay equals the argument of the last recorded
     * call; enable=false then enable=true ends enabled.
     */
    override fun setApplyBtnEnable(enable: Boolean) {
        val command = SetApplyBtnEnableCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setApplyBtnEnable(enable)
        }

        viewCommands.afterApply(command)
    }

    override fun showInfo(message: String) {
        val command = ShowInfoCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showInfo(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showAddressError(message: String) {
        val command = ShowAddressErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAddressError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideAddressError() {
        val command = HideAddressErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideAddressError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Declared one-shot on the interface, but it is recorded by the same beforeApply step as the
     * queued commands; what differs is its strategy, which makes afterApply drop it once it has
     * run.
     */
    override fun saveResultAndClose(fullFiasAddress: FullFiasAddress) {
        val command = SaveResultAndCloseCommand(fullFiasAddress)
        viewCommands.beforeApply(command)

        // If the screen is detached when the close is requested, the command stays queued and the
        // close runs once a view attaches.
        if (hasNotView()) return

        views.forEach {
            it.saveResultAndClose(fullFiasAddress)
        }

        // Removing the command here is what keeps a later attach from closing the screen a second
        // time.
        viewCommands.afterApply(command)
    }

    /**
     * Replayed like the other queued commands, so a view that attaches later sees every
     * resumeAddressInput and doneAddressInput call in the order the presenter made them.
     */
    override fun resumeAddressInput(position: AddressFiasResponse) {
        val command = ResumeAddressInputCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.resumeAddressInput(position)
        }

        viewCommands.afterApply(command)
    }

    override fun doneAddressInput(position: AddressFiasResponse) {
        val command = DoneAddressInputCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.doneAddressInput(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Recorded with AddToEndStrategy, so every view that attaches later receives the initial
     * address again before any commands queued after it.
     */
    override fun setInitialData(address: FlatAddress) {
        val command = SetInitialDataCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setInitialData(address)
        }

        viewCommands.afterApply(command)
    }

    override fun showPickupTypes(show: Boolean) {
        val command = ShowPickupTypesCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showPickupTypes(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showMainProgress, showPickupTypes and showDeliveryError all stay queued and replay in the
     * order they were issued, so a call made later overrides an earlier one on screen.
     */
    override fun showMainProgress(show: Boolean) {
        val command = ShowMainProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMainProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showDeliveryError(message: String) {
        val command = ShowDeliveryErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDeliveryError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its strategy is OneExecutionStateStrategy, so a message sent while no view is attached is
     * shown once when a view attaches and is not queued again.
     */
    override fun showSnackBar(message: String) {
        val command = ShowSnackBarCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSnackBar(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showFavoriteAddressBlock(show: Boolean) {
        val command = ShowFavoriteAddressBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFavoriteAddressBlock(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Notification, block visibility and checkbox state are three separate queued commands, each
     * replayed in call order on a later attach.
     */
    override fun showFavoriteAddressNotification(show: Boolean) {
        val command = ShowFavoriteAddressNotificationCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFavoriteAddressNotification(show)
        }

        viewCommands.afterApply(command)
    }

    override fun setFavoriteAddressCheckBox(checked: Boolean) {
        val command = SetFavoriteAddressCheckBoxCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setFavoriteAddressCheckBox(checked)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like the close commands, and it carries the FlatAddress to the view unchanged.
     */
    override fun onBack(favoriteAddress: FlatAddress) {
        val command = OnBackCommand(favoriteAddress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onBack(favoriteAddress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot lifecycle as saveResultAndClose; a call made while detached is delivered once
     * a view attaches, and then dropped.
     */
    override fun saveResultWithFavoriteAddressAndClose(fullFiasAddress: FullFiasAddress) {
        val command = SaveResultWithFavoriteAddressAndCloseCommand(fullFiasAddress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.saveResultWithFavoriteAddressAndClose(fullFiasAddress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every command below keeps the arguments of one call and replays them through apply. The
     * string is the command's tag and the class is its strategy, which decides when the queue adds
     * or drops it; each should agree with the interface method it mirrors. As inner classes they
     * also keep a reference to this state object.
     */
    inner class SetInitialDataCommand(val address: FlatAddress) :
        ViewCommand<ChooseFlatView>(
            "setInitialData",
            AddToEndStrategy::class.java
        ) {
        /**
         * Invoked on replay for a view that attaches later; the live path above calls the views
         * directly and does not go through apply.
         */
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.setInitialData(address)
        }
    }

    inner class DoneAddressInputCommand(val position: AddressFiasResponse) :
        ViewCommand<ChooseFlatView>(
            "doneAddressInput",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.doneAddressInput(position)
        }
    }

    inner class ResumeAddressInputCommand(val position: AddressFiasResponse) :
        ViewCommand<ChooseFlatView>(
            "resumeAddressInput",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.resumeAddressInput(position)
        }
    }

    /**
     * The strategy named here, not the interface annotation, is what viewCommands consults, so
     * this class is what makes the close run only once.
     */
    inner class SaveResultAndCloseCommand(val fullFiasAddress: FullFiasAddress) :
        ViewCommand<ChooseFlatView>(
            "saveResultAndClose",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.saveResultAndClose(fullFiasAddress)
        }
    }

    /**
     * A command without fields: replaying it only repeats the call.
     */
    inner class HideAddressErrorCommand :
        ViewCommand<ChooseFlatView>(
            "hideAddressError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.hideAddressError()
        }
    }

    inner class ShowAddressErrorCommand(val message: String) :
        ViewCommand<ChooseFlatView>(
            "showAddressError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showAddressError(message)
        }
    }


    inner class ShowInfoCommand(val message: String) :
        ViewCommand<ChooseFlatView>(
            "showInfo",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showInfo(message)
        }
    }

    inner class SetApplyBtnEnableCommand(val enable: Boolean) :
        ViewCommand<ChooseFlatView>(
            "setApplyBtnEnable",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.setApplyBtnEnable(enable)
        }
    }

    /**
     * Stores the house string exactly as given, so an empty string is replayed as an empty string.
     */
    inner class DoneHouseInputCommand(val house: String) :
        ViewCommand<ChooseFlatView>(
            "doneHouseInput",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.doneHouseInput(house)
        }
    }

    inner class HideHouseErrorCommand :
        ViewCommand<ChooseFlatView>(
            "hideHouseError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.hideHouseError()
        }
    }

    inner class ShowHouseErrorCommand(val message: String) :
        ViewCommand<ChooseFlatView>(
            "showHouseError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showHouseError(message)
        }
    }

    inner class HideHouseSuggestionsCommand :
        ViewCommand<ChooseFlatView>(
            "hideHouseSuggestions",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.hideHouseSuggestions()
        }
    }

    /**
     * Holds the house list by reference, the same way the address suggestion command does.
     */
    inner class SwapHouseSuggestionsCommand(val houses: List<HouseFiasResponse>) :
        ViewCommand<ChooseFlatView>(
            "swapHouseSuggestions",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.swapHouseSuggestions(houses)
        }
    }

    inner class ShowHouseProgressCommand(val show: Boolean) :
        ViewCommand<ChooseFlatView>(
            "showHouseProgress",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showHouseProgress(show)
        }
    }

    inner class ShowHouseFlatAdditionViewsCommand(val flag: Boolean) :
        ViewCommand<ChooseFlatView>(
            "showHouseFlatAdditionViews",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showHouseFlatAdditionViews(flag)
        }
    }

    inner class ClearOtherFieldsCommand :
        ViewCommand<ChooseFlatView>(
            "clearOtherFields",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.clearOtherFields()
        }
    }

    inner class HideAddressSuggestionsCommand :
        ViewCommand<ChooseFlatView>(
            "hideAddressSuggestions",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.hideAddressSuggestions()
        }
    }

    inner class SwapAddressSuggestionsCommand(val addresses: List<AddressFiasResponse>) :
        ViewCommand<ChooseFlatView>(
            "swapAddressSuggestions",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.swapAddressSuggestions(addresses)
        }
    }

    /**
     * One instance per call, so ten progress toggles leave ten commands in the queue, each
     * replayed in turn.
     */
    inner class ShowAddressProgressCommand(val show: Boolean) :
        ViewCommand<ChooseFlatView>(
            "showAddressProgress",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showAddressProgress(show)
        }
    }

    inner class ShowPickupTypesCommand(val show: Boolean) :
        ViewCommand<ChooseFlatView>(
            "showPickupTypes",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showPickupTypes(show)
        }
    }

    inner class ShowMainProgressCommand(val show: Boolean) :
        ViewCommand<ChooseFlatView>(
            "showMainProgress",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showMainProgress(show)
        }
    }

    inner class ShowDeliveryErrorCommand(val message: String) :
        ViewCommand<ChooseFlatView>(
            "showDeliveryError",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showDeliveryError(message)
        }
    }

    /**
     * A snackbar message is shown once, so a view that attaches later does not show it again.
     */
    inner class ShowSnackBarCommand(val message: String) :
        ViewCommand<ChooseFlatView>(
            "showSnackBar",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Delivers the stored message unchanged; once this has run on a view, the one-shot
         * strategy removes the command.
         */
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showSnackBar(message)
        }
    }

    /**
     * Queued with AddToEndStrategy, so each recorded show value is replayed to a newly attached
     * view in call order.
     */
    inner class ShowFavoriteAddressBlockCommand(val show: Boolean) :
        ViewCommand<ChooseFlatView>(
            "showFavoriteAddressBlock",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showFavoriteAddressBlock(show)
        }
    }

    inner class ShowFavoriteAddressNotificationCommand(val show: Boolean) :
        ViewCommand<ChooseFlatView>(
            "showFavoriteAddressNotification",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.showFavoriteAddressNotification(show)
        }
    }

    inner class SetFavoriteAddressCheckBoxCommand(val checked: Boolean) :
        ViewCommand<ChooseFlatView>(
            "setFavoriteAddressCheckBox",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.setFavoriteAddressCheckBox(checked)
        }
    }

    /**
     * Uses OneExecutionStateStrategy to agree with the interface, so a back action is delivered to
     * a view once and then dropped.
     */
    inner class OnBackCommand(val favoriteAddress: FlatAddress) :
        ViewCommand<ChooseFlatView>(
            "onBack",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.onBack(favoriteAddress)
        }
    }

    /**
     * The last one-shot command; its strategy class agrees with the annotation on the interface
     * method it mirrors.
     */
    inner class SaveResultWithFavoriteAddressAndCloseCommand(val fullFiasAddress: FullFiasAddress) :
        ViewCommand<ChooseFlatView>(
            "saveResultWithFavoriteAddressAndClose",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Passes the same FullFiasAddress instance that was given to
         * saveResultWithFavoriteAddressAndClose.
         */
        override fun apply(mvpView: ChooseFlatView) {
            mvpView.saveResultWithFavoriteAddressAndClose(fullFiasAddress)
        }
    }
}
