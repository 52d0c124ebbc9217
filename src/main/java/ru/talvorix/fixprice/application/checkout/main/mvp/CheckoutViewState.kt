/*
 * Records each call a presenter makes on CheckoutView and forwards it to every attached view,
 * keeping a queue of commands so a view that attaches later can be brought to the same state. Each
 * interface method wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply, where the command's strategy updates the queue. It then returns early
 * if no view is attached; otherwise it calls the same method on each view in views and finishes
 * with afterApply. Nine commands use OneExecutionStateStrategy and leave the queue once delivered:
 * setPromocodeText, deletePromocode, the String overload of showErrorPromocodeText,
 * showSuccessfulPromocodeText, showCancelBtn, showCancelBtnLoading, showApplyBtnLoading,
 * hideAllPromotions and openPromoActivity. Every other command uses AddToEndSingleStrategy, which
 * keeps only the latest command of its kind for replay.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import java.math.BigDecimal

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `CheckoutView$$State` : MvpViewState<CheckoutView>(), CheckoutView {

    /**
     * Every override below has the same shape as this one. The command is built and queued before
     * the view check, so the call is remembered even while no view is attached and is replayed
     * when one attaches.
     */
    override fun hideOnlinePayment() {
        val command = HideOnlinePaymentCommand()
        // Under AddToEndSingleStrategy, beforeApply drops an earlier HideOnlinePaymentCommand from
        // the queue and appends this one, so calling the method three times leaves a single queued
        // entry.
        viewCommands.beforeApply(command)

        // With no view attached the method stops once the command is queued. Skipping afterApply
        // only matters for strategies that act there, such as OneExecutionStateStrategy.
        if (hasNotView()) return

        // views can hold more than one view, and each one receives the same call with the same
        // arguments.
        for (view in views) view.hideOnlinePayment()

        // afterApply tells the strategy the command has been delivered. AddToEndSingleStrategy
        // leaves the queue as it is here, so the command stays available for later replay.
        viewCommands.afterApply(command)
    }

    /**
     * The view state invokes apply when it replays the queue to a newly attached view. The first
     * constructor argument is the command's tag and matches the method name.
     */
    inner class HideOnlinePaymentCommand : ViewCommand<CheckoutView>("hideOnlinePayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideOnlinePayment()
        }
    }

    /**
     * Keeps the FinalPaymentBlockData reference it receives. A later call replaces the queued
     * command, so a view attaching afterwards receives only the most recent block data.
     */
    override fun updateFinalPaymentBlock(data: CheckoutPresenter.FinalPaymentBlockData) {
        val command = UpdateFinalPaymentBlockCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateFinalPaymentBlock(data)

        viewCommands.afterApply(command)
    }

    /**
     * The data is stored as given, with no copy. If the caller changes that object after the call,
     * a replay delivers the changed contents.
     */
    inner class UpdateFinalPaymentBlockCommand(val data: CheckoutPresenter.FinalPaymentBlockData) : ViewCommand<CheckoutView>("updateFinalPaymentBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateFinalPaymentBlock(data)
        }
    }

    /**
     * This command and SetErrorIncreaseDecreaseDescriptionCommand are separate kinds, and each
     * replaces only its own earlier entry. For example, setErrorIncreaseDecreaseDescription("a")
     * followed by this call leaves both commands queued in that order, and a replay runs them in
     * that order.
     */
    override fun setDefaultErrorIncreaseDecreaseDescription() {
        val command = SetDefaultErrorIncreaseDecreaseDescriptionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setDefaultErrorIncreaseDecreaseDescription()

        viewCommands.afterApply(command)
    }

    inner class SetDefaultErrorIncreaseDecreaseDescriptionCommand : ViewCommand<CheckoutView>("setDefaultErrorIncreaseDecreaseDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setDefaultErrorIncreaseDecreaseDescription()
        }
    }

    /**
     * The text is passed through unchanged. Calling with "a" and then "b" leaves only the "b"
     * command queued, so a reattaching view receives "b".
     */
    override fun setErrorIncreaseDecreaseDescription(text: String) {
        val command = SetErrorIncreaseDecreaseDescriptionCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setErrorIncreaseDecreaseDescription(text)

        viewCommands.afterApply(command)
    }

    inner class SetErrorIncreaseDecreaseDescriptionCommand(val text: String) : ViewCommand<CheckoutView>("setErrorIncreaseDecreaseDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setErrorIncreaseDecreaseDescription(text)
        }
    }

    /**
     * Calling showPLoadingDecrease(true) and then showPLoadingDecrease(false) leaves only the
     * false command queued. A view attaching afterwards therefore never sees the true state.
     */
    override fun showPLoadingDecrease(show: Boolean) {
        val command = ShowPLoadingDecreaseCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPLoadingDecrease(show)

        viewCommands.afterApply(command)
    }

    inner class ShowPLoadingDecreaseCommand(val show: Boolean) : ViewCommand<CheckoutView>("showPLoadingDecrease", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPLoadingDecrease(show)
        }
    }

    /**
     * This flag is queued independently of showPLoadingDecrease. A replay delivers the last value
     * of each: decrease=false and increase=true if those were the final calls.
     */
    override fun showPLoadingIncrease(show: Boolean) {
        val command = ShowPLoadingIncreaseCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPLoadingIncrease(show)

        viewCommands.afterApply(command)
    }

    inner class ShowPLoadingIncreaseCommand(val show: Boolean) : ViewCommand<CheckoutView>("showPLoadingIncrease", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPLoadingIncrease(show)
        }
    }

    /**
     * Visibility of the points field is queued separately from enablePointsAmountEditText. A
     * replay can restore a field that is both visible and disabled if those were the last values
     * sent.
     */
    override fun showPointsAmountEditText(show: Boolean) {
        val command = ShowPointsAmountEditTextCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPointsAmountEditText(show)

        viewCommands.afterApply(command)
    }

    inner class ShowPointsAmountEditTextCommand(val show: Boolean) : ViewCommand<CheckoutView>("showPointsAmountEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPointsAmountEditText(show)
        }
    }

    /**
     * Holds one Boolean. Only the most recent value is kept for replay, so toggling true, false,
     * true queues a single true command.
     */
    override fun showErrorLoyaltyInfo(show: Boolean) {
        val command = ShowErrorLoyaltyInfoCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showErrorLoyaltyInfo(show)

        viewCommands.afterApply(command)
    }

    inner class ShowErrorLoyaltyInfoCommand(val show: Boolean) : ViewCommand<CheckoutView>("showErrorLoyaltyInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showErrorLoyaltyInfo(show)
        }
    }

    /**
     * Each call replaces the previously queued ShowDateTimeNotificationBlockCommand, whatever its
     * flag was.
     */
    override fun showDateTimeNotificationBlock(show: Boolean) {
        val command = ShowDateTimeNotificationBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDateTimeNotificationBlock(show)

        viewCommands.afterApply(command)
    }

    inner class ShowDateTimeNotificationBlockCommand(val show: Boolean) : ViewCommand<CheckoutView>("showDateTimeNotificationBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDateTimeNotificationBlock(show)
        }
    }

    /**
     * Takes no arguments, so once it has been called, a single entry for it remains queued and is
     * replayed to every view that attaches afterwards.
     */
    override fun plUnauthNotificationBlock() {
        val command = PlUnauthNotificationBlockCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.plUnauthNotificationBlock()

        viewCommands.afterApply(command)
    }

    inner class PlUnauthNotificationBlockCommand : ViewCommand<CheckoutView>("plUnauthNotificationBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.plUnauthNotificationBlock()
        }
    }

    /**
     * The text is kept as the latest value of its own command kind. Replays hand the most recent
     * string to each newly attached view.
     */
    override fun initDescriptionTextPlUnauthBottomSheet(text: String) {
        val command = InitDescriptionTextPlUnauthBottomSheetCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.initDescriptionTextPlUnauthBottomSheet(text)

        viewCommands.afterApply(command)
    }

    inner class InitDescriptionTextPlUnauthBottomSheetCommand(val text: String) : ViewCommand<CheckoutView>("initDescriptionTextPlUnauthBottomSheet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.initDescriptionTextPlUnauthBottomSheet(text)
        }
    }

    /**
     * The command stays queued after delivery, so a view that attaches later, for example after
     * recreation, receives showPLInfoBottomSheet again with the latest text.
     */
    override fun showPLInfoBottomSheet(text: String) {
        val command = ShowPLInfoBottomSheetCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPLInfoBottomSheet(text)

        viewCommands.afterApply(command)
    }

    inner class ShowPLInfoBottomSheetCommand(val text: String) : ViewCommand<CheckoutView>("showPLInfoBottomSheet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPLInfoBottomSheet(text)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, unlike openPromoActivity. The entry remains queued after
     * delivery and is replayed to any view that attaches later.
     */
    override fun openAccountRequestCodeActivity() {
        val command = OpenAccountRequestCodeActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openAccountRequestCodeActivity()

        viewCommands.afterApply(command)
    }

    inner class OpenAccountRequestCodeActivityCommand : ViewCommand<CheckoutView>("openAccountRequestCodeActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.openAccountRequestCodeActivity()
        }
    }

    /**
     * Hiding and validating the bonus error are separate kinds. After
     * validateBonusAmountError("x") and then hideBonusAmountError(), both are queued in that
     * order; calling validate again moves its entry behind the hide entry.
     */
    override fun hideBonusAmountError() {
        val command = HideBonusAmountErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideBonusAmountError()

        viewCommands.afterApply(command)
    }

    inner class HideBonusAmountErrorCommand : ViewCommand<CheckoutView>("hideBonusAmountError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideBonusAmountError()
        }
    }

    /**
     * The message is stored in the command, and only the newest message survives in the queue for
     * replay.
     */
    override fun validateBonusAmountError(message: String) {
        val command = ValidateBonusAmountErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.validateBonusAmountError(message)

        viewCommands.afterApply(command)
    }

    inner class ValidateBonusAmountErrorCommand(val message: String) : ViewCommand<CheckoutView>("validateBonusAmountError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.validateBonusAmountError(message)
        }
    }

    /**
     * This command and OpenCompleteProfile150_200Command are distinct kinds. If both have been
     * called, both stay queued and a reattaching view receives both in queue order.
     */
    override fun openCompleteProfile130() {
        val command = OpenCompleteProfile130Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openCompleteProfile130()

        viewCommands.afterApply(command)
    }

    inner class OpenCompleteProfile130Command : ViewCommand<CheckoutView>("openCompleteProfile130", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.openCompleteProfile130()
        }
    }

    /**
     * Replaces only an earlier OpenCompleteProfile150_200Command and leaves any queued
     * OpenCompleteProfile130Command untouched.
     */
    override fun openCompleteProfile150_200() {
        val command = OpenCompleteProfile150_200Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openCompleteProfile150_200()

        viewCommands.afterApply(command)
    }

    inner class OpenCompleteProfile150_200Command : ViewCommand<CheckoutView>("openCompleteProfile150_200", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.openCompleteProfile150_200()
        }
    }

    /**
     * The last flag passed is the one a reattaching view receives.
     */
    override fun showLoyaltyCompleteProfileNotification(show: Boolean) {
        val command = ShowLoyaltyCompleteProfileNotificationCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showLoyaltyCompleteProfileNotification(show)

        viewCommands.afterApply(command)
    }

    inner class ShowLoyaltyCompleteProfileNotificationCommand(val show: Boolean) : ViewCommand<CheckoutView>("showLoyaltyCompleteProfileNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showLoyaltyCompleteProfileNotification(show)
        }
    }

    /**
     * The description text is kept apart from the available-points text, so each replays its own
     * latest string.
     */
    override fun setLoyaltyInfoDescription(text: String) {
        val command = SetLoyaltyInfoDescriptionCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setLoyaltyInfoDescription(text)

        viewCommands.afterApply(command)
    }

    inner class SetLoyaltyInfoDescriptionCommand(val text: String) : ViewCommand<CheckoutView>("setLoyaltyInfoDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setLoyaltyInfoDescription(text)
        }
    }

    /**
     * Holds the latest visibility flag for the minimum-payment line in the loyalty info.
     */
    override fun showLoyaltyInfoMinActualPayment(show: Boolean) {
        val command = ShowLoyaltyInfoMinActualPaymentCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showLoyaltyInfoMinActualPayment(show)

        viewCommands.afterApply(command)
    }

    inner class ShowLoyaltyInfoMinActualPaymentCommand(val show: Boolean) : ViewCommand<CheckoutView>("showLoyaltyInfoMinActualPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showLoyaltyInfoMinActualPayment(show)
        }
    }

    /**
     * The points text is set through this command and shown or hidden through
     * showLoyaltyInfoAvailablePoints. A replay restores both, in the order their latest calls were
     * queued.
     */
    override fun setLoyaltyInfoAvailablePoints(text: String) {
        val command = SetLoyaltyInfoAvailablePointsCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setLoyaltyInfoAvailablePoints(text)

        viewCommands.afterApply(command)
    }

    inner class SetLoyaltyInfoAvailablePointsCommand(val text: String) : ViewCommand<CheckoutView>("setLoyaltyInfoAvailablePoints", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setLoyaltyInfoAvailablePoints(text)
        }
    }

    /**
     * Changing visibility does not touch the queued points text; each kind keeps its own latest
     * entry.
     */
    override fun showLoyaltyInfoAvailablePoints(show: Boolean) {
        val command = ShowLoyaltyInfoAvailablePointsCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showLoyaltyInfoAvailablePoints(show)

        viewCommands.afterApply(command)
    }

    inner class ShowLoyaltyInfoAvailablePointsCommand(val show: Boolean) : ViewCommand<CheckoutView>("showLoyaltyInfoAvailablePoints", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showLoyaltyInfoAvailablePoints(show)
        }
    }

    /**
     * The Float is delivered as given. Calling with 150f and then 200f leaves only the 200f
     * command queued, so a reattaching view receives 200f.
     */
    override fun setPointsAmount(amount: Float) {
        val command = SetPointsAmountCommand(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setPointsAmount(amount)

        viewCommands.afterApply(command)
    }

    /**
     * The amount is stored as a primitive Float, so the replayed value matches what was passed at
     * call time.
     */
    inner class SetPointsAmountCommand(val amount: Float) : ViewCommand<CheckoutView>("setPointsAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setPointsAmount(amount)
        }
    }

    /**
     * Enablement is queued apart from visibility (showPointsAmountEditText), so a replay restores
     * both independently.
     */
    override fun enablePointsAmountEditText(enabled: Boolean) {
        val command = EnablePointsAmountEditTextCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.enablePointsAmountEditText(enabled)

        viewCommands.afterApply(command)
    }

    inner class EnablePointsAmountEditTextCommand(val enabled: Boolean) : ViewCommand<CheckoutView>("enablePointsAmountEditText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.enablePointsAmountEditText(enabled)
        }
    }

    /**
     * Takes no arguments and is queued separately from setCheckDecreaseTv and setCheckIncreaseTv.
     * All three can sit in the queue together and are replayed in their queued order.
     */
    override fun setClearCheckTv() {
        val command = SetClearCheckTvCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setClearCheckTv()

        viewCommands.afterApply(command)
    }

    inner class SetClearCheckTvCommand : ViewCommand<CheckoutView>("setClearCheckTv", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setClearCheckTv()
        }
    }

    /**
     * Only the last checked value is kept for replay.
     */
    override fun setCheckDecreaseTv(checked: Boolean) {
        val command = SetCheckDecreaseTvCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setCheckDecreaseTv(checked)

        viewCommands.afterApply(command)
    }

    inner class SetCheckDecreaseTvCommand(val checked: Boolean) : ViewCommand<CheckoutView>("setCheckDecreaseTv", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setCheckDecreaseTv(checked)
        }
    }

    /**
     * Both flags travel in one command. A later call replaces the pair as a whole, so
     * checked=true, enabled=false followed by checked=false, enabled=true replays only the second
     * pair.
     */
    override fun setCheckIncreaseTv(checked: Boolean, enabled: Boolean) {
        val command = SetCheckIncreaseTvCommand(checked, enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setCheckIncreaseTv(checked, enabled)

        viewCommands.afterApply(command)
    }

    /**
     * Stores the two Booleans together so they are always replayed as a matched pair.
     */
    inner class SetCheckIncreaseTvCommand(val checked: Boolean, val enabled: Boolean) : ViewCommand<CheckoutView>("setCheckIncreaseTv", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setCheckIncreaseTv(checked, enabled)
        }
    }

    /**
     * Kept separately from EnableIncreaseTvCommand, so disabling one button does not remove the
     * queued state of the other.
     */
    override fun enableDecreaseTv(enabled: Boolean) {
        val command = EnableDecreaseTvCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.enableDecreaseTv(enabled)

        viewCommands.afterApply(command)
    }

    inner class EnableDecreaseTvCommand(val enabled: Boolean) : ViewCommand<CheckoutView>("enableDecreaseTv", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.enableDecreaseTv(enabled)
        }
    }

    /**
     * Mirrors enableDecreaseTv for the increase control; only the latest flag is kept.
     */
    override fun enableIncreaseTv(enabled: Boolean) {
        val command = EnableIncreaseTvCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.enableIncreaseTv(enabled)

        viewCommands.afterApply(command)
    }

    inner class EnableIncreaseTvCommand(val enabled: Boolean) : ViewCommand<CheckoutView>("enableIncreaseTv", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.enableIncreaseTv(enabled)
        }
    }

    /**
     * The latest visibility of the whole loyalty block is kept and replayed.
     */
    override fun showLoyaltyInfoBlock(show: Boolean) {
        val command = ShowLoyaltyInfoBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showLoyaltyInfoBlock(show)

        viewCommands.afterApply(command)
    }

    inner class ShowLoyaltyInfoBlockCommand(val show: Boolean) : ViewCommand<CheckoutView>("showLoyaltyInfoBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showLoyaltyInfoBlock(show)
        }
    }

    /**
     * This command and the four ShowElCheckNotification commands are five separate kinds. For
     * example, after showElCheckNotificationDefault(true) and then hideElCheckNotification(), both
     * stay queued and replay in that order.
     */
    override fun hideElCheckNotification() {
        val command = HideElCheckNotificationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideElCheckNotification()

        viewCommands.afterApply(command)
    }

    inner class HideElCheckNotificationCommand : ViewCommand<CheckoutView>("hideElCheckNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideElCheckNotification()
        }
    }

    /**
     * Replaces only an earlier Default command. Any NoUser, OtherReceiver or Unauthorized variant
     * already queued stays in place.
     */
    override fun showElCheckNotificationDefault(show: Boolean) {
        val command = ShowElCheckNotificationDefaultCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showElCheckNotificationDefault(show)

        viewCommands.afterApply(command)
    }

    inner class ShowElCheckNotificationDefaultCommand(val show: Boolean) : ViewCommand<CheckoutView>("showElCheckNotificationDefault", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showElCheckNotificationDefault(show)
        }
    }

    /**
     * Stored independently of the other ElCheck variants. If several have been sent with true, a
     * replay delivers each of them.
     */
    override fun showElCheckNotificationNoUser(show: Boolean) {
        val command = ShowElCheckNotificationNoUserCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showElCheckNotificationNoUser(show)

        viewCommands.afterApply(command)
    }

    inner class ShowElCheckNotificationNoUserCommand(val show: Boolean) : ViewCommand<CheckoutView>("showElCheckNotificationNoUser", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showElCheckNotificationNoUser(show)
        }
    }

    /**
     * Keeps the latest flag for the other-receiver variant only.
     */
    override fun showElCheckNotificationOtherReceiver(show: Boolean) {
        val command = ShowElCheckNotificationOtherReceiverCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showElCheckNotificationOtherReceiver(show)

        viewCommands.afterApply(command)
    }

    inner class ShowElCheckNotificationOtherReceiverCommand(val show: Boolean) : ViewCommand<CheckoutView>("showElCheckNotificationOtherReceiver", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showElCheckNotificationOtherReceiver(show)
        }
    }

    /**
     * Keeps the latest flag for the unauthorized variant only.
     */
    override fun showElCheckNotificationUnauthorized(show: Boolean) {
        val command = ShowElCheckNotificationUnauthorizedCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showElCheckNotificationUnauthorized(show)

        viewCommands.afterApply(command)
    }

    inner class ShowElCheckNotificationUnauthorizedCommand(val show: Boolean) : ViewCommand<CheckoutView>("showElCheckNotificationUnauthorized", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showElCheckNotificationUnauthorized(show)
        }
    }

    /**
     * The message string is replayed to views that attach later, because the command is not
     * removed after delivery.
     */
    override fun onShopErrorNotification(message: String) {
        val command = OnShopErrorNotificationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onShopErrorNotification(message)

        viewCommands.afterApply(command)
    }

    inner class OnShopErrorNotificationCommand(val message: String) : ViewCommand<CheckoutView>("onShopErrorNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.onShopErrorNotification(message)
        }
    }

    /**
     * Uses OneExecutionStateStrategy. beforeApply appends the command and afterApply removes it
     * once it reaches the attached views, so later attachments do not receive it.
     */
    override fun hideAllPromotions() {
        val command = HideAllPromotionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideAllPromotions()

        viewCommands.afterApply(command)
    }

    /**
     * If this command is queued while no view is attached, it waits in the queue and is delivered
     * to the first view that attaches; it is then dropped.
     */
    inner class HideAllPromotionsCommand : ViewCommand<CheckoutView>("hideAllPromotions", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideAllPromotions()
        }
    }

    /**
     * Only the latest flag is kept, so a reattaching view sees the last known connectivity error
     * state.
     */
    override fun showNoInternetError(show: Boolean) {
        val command = ShowNoInternetErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showNoInternetError(show)

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetErrorCommand(val show: Boolean) : ViewCommand<CheckoutView>("showNoInternetError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showNoInternetError(show)
        }
    }

    /**
     * Delivered once. A view created after delivery gets no promocode text from the queue and has
     * to be filled some other way.
     */
    override fun setPromocodeText(text: String) {
        val command = SetPromocodeTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setPromocodeText(text)

        viewCommands.afterApply(command)
    }

    inner class SetPromocodeTextCommand(val text: String) : ViewCommand<CheckoutView>("setPromocodeText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setPromocodeText(text)
        }
    }

    /**
     * Runs once per delivery and is not part of the state replayed later.
     */
    override fun deletePromocode() {
        val command = DeletePromocodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.deletePromocode()

        viewCommands.afterApply(command)
    }

    inner class DeletePromocodeCommand : ViewCommand<CheckoutView>("deletePromocode", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.deletePromocode()
        }
    }

    /**
     * Takes no argument and uses a different command class from the String overload, although both
     * carry the tag "showErrorPromocodeText". It also uses AddToEndSingleStrategy, so it remains
     * queued after delivery, while the String version does not.
     */
    override fun showErrorPromocodeText() {
        val command = ShowErrorPromocodeText1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showErrorPromocodeText()

        viewCommands.afterApply(command)
    }

    /**
     * The class name differs from ShowErrorPromocodeTextCommand, so queue handling by class treats
     * the two overloads as different kinds.
     */
    inner class ShowErrorPromocodeText1Command : ViewCommand<CheckoutView>("showErrorPromocodeText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showErrorPromocodeText()
        }
    }

    /**
     * Delivered once with the given text and removed from the queue afterwards.
     */
    override fun showErrorPromocodeText(text: String) {
        val command = ShowErrorPromocodeTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showErrorPromocodeText(text)

        viewCommands.afterApply(command)
    }

    inner class ShowErrorPromocodeTextCommand(val text: String) : ViewCommand<CheckoutView>("showErrorPromocodeText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showErrorPromocodeText(text)
        }
    }

    /**
     * Removed from the queue after delivery, so a success message is shown only to the views
     * attached at that moment.
     */
    override fun showSuccessfulPromocodeText() {
        val command = ShowSuccessfulPromocodeTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSuccessfulPromocodeText()

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessfulPromocodeTextCommand : ViewCommand<CheckoutView>("showSuccessfulPromocodeText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showSuccessfulPromocodeText()
        }
    }

    /**
     * Button visibility here is one-shot: a recreated view does not get it back from the queue.
     */
    override fun showCancelBtn(show: Boolean) {
        val command = ShowCancelBtnCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showCancelBtn(show)

        viewCommands.afterApply(command)
    }

    inner class ShowCancelBtnCommand(val show: Boolean) : ViewCommand<CheckoutView>("showCancelBtn", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showCancelBtn(show)
        }
    }

    /**
     * One-shot like showCancelBtn. A loading flag sent while a view is attached is not replayed
     * later.
     */
    override fun showCancelBtnLoading(show: Boolean) {
        val command = ShowCancelBtnLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showCancelBtnLoading(show)

        viewCommands.afterApply(command)
    }

    inner class ShowCancelBtnLoadingCommand(val show: Boolean) : ViewCommand<CheckoutView>("showCancelBtnLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showCancelBtnLoading(show)
        }
    }

    /**
     * If called while no view is attached, the command waits and reaches the next attaching view
     * once, then leaves the queue.
     */
    override fun showApplyBtnLoading(show: Boolean) {
        val command = ShowApplyBtnLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showApplyBtnLoading(show)

        viewCommands.afterApply(command)
    }

    inner class ShowApplyBtnLoadingCommand(val show: Boolean) : ViewCommand<CheckoutView>("showApplyBtnLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showApplyBtnLoading(show)
        }
    }

    /**
     * Unlike the promocode commands around it, this one uses AddToEndSingleStrategy, so the
     * block's visibility is restored on every reattach.
     */
    override fun showPromocodeBlock(show: Boolean) {
        val command = ShowPromocodeBlockCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPromocodeBlock(show)

        viewCommands.afterApply(command)
    }

    inner class ShowPromocodeBlockCommand(val show: Boolean) : ViewCommand<CheckoutView>("showPromocodeBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPromocodeBlock(show)
        }
    }

    /**
     * The request code is passed to the view unchanged. Being one-shot, the command starts the
     * screen once rather than on each reattach.
     */
    override fun openPromoActivity(requestCode: Int) {
        val command = OpenPromoActivityCommand(requestCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openPromoActivity(requestCode)

        viewCommands.afterApply(command)
    }

    inner class OpenPromoActivityCommand(val requestCode: Int) : ViewCommand<CheckoutView>("openPromoActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.openPromoActivity(requestCode)
        }
    }

    /**
     * Takes no arguments; after the first call a single entry stays queued for every later
     * attachment.
     */
    override fun setPaymentBtnMargin() {
        val command = SetPaymentBtnMarginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setPaymentBtnMargin()

        viewCommands.afterApply(command)
    }

    inner class SetPaymentBtnMarginCommand : ViewCommand<CheckoutView>("setPaymentBtnMargin", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setPaymentBtnMargin()
        }
    }

    /**
     * Both flags are stored together, and the latest pair replaces any earlier
     * ShowDiscountBlockType7Command.
     */
    override fun showDiscountBlockType7(first: Boolean, second: Boolean) {
        val command = ShowDiscountBlockType7Command(first, second)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDiscountBlockType7(first, second)

        viewCommands.afterApply(command)
    }

    inner class ShowDiscountBlockType7Command(val first: Boolean, val second: Boolean) : ViewCommand<CheckoutView>("showDiscountBlockType7", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDiscountBlockType7(first, second)
        }
    }

    /**
     * Queued independently of the other discount block types, so Type1, Type2, Type3 and Type7 can
     * all be present in the queue at once.
     */
    override fun showDiscountBlockType3(first: Boolean, second: Boolean) {
        val command = ShowDiscountBlockType3Command(first, second)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDiscountBlockType3(first, second)

        viewCommands.afterApply(command)
    }

    inner class ShowDiscountBlockType3Command(val first: Boolean, val second: Boolean) : ViewCommand<CheckoutView>("showDiscountBlockType3", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDiscountBlockType3(first, second)
        }
    }

    /**
     * Carries four values in one command. For example, first=true, priority, amount=50f,
     * second=false is replayed as exactly that tuple until the next call replaces it.
     */
    override fun showDiscountBlockType2(first: Boolean, priority: PromotionPriorityEnum, amount: Float, second: Boolean) {
        val command = ShowDiscountBlockType2Command(first, priority, amount, second)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDiscountBlockType2(first, priority, amount, second)

        viewCommands.afterApply(command)
    }

    /**
     * priority and amount are kept alongside the two flags, so a replay cannot mix values from
     * different calls.
     */
    inner class ShowDiscountBlockType2Command(val first: Boolean, val priority: PromotionPriorityEnum, val amount: Float, val second: Boolean) : ViewCommand<CheckoutView>("showDiscountBlockType2", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDiscountBlockType2(first, priority, amount, second)
        }
    }

    /**
     * Holds the latest pair of flags for discount block type 1.
     */
    override fun showDiscountBlockType1(first: Boolean, second: Boolean) {
        val command = ShowDiscountBlockType1Command(first, second)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDiscountBlockType1(first, second)

        viewCommands.afterApply(command)
    }

    inner class ShowDiscountBlockType1Command(val first: Boolean, val second: Boolean) : ViewCommand<CheckoutView>("showDiscountBlockType1", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDiscountBlockType1(first, second)
        }
    }

    /**
     * Both strings are delivered together. This command is separate from updatePaymentButtonText,
     * so both can be queued and are replayed in queue order.
     */
    override fun updatePaymentButton(first: String, second: String) {
        val command = UpdatePaymentButtonCommand(first, second)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updatePaymentButton(first, second)

        viewCommands.afterApply(command)
    }

    inner class UpdatePaymentButtonCommand(val first: String, val second: String) : ViewCommand<CheckoutView>("updatePaymentButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updatePaymentButton(first, second)
        }
    }

    /**
     * Only the latest error flag is kept.
     */
    override fun loadMenuError(error: Boolean) {
        val command = LoadMenuErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.loadMenuError(error)

        viewCommands.afterApply(command)
    }

    inner class LoadMenuErrorCommand(val error: Boolean) : ViewCommand<CheckoutView>("loadMenuError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.loadMenuError(error)
        }
    }

    /**
     * Keeps the latest error flag for the desired date.
     */
    override fun showDesireDateError(error: Boolean) {
        val command = ShowDesireDateErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDesireDateError(error)

        viewCommands.afterApply(command)
    }

    inner class ShowDesireDateErrorCommand(val error: Boolean) : ViewCommand<CheckoutView>("showDesireDateError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDesireDateError(error)
        }
    }

    /**
     * Keeps the latest error flag for the selected payment.
     */
    override fun paymentSelectedError(error: Boolean) {
        val command = PaymentSelectedErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.paymentSelectedError(error)

        viewCommands.afterApply(command)
    }

    inner class PaymentSelectedErrorCommand(val error: Boolean) : ViewCommand<CheckoutView>("paymentSelectedError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.paymentSelectedError(error)
        }
    }

    /**
     * This command and showDeliveryVariantError are distinct kinds with different tags. Each keeps
     * its own latest flag in the queue.
     */
    override fun deliveryVariantError(error: Boolean) {
        val command = DeliveryVariantErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.deliveryVariantError(error)

        viewCommands.afterApply(command)
    }

    inner class DeliveryVariantErrorCommand(val error: Boolean) : ViewCommand<CheckoutView>("deliveryVariantError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.deliveryVariantError(error)
        }
    }

    /**
     * The validation result is kept so a reattaching view receives the last verdict.
     */
    override fun onPhoneValidation(valid: Boolean) {
        val command = OnPhoneValidationCommand(valid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onPhoneValidation(valid)

        viewCommands.afterApply(command)
    }

    inner class OnPhoneValidationCommand(val valid: Boolean) : ViewCommand<CheckoutView>("onPhoneValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.onPhoneValidation(valid)
        }
    }

    /**
     * Queued separately from deliveryVariantError, even though both take a single Boolean.
     */
    override fun showDeliveryVariantError(error: Boolean) {
        val command = ShowDeliveryVariantErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDeliveryVariantError(error)

        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryVariantErrorCommand(val error: Boolean) : ViewCommand<CheckoutView>("showDeliveryVariantError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDeliveryVariantError(error)
        }
    }

    /**
     * Only the latest value survives for replay.
     */
    override fun showGeneralFillingError(error: Boolean) {
        val command = ShowGeneralFillingErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showGeneralFillingError(error)

        viewCommands.afterApply(command)
    }

    inner class ShowGeneralFillingErrorCommand(val error: Boolean) : ViewCommand<CheckoutView>("showGeneralFillingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showGeneralFillingError(error)
        }
    }

    /**
     * Each call replaces the previously queued ShowNoPvzErrorCommand.
     */
    override fun showNoPvzError(error: Boolean) {
        val command = ShowNoPvzErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showNoPvzError(error)

        viewCommands.afterApply(command)
    }

    inner class ShowNoPvzErrorCommand(val error: Boolean) : ViewCommand<CheckoutView>("showNoPvzError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showNoPvzError(error)
        }
    }

    /**
     * The message may be null and is handed to the view as is; a null message is queued and
     * replayed like any other.
     */
    override fun showDeliveryError(message: String?) {
        val command = ShowDeliveryErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDeliveryError(message)

        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryErrorCommand(val message: String?) : ViewCommand<CheckoutView>("showDeliveryError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDeliveryError(message)
        }
    }

    /**
     * This command and showNotificationCommunication are separate kinds. After show(amount) and
     * then hide(), both stay queued in that order; showing again moves the show entry to the end.
     */
    override fun hideNotificationCommunication() {
        val command = HideNotificationCommunicationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideNotificationCommunication()

        viewCommands.afterApply(command)
    }

    inner class HideNotificationCommunicationCommand : ViewCommand<CheckoutView>("hideNotificationCommunication", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideNotificationCommunication()
        }
    }

    /**
     * The BigDecimal is stored as received. Showing 100 and then 250 leaves only 250 queued.
     */
    override fun showNotificationCommunication(amount: BigDecimal) {
        val command = ShowNotificationCommunicationCommand(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showNotificationCommunication(amount)

        viewCommands.afterApply(command)
    }

    inner class ShowNotificationCommunicationCommand(val amount: BigDecimal) : ViewCommand<CheckoutView>("showNotificationCommunication", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showNotificationCommunication(amount)
        }
    }

    /**
     * The three responses are stored together in one command, and a later call replaces all three
     * at once.
     */
    override fun updateCommunications(first: TermsOfCommunicationResponse, second: TermsOfCommunicationResponse, third: TermsOfCommunicationResponse) {
        val command = UpdateCommunicationsCommand(first, second, third)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateCommunications(first, second, third)

        viewCommands.afterApply(command)
    }

    inner class UpdateCommunicationsCommand(val first: TermsOfCommunicationResponse, val second: TermsOfCommunicationResponse, val third: TermsOfCommunicationResponse) : ViewCommand<CheckoutView>("updateCommunications", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateCommunications(first, second, third)
        }
    }

    /**
     * This command and updateDeliveryTypeViews are separate kinds, so both may be replayed, each
     * with its latest DeliveryTypeEnum.
     */
    override fun updateDeliveryTypeViewsForRegions(type: DeliveryTypeEnum) {
        val command = UpdateDeliveryTypeViewsForRegionsCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateDeliveryTypeViewsForRegions(type)

        viewCommands.afterApply(command)
    }

    inner class UpdateDeliveryTypeViewsForRegionsCommand(val type: DeliveryTypeEnum) : ViewCommand<CheckoutView>("updateDeliveryTypeViewsForRegions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateDeliveryTypeViewsForRegions(type)
        }
    }

    /**
     * Keeps the latest DeliveryTypeEnum for this method only.
     */
    override fun updateDeliveryTypeViews(type: DeliveryTypeEnum) {
        val command = UpdateDeliveryTypeViewsCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateDeliveryTypeViews(type)

        viewCommands.afterApply(command)
    }

    inner class UpdateDeliveryTypeViewsCommand(val type: DeliveryTypeEnum) : ViewCommand<CheckoutView>("updateDeliveryTypeViews", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateDeliveryTypeViews(type)
        }
    }

    /**
     * The notification type is replayed to later views; only the most recent type is kept.
     */
    override fun showDeliveryTypeNotification(type: DeliveryTypeNotificationType) {
        val command = ShowDeliveryTypeNotificationCommand(type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDeliveryTypeNotification(type)

        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryTypeNotificationCommand(val type: DeliveryTypeNotificationType) : ViewCommand<CheckoutView>("showDeliveryTypeNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDeliveryTypeNotification(type)
        }
    }

    /**
     * Holds the latest flag; earlier values are discarded from the queue.
     */
    override fun showNoUserInfoError(show: Boolean) {
        val command = ShowNoUserInfoErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showNoUserInfoError(show)

        viewCommands.afterApply(command)
    }

    inner class ShowNoUserInfoErrorCommand(val show: Boolean) : ViewCommand<CheckoutView>("showNoUserInfoError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showNoUserInfoError(show)
        }
    }

    /**
     * Only the last error flag reaches a reattaching view.
     */
    override fun replacementOptionError(error: Boolean) {
        val command = ReplacementOptionErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.replacementOptionError(error)

        viewCommands.afterApply(command)
    }

    inner class ReplacementOptionErrorCommand(val error: Boolean) : ViewCommand<CheckoutView>("replacementOptionError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.replacementOptionError(error)
        }
    }

    /**
     * The code and the nullable message are replayed together. The command stays queued, so views
     * attaching later also receive openOrderWindow.
     */
    override fun openOrderWindow(code: Int, message: String?) {
        val command = OpenOrderWindowCommand(code, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openOrderWindow(code, message)

        viewCommands.afterApply(command)
    }

    inner class OpenOrderWindowCommand(val code: Int, val message: String?) : ViewCommand<CheckoutView>("openOrderWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.openOrderWindow(code, message)
        }
    }

    /**
     * Separate from updatePaymentButton with two strings. Each keeps its latest arguments and they
     * replay in queue order.
     */
    override fun updatePaymentButtonText(text: String) {
        val command = UpdatePaymentButtonTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updatePaymentButtonText(text)

        viewCommands.afterApply(command)
    }

    inner class UpdatePaymentButtonTextCommand(val text: String) : ViewCommand<CheckoutView>("updatePaymentButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updatePaymentButtonText(text)
        }
    }

    /**
     * Code and message are stored together. Being AddToEndSingle, the entry remains after delivery
     * and is sent again to later attachments.
     */
    override fun openFailedPaymentActivity(code: Int, message: String?) {
        val command = OpenFailedPaymentActivityCommand(code, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openFailedPaymentActivity(code, message)

        viewCommands.afterApply(command)
    }

    inner class OpenFailedPaymentActivityCommand(val code: Int, val message: String?) : ViewCommand<CheckoutView>("openFailedPaymentActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.openFailedPaymentActivity(code, message)
        }
    }

    /**
     * Takes no arguments; after the first call one entry stays queued and is replayed on every
     * later attachment.
     */
    override fun closeCheckout() {
        val command = CloseCheckoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.closeCheckout()

        viewCommands.afterApply(command)
    }

    inner class CloseCheckoutCommand : ViewCommand<CheckoutView>("closeCheckout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.closeCheckout()
        }
    }

    /**
     * url, resultCode and the nullable title travel as one command, replaced as a whole by the
     * next call. The entry stays after delivery and goes to later attachments too.
     */
    override fun openPaymentWindow(url: String, resultCode: Int, title: String?) {
        val command = OpenPaymentWindowCommand(url, resultCode, title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openPaymentWindow(url, resultCode, title)

        viewCommands.afterApply(command)
    }

    inner class OpenPaymentWindowCommand(val url: String, val resultCode: Int, val title: String?) : ViewCommand<CheckoutView>("openPaymentWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.openPaymentWindow(url, resultCode, title)
        }
    }

    /**
     * Lock and unlock are separate kinds whose queue positions decide replay order. After
     * lockForm(), unlockForm(), lockForm(), the queue holds unlock then lock, so a replay ends
     * with lockForm.
     */
    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.unlockForm()

        viewCommands.afterApply(command)
    }

    inner class UnlockFormCommand : ViewCommand<CheckoutView>("unlockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.unlockForm()
        }
    }

    /**
     * Appending moves this entry behind any queued UnlockFormCommand, so the latest of the two
     * calls is the last one replayed.
     */
    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.lockForm()

        viewCommands.afterApply(command)
    }

    inner class LockFormCommand : ViewCommand<CheckoutView>("lockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.lockForm()
        }
    }

    /**
     * The pickup address object is kept as given and replayed until the next showPickupInfo call
     * replaces it.
     */
    override fun showPickupInfo(address: SelectedAddressPickup) {
        val command = ShowPickupInfoCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPickupInfo(address)

        viewCommands.afterApply(command)
    }

    inner class ShowPickupInfoCommand(val address: SelectedAddressPickup) : ViewCommand<CheckoutView>("showPickupInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPickupInfo(address)
        }
    }

    /**
     * Kept separately from showPickupInfo; both can be queued if both were called.
     */
    override fun showPvzInfo(address: SelectedAddressPvz) {
        val command = ShowPvzInfoCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPvzInfo(address)

        viewCommands.afterApply(command)
    }

    inner class ShowPvzInfoCommand(val address: SelectedAddressPvz) : ViewCommand<CheckoutView>("showPvzInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPvzInfo(address)
        }
    }

    /**
     * The three switch commands (pickup, Pvz, courier) are separate kinds. All three can be queued
     * at once, and a replay applies them in the order their latest calls were queued.
     */
    override fun switchToPickupBlock(address: SelectedAddressPickup) {
        val command = SwitchToPickupBlockCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.switchToPickupBlock(address)

        viewCommands.afterApply(command)
    }

    inner class SwitchToPickupBlockCommand(val address: SelectedAddressPickup) : ViewCommand<CheckoutView>("switchToPickupBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.switchToPickupBlock(address)
        }
    }

    /**
     * Replaces only an earlier SwitchToPvzBlockCommand and leaves the pickup and courier entries
     * as they are.
     */
    override fun switchToPvzBlock(address: SelectedAddressPvz) {
        val command = SwitchToPvzBlockCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.switchToPvzBlock(address)

        viewCommands.afterApply(command)
    }

    inner class SwitchToPvzBlockCommand(val address: SelectedAddressPvz) : ViewCommand<CheckoutView>("switchToPvzBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.switchToPvzBlock(address)
        }
    }

    /**
     * Holds the latest courier address for replay.
     */
    override fun switchToCourierBlock(address: SelectedAddressCourier) {
        val command = SwitchToCourierBlockCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.switchToCourierBlock(address)

        viewCommands.afterApply(command)
    }

    inner class SwitchToCourierBlockCommand(val address: SelectedAddressCourier) : ViewCommand<CheckoutView>("switchToCourierBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.switchToCourierBlock(address)
        }
    }

    /**
     * The list reference and the nullable selected value are stored together with no copy. A later
     * call replaces both.
     */
    override fun showPaymentOption(paymentTypes: List<PaymentType>, selected: String?) {
        val command = ShowPaymentOptionCommand(paymentTypes, selected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPaymentOption(paymentTypes, selected)

        viewCommands.afterApply(command)
    }

    /**
     * paymentTypes keeps the reference it was given, so changes the caller makes to that list
     * after the call show up in a replay.
     */
    inner class ShowPaymentOptionCommand(val paymentTypes: List<PaymentType>, val selected: String?) : ViewCommand<CheckoutView>("showPaymentOption", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPaymentOption(paymentTypes, selected)
        }
    }

    /**
     * Stores the list as given; only the most recent list is kept for replay.
     */
    override fun showDeliveryTypes(deliveryTypes: List<DeliveryType>) {
        val command = ShowDeliveryTypesCommand(deliveryTypes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDeliveryTypes(deliveryTypes)

        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryTypesCommand(val deliveryTypes: List<DeliveryType>) : ViewCommand<CheckoutView>("showDeliveryTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDeliveryTypes(deliveryTypes)
        }
    }

    /**
     * The nullable value is passed to the view unchanged, and only the latest one is kept.
     */
    override fun onFIOUserValidation(fio: String?) {
        val command = OnFIOUserValidationCommand(fio)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onFIOUserValidation(fio)

        viewCommands.afterApply(command)
    }

    inner class OnFIOUserValidationCommand(val fio: String?) : ViewCommand<CheckoutView>("onFIOUserValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.onFIOUserValidation(fio)
        }
    }

    /**
     * Stores the validity flag and the nullable value together, so a replay gives a matched pair
     * from the same call.
     */
    override fun onFIOValidation(valid: Boolean, fio: String?) {
        val command = OnFIOValidationCommand(valid, fio)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onFIOValidation(valid, fio)

        viewCommands.afterApply(command)
    }

    inner class OnFIOValidationCommand(val valid: Boolean, val fio: String?) : ViewCommand<CheckoutView>("onFIOValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.onFIOValidation(valid, fio)
        }
    }

    /**
     * Each of the three email validation methods has its own command kind, so their latest results
     * are queued side by side.
     */
    override fun onEmailValidationFromOtherReceiver(email: String?) {
        val command = OnEmailValidationFromOtherReceiverCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onEmailValidationFromOtherReceiver(email)

        viewCommands.afterApply(command)
    }

    inner class OnEmailValidationFromOtherReceiverCommand(val email: String?) : ViewCommand<CheckoutView>("onEmailValidationFromOtherReceiver", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.onEmailValidationFromOtherReceiver(email)
        }
    }

    /**
     * Keeps the latest nullable email for this validation path only.
     */
    override fun onEmailNoUserInfoValidation(email: String?) {
        val command = OnEmailNoUserInfoValidationCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onEmailNoUserInfoValidation(email)

        viewCommands.afterApply(command)
    }

    inner class OnEmailNoUserInfoValidationCommand(val email: String?) : ViewCommand<CheckoutView>("onEmailNoUserInfoValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.onEmailNoUserInfoValidation(email)
        }
    }

    /**
     * Replaces only an earlier OnEmailValidationCommand.
     */
    override fun onEmailValidation(email: String?) {
        val command = OnEmailValidationCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onEmailValidation(email)

        viewCommands.afterApply(command)
    }

    inner class OnEmailValidationCommand(val email: String?) : ViewCommand<CheckoutView>("onEmailValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.onEmailValidation(email)
        }
    }

    /**
     * The other-user, unauthorized and authorized switch methods are separate kinds. Their latest
     * calls all stay queued and replay in queue order.
     */
    override fun switchToOtherUserBlock(text: String) {
        val command = SwitchToOtherUserBlockCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.switchToOtherUserBlock(text)

        viewCommands.afterApply(command)
    }

    inner class SwitchToOtherUserBlockCommand(val text: String) : ViewCommand<CheckoutView>("switchToOtherUserBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.switchToOtherUserBlock(text)
        }
    }

    /**
     * The text may be null and is delivered as is.
     */
    override fun switchToUnauthorizedUserBlock(text: String?) {
        val command = SwitchToUnauthorizedUserBlockCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.switchToUnauthorizedUserBlock(text)

        viewCommands.afterApply(command)
    }

    inner class SwitchToUnauthorizedUserBlockCommand(val text: String?) : ViewCommand<CheckoutView>("switchToUnauthorizedUserBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.switchToUnauthorizedUserBlock(text)
        }
    }

    /**
     * Stores the ProfileV2 reference given, with no copy. The next call replaces it.
     */
    override fun switchToAuthorizedUserBlock(profile: ProfileV2) {
        val command = SwitchToAuthorizedUserBlockCommand(profile)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.switchToAuthorizedUserBlock(profile)

        viewCommands.afterApply(command)
    }

    inner class SwitchToAuthorizedUserBlockCommand(val profile: ProfileV2) : ViewCommand<CheckoutView>("switchToAuthorizedUserBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.switchToAuthorizedUserBlock(profile)
        }
    }

    /**
     * Only the most recently chosen PaymentType is replayed.
     */
    override fun updatePaymentTypeButtons(paymentType: PaymentType) {
        val command = UpdatePaymentTypeButtonsCommand(paymentType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updatePaymentTypeButtons(paymentType)

        viewCommands.afterApply(command)
    }

    inner class UpdatePaymentTypeButtonsCommand(val paymentType: PaymentType) : ViewCommand<CheckoutView>("updatePaymentTypeButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updatePaymentTypeButtons(paymentType)
        }
    }

    /**
     * Keeps the latest DeliveryCost for replay.
     */
    override fun updateDeliveryVariantButtons(deliveryCost: DeliveryCost) {
        val command = UpdateDeliveryVariantButtonsCommand(deliveryCost)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateDeliveryVariantButtons(deliveryCost)

        viewCommands.afterApply(command)
    }

    inner class UpdateDeliveryVariantButtonsCommand(val deliveryCost: DeliveryCost) : ViewCommand<CheckoutView>("updateDeliveryVariantButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateDeliveryVariantButtons(deliveryCost)
        }
    }

    /**
     * The latest availability flag is restored on every reattach.
     */
    override fun updateFieldAvailability(available: Boolean) {
        val command = UpdateFieldAvailabilityCommand(available)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateFieldAvailability(available)

        viewCommands.afterApply(command)
    }

    inner class UpdateFieldAvailabilityCommand(val available: Boolean) : ViewCommand<CheckoutView>("updateFieldAvailability", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateFieldAvailability(available)
        }
    }

    /**
     * The profile and the nullable receiptMethod are stored together. This command is queued
     * separately from switchToAuthorizedUserBlock, so both can be replayed.
     */
    override fun switchToAuthorizedUserNoInfo(profile: ProfileV2, receiptMethod: ReceiptMethod?) {
        val command = SwitchToAuthorizedUserNoInfoCommand(profile, receiptMethod)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.switchToAuthorizedUserNoInfo(profile, receiptMethod)

        viewCommands.afterApply(command)
    }

    inner class SwitchToAuthorizedUserNoInfoCommand(val profile: ProfileV2, val receiptMethod: ReceiptMethod?) : ViewCommand<CheckoutView>("switchToAuthorizedUserNoInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.switchToAuthorizedUserNoInfo(profile, receiptMethod)
        }
    }

    /**
     * Replays only the latest DeliveryType selection.
     */
    override fun updateDeliveryTypeButtons(deliveryType: DeliveryType) {
        val command = UpdateDeliveryTypeButtonsCommand(deliveryType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateDeliveryTypeButtons(deliveryType)

        viewCommands.afterApply(command)
    }

    inner class UpdateDeliveryTypeButtonsCommand(val deliveryType: DeliveryType) : ViewCommand<CheckoutView>("updateDeliveryTypeButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateDeliveryTypeButtons(deliveryType)
        }
    }

    /**
     * Single-item update, kept apart from showReplacementOptions. Both may be queued, and replay
     * order follows the queue.
     */
    override fun updateReplacementOption(request: CustomerRequest) {
        val command = UpdateReplacementOptionCommand(request)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateReplacementOption(request)

        viewCommands.afterApply(command)
    }

    inner class UpdateReplacementOptionCommand(val request: CustomerRequest) : ViewCommand<CheckoutView>("updateReplacementOption", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateReplacementOption(request)
        }
    }

    /**
     * The full list is stored by reference and replaced by the next call.
     */
    override fun showReplacementOptions(requests: List<CustomerRequest>) {
        val command = ShowReplacementOptionsCommand(requests)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showReplacementOptions(requests)

        viewCommands.afterApply(command)
    }

    inner class ShowReplacementOptionsCommand(val requests: List<CustomerRequest>) : ViewCommand<CheckoutView>("showReplacementOptions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showReplacementOptions(requests)
        }
    }

    /**
     * Keeps the latest list of DeliveryCost entries for replay.
     */
    override fun showDeliveryVariants(deliveryCosts: List<DeliveryCost>) {
        val command = ShowDeliveryVariantsCommand(deliveryCosts)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDeliveryVariants(deliveryCosts)

        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryVariantsCommand(val deliveryCosts: List<DeliveryCost>) : ViewCommand<CheckoutView>("showDeliveryVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDeliveryVariants(deliveryCosts)
        }
    }

    /**
     * Only the last visibility flag is kept.
     */
    override fun visibilityDateTimeBlock(visible: Boolean) {
        val command = VisibilityDateTimeBlockCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.visibilityDateTimeBlock(visible)

        viewCommands.afterApply(command)
    }

    inner class VisibilityDateTimeBlockCommand(val visible: Boolean) : ViewCommand<CheckoutView>("visibilityDateTimeBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.visibilityDateTimeBlock(visible)
        }
    }

    /**
     * The error may be null and is forwarded unchanged; the null case is queued like any other
     * value.
     */
    override fun showDeliveryVariantsError(error: ErrorMessageV3?) {
        val command = ShowDeliveryVariantsErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDeliveryVariantsError(error)

        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryVariantsErrorCommand(val error: ErrorMessageV3?) : ViewCommand<CheckoutView>("showDeliveryVariantsError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDeliveryVariantsError(error)
        }
    }

    /**
     * Progress for delivery variants is independent of showDatetimeProgress and showProgress; each
     * keeps its own latest flag.
     */
    override fun showDeliveryVariantsProgress(show: Boolean) {
        val command = ShowDeliveryVariantsProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDeliveryVariantsProgress(show)

        viewCommands.afterApply(command)
    }

    inner class ShowDeliveryVariantsProgressCommand(val show: Boolean) : ViewCommand<CheckoutView>("showDeliveryVariantsProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDeliveryVariantsProgress(show)
        }
    }

    /**
     * Keeps the latest visibility flag for the delivery variants block.
     */
    override fun visibilityDeliveryVariantsBlock(visible: Boolean) {
        val command = VisibilityDeliveryVariantsBlockCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.visibilityDeliveryVariantsBlock(visible)

        viewCommands.afterApply(command)
    }

    inner class VisibilityDeliveryVariantsBlockCommand(val visible: Boolean) : ViewCommand<CheckoutView>("visibilityDeliveryVariantsBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.visibilityDeliveryVariantsBlock(visible)
        }
    }

    /**
     * Only the last progress flag for the date and time area is kept.
     */
    override fun showDatetimeProgress(show: Boolean) {
        val command = ShowDatetimeProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDatetimeProgress(show)

        viewCommands.afterApply(command)
    }

    inner class ShowDatetimeProgressCommand(val show: Boolean) : ViewCommand<CheckoutView>("showDatetimeProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showDatetimeProgress(show)
        }
    }

    /**
     * A single DesireDate, kept separately from the list sent to updateDatetimeAdapter.
     */
    override fun updateDatetime(date: DesireDate) {
        val command = UpdateDatetimeCommand(date)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateDatetime(date)

        viewCommands.afterApply(command)
    }

    inner class UpdateDatetimeCommand(val date: DesireDate) : ViewCommand<CheckoutView>("updateDatetime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateDatetime(date)
        }
    }

    /**
     * Stores the list by reference; a later call replaces it.
     */
    override fun updateDatetimeAdapter(dates: List<DesireDate>) {
        val command = UpdateDatetimeAdapterCommand(dates)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateDatetimeAdapter(dates)

        viewCommands.afterApply(command)
    }

    inner class UpdateDatetimeAdapterCommand(val dates: List<DesireDate>) : ViewCommand<CheckoutView>("updateDatetimeAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateDatetimeAdapter(dates)
        }
    }

    /**
     * The nullable message is stored and replayed. Because the strategy is AddToEndSingle, the
     * latest error is delivered again to each view that attaches later.
     */
    override fun showError(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showError(message)

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<CheckoutView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showError(message)
        }
    }

    /**
     * Only the latest flag is kept, so a reattaching view receives the last progress state sent.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showProgress(show)

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<CheckoutView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * All three strings are stored in one command and replaced together by the next call.
     */
    override fun setAgreementText(first: String, second: String, third: String) {
        val command = SetAgreementTextCommand(first, second, third)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setAgreementText(first, second, third)

        viewCommands.afterApply(command)
    }

    inner class SetAgreementTextCommand(val first: String, val second: String, val third: String) : ViewCommand<CheckoutView>("setAgreementText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setAgreementText(first, second, third)
        }
    }

}
