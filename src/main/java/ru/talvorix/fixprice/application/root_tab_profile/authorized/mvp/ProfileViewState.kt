/*
 * Implements ProfileView as a Moxy view state that sits between the presenter and the attached
 * views, so every call is both forwarded and recorded. Each method wraps its arguments in a
 * matching ViewCommand and hands it to viewCommands.beforeApply, which lets the command's strategy
 * update the replay queue. The method returns early when no view is attached; otherwise it calls
 * the same method on each attached view and then calls afterApply. The nested command classes
 * carry the arguments together with the strategy class from the interface annotation. Their apply
 * methods are what the queue replays into a view that attaches later, so the strategies decide
 * what a recreated screen sees.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategorySelectedResponse
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Inherits views, the attached ProfileView instances, and viewCommands, the replay queue, from
 * MvpViewState. Each override must build a command whose strategy matches its annotation in
 * ProfileView, or replay will differ from what the interface declares.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    /**
     * beforeApply runs before the view check, so the command is queued even when nothing is
     * attached. afterApply runs only after every view has handled it. Example with
     * AddToEndSingleStrategy and no view: showProgress(true) followed by showProgress(false)
     * leaves only ShowProgressCommand(false) in the queue, so an attaching view receives only
     * showProgress(false).
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. That is how a OneExecution command stays pending until
        // a view attaches and replays it. A Skip command was never stored, so the call is simply
        // lost.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, this OneExecution command waits in the queue. It runs once on the
     * next attach and is then removed, so a later recreation does not repeat the error.
     */
    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(report)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replayed to every view that attaches until another setUserInfo call replaces it. The queue
     * holds the ProfileV2 reference for as long as this view state exists.
     */
    override fun setUserInfo(profile: ProfileV2) {
        val command = SetUserInfoCommand(profile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setUserInfo(profile)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so every replay is identical. The entry stays after it runs, which means
     * a recreated view gets hideSwipeProgress again.
     */
    override fun hideSwipeProgress() {
        val command = HideSwipeProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideSwipeProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoadingError(show: Boolean) {
        val command = ShowLoadingErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoadingError(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay order follows the latest calls, because AddToEndSingleStrategy removes the older
     * command of the same class and appends the new one at the end. Example:
     * showLoadingProgress(true), setUserInfo(p), showLoadingProgress(false) replays as
     * setUserInfo(p) followed by showLoadingProgress(false).
     */
    override fun showLoadingProgress(show: Boolean) {
        val command = ShowLoadingProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoadingProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The barcode error is shown once. A favorite-category error from showFavCatError below stays
     * queued and is shown again after recreation.
     */
    override fun showBarcodeError(message: String) {
        val command = ShowBarcodeErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBarcodeError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showFavCatError(message: String) {
        val command = ShowFavCatErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFavCatError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The whole response object is stored, so a replay passes the same selectedResponse again.
     */
    override fun showFavoriteCategoriesText(selectedResponse: FavoriteCategorySelectedResponse) {
        val command = ShowFavoriteCategoriesTextCommand(selectedResponse)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFavoriteCategoriesText(selectedResponse)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy does not store the command. With no view attached, the early return means the
     * screen is never opened, and an attached view is not sent the command again after recreation.
     */
    override fun openCompleteProfile130() {
        val command = OpenCompleteProfile130Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openCompleteProfile130()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same skip behaviour as openCompleteProfile130: the command is either delivered to a view
     * attached now or dropped.
     */
    override fun openCompleteProfile150_200() {
        val command = OpenCompleteProfile150_200Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openCompleteProfile150_200()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stays in the queue after it runs, so each view that attaches later also gets
     * updateProfileCity.
     */
    override fun updateProfileCity() {
        val command = UpdateProfileCityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateProfileCity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A navigation requested while no view is attached is deferred, not lost. The command waits
     * for the next attach, opens the screen once, and is then removed.
     */
    override fun openConfirmCodeActivity() {
        val command = OpenConfirmCodeActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openConfirmCodeActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The parameter name differs from the interface's, but the value is kept unchanged in the
     * command. A deferred replay therefore opens the screen with the same flag, which is false
     * when the caller used the default.
     */
    override fun openPickupSettingsActivity(favAddressAdded: Boolean) {
        val command = OpenPickupSettingsActivityCommand(favAddressAdded)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPickupSettingsActivity(favAddressAdded)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same deferred, run-once behaviour as openPickupSettingsActivity. isOpenMap is carried
     * unchanged into the command.
     */
    override fun openChoosePickupActivity(isOpenMap: Boolean) {
        val command = OpenChoosePickupActivityCommand(isOpenMap)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openChoosePickupActivity(isOpenMap)
        }
        viewCommands.afterApply(command)
    }

    /**
     * mark is stored with the command, so a dialog requested while no view is attached opens with
     * that same value on the next attach.
     */
    override fun showBadRatingDialog(mark: Int) {
        val command = ShowBadRatingDialogCommand(mark)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBadRatingDialog(mark)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressFromButtonBadEvaluation(show: Boolean) {
        val command = ShowProgressFromButtonBadEvaluationCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressFromButtonBadEvaluation(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A true call followed by a false call leaves only the false command queued, so a recreated
     * view ends with the error hidden.
     */
    override fun showErrorLenghtBtSendEvaluation(show: Boolean) {
        val command = ShowErrorLenghtBtSendEvaluationCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorLenghtBtSendEvaluation(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showSendingCompletedEvaluation() {
        val command = ShowSendingCompletedEvaluationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSendingCompletedEvaluation()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressFromButtonEvaluation(show: Boolean) {
        val command = ShowProgressFromButtonEvaluationCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressFromButtonEvaluation(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy, unlike the rating dialog above, so a completed evaluation is
     * reapplied on every reattach.
     */
    override fun evaluationCompleted() {
        val command = EvaluationCompletedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.evaluationCompleted()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Goes through ShowError1Command, a class separate from ShowErrorCommand and queued with
     * AddToEndSingleStrategy. This message is therefore replayed after recreation while the
     * ErrorMessageV3 overload is not. message is passed on as received, including null.
     */
    override fun showError(message: String?) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun openApplicationPage() {
        val command = OpenApplicationPageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openApplicationPage()
        }
        viewCommands.afterApply(command)
    }

    override fun showEvaluationBlock(show: Boolean) {
        val command = ShowEvaluationBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showEvaluationBlock(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Requested while no view is attached, the popup appears once on the next attach and never
     * again from this queue.
     */
    override fun showElectronicCheckPopup() {
        val command = ShowElectronicCheckPopupCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showElectronicCheckPopup()
        }
        viewCommands.afterApply(command)
    }

    override fun openSubscriptionsActivity() {
        val command = OpenSubscriptionsActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openSubscriptionsActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun showFreeDeliveryBlock(show: Boolean) {
        val command = ShowFreeDeliveryBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFreeDeliveryBlock(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All three arguments are stored in one command, so a replay restores the block with the
     * discount type and value from the latest call.
     */
    override fun showDiscountPromotionBlock(show: Boolean, discountType: PromotionActiveEnum, discount: Float) {
        val command = ShowDiscountPromotionBlockCommand(show, discountType, discount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDiscountPromotionBlock(show, discountType, discount)
        }
        viewCommands.afterApply(command)
    }

    override fun showBtnFreeDelivery(show: Boolean) {
        val command = ShowBtnFreeDeliveryCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBtnFreeDelivery(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showBtnDiscountPromotion(show: Boolean) {
        val command = ShowBtnDiscountPromotionCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBtnDiscountPromotion(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showBtnPromotionType9(show: Boolean) {
        val command = ShowBtnPromotionType9Command(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBtnPromotionType9(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The interface calls this argument promoId. The value is forwarded unchanged and delivered
     * once.
     */
    override fun openPromoActivity(bannerId: Int) {
        val command = OpenPromoActivityCommand(bannerId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openPromoActivity(bannerId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each receipt-address variant has its own command class, so their entries do not replace each
     * other. Example: showFromStoreReceiptAddress(a) followed by showEmptyReceiptAddress() keeps
     * both, and replay applies the empty state last.
     */
    override fun showEmptyReceiptAddress() {
        val command = ShowEmptyReceiptAddressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showEmptyReceiptAddress()
        }
        viewCommands.afterApply(command)
    }

    override fun showFromStoreReceiptAddress(receiptAddress: String) {
        val command = ShowFromStoreReceiptAddressCommand(receiptAddress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFromStoreReceiptAddress(receiptAddress)
        }
        viewCommands.afterApply(command)
    }

    override fun showFromPVZReceiptAddress(receiptAddress: String) {
        val command = ShowFromPVZReceiptAddressCommand(receiptAddress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFromPVZReceiptAddress(receiptAddress)
        }
        viewCommands.afterApply(command)
    }

    override fun showToAddressReceiptAddress(receiptAddress: String) {
        val command = ShowToAddressReceiptAddressCommand(receiptAddress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToAddressReceiptAddress(receiptAddress)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Number and date travel in one command, so a replay never pairs a number with a date from a
     * different call.
     */
    override fun setOrderNumber(orderNumber: String, orderDate: String) {
        val command = SetOrderNumberCommand(orderNumber, orderDate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setOrderNumber(orderNumber, orderDate)
        }
        viewCommands.afterApply(command)
    }

    override fun showFeedbackBlock(show: Boolean) {
        val command = ShowFeedbackBlockCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFeedbackBlock(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * orderId and emojiNum are captured together, and the rating screen opens once with both.
     */
    override fun openRateOrderFragment(orderId: String, emojiNum: Int) {
        val command = OpenRateOrderFragmentCommand(orderId, emojiNum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openRateOrderFragment(orderId, emojiNum)
        }
        viewCommands.afterApply(command)
    }

    override fun openOrderPaidActivity(orderId: Int) {
        val command = OpenOrderPaidActivityCommand(orderId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openOrderPaidActivity(orderId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command is removed after it runs, so a view that attaches later does not get the enabled
     * state from this queue.
     */
    override fun setEnabledDetailsBtn(enable: Boolean) {
        val command = SetEnabledDetailsBtnCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setEnabledDetailsBtn(enable)
        }
        viewCommands.afterApply(command)
    }

    override fun openRateOrder(orderId: String, token: String) {
        val command = OpenRateOrderCommand(orderId, token)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openRateOrder(orderId, token)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The two-argument overload queues ShowPromotionType9Command. The three-argument overload
     * below queues ShowPromotionType91Command, and each keeps its own latest entry.
     */
    override fun showPromotionType9(promotionType9Enum: PromotionType9Enum, count: Int) {
        val command = ShowPromotionType9Command(promotionType9Enum, count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPromotionType9(promotionType9Enum, count)
        }
        viewCommands.afterApply(command)
    }

    override fun showPromotionType9(promotionType9Enum: PromotionType9Enum, count: Int, numberOfDeliveries: Int) {
        val command = ShowPromotionType91Command(promotionType9Enum, count, numberOfDeliveries)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPromotionType9(promotionType9Enum, count, numberOfDeliveries)
        }
        viewCommands.afterApply(command)
    }

    override fun hidePromotionType9() {
        val command = HidePromotionType9Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hidePromotionType9()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Earlier promotion show commands stay in the queue, and a later show call moves its entry
     * after this one. Example: showFreeDeliveryBlock(true) then hideAllPromotions() replays as
     * hidden. Calling showFreeDeliveryBlock(true) again afterwards replays as shown.
     */
    override fun hideAllPromotions() {
        val command = HideAllPromotionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideAllPromotions()
        }
        viewCommands.afterApply(command)
    }

    /**
     * isLogged is passed through to the settings screen once, following the same deferral rule as
     * the other navigation commands.
     */
    override fun openSettings(isLogged: Boolean) {
        val command = OpenSettingsCommand(isLogged)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openSettings(isLogged)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The string is the command's tag, and the class is the strategy the queue consults in
     * beforeApply and afterApply. apply is what replays the call into a view that attaches later.
     */
    inner class OpenSettingsCommand(val isLogged: Boolean) : ViewCommand<ProfileView>("openSettings", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openSettings(isLogged)
        }
    }

    inner class HideAllPromotionsCommand : ViewCommand<ProfileView>("hideAllPromotions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.hideAllPromotions()
        }
    }

    inner class HidePromotionType9Command : ViewCommand<ProfileView>("hidePromotionType9", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.hidePromotionType9()
        }
    }

    /**
     * Uses the same tag as ShowPromotionType9Command but is a different class. The suffix only
     * keeps the two overload commands apart as types.
     */
    inner class ShowPromotionType91Command(val promotionType9Enum: PromotionType9Enum, val count: Int, val numberOfDeliveries: Int) :
        ViewCommand<ProfileView>("showPromotionType9", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showPromotionType9(promotionType9Enum, count, numberOfDeliveries)
        }
    }

    inner class ShowPromotionType9Command(val promotionType9Enum: PromotionType9Enum, val count: Int) : ViewCommand<ProfileView>("showPromotionType9", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showPromotionType9(promotionType9Enum, count)
        }
    }

    inner class OpenRateOrderCommand(val orderId: String, val token: String) : ViewCommand<ProfileView>("openRateOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openRateOrder(orderId, token)
        }
    }

    /**
     * OneExecution, so this command leaves the queue once a view has applied it.
     */
    inner class SetEnabledDetailsBtnCommand(val enable: Boolean) : ViewCommand<ProfileView>("setEnabledDetailsBtn", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.setEnabledDetailsBtn(enable)
        }
    }

    inner class OpenOrderPaidActivityCommand(val orderId: Int) : ViewCommand<ProfileView>("openOrderPaidActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openOrderPaidActivity(orderId)
        }
    }

    inner class OpenRateOrderFragmentCommand(val orderId: String, val emojiNum: Int) : ViewCommand<ProfileView>("openRateOrderFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openRateOrderFragment(orderId, emojiNum)
        }
    }

    inner class ShowFeedbackBlockCommand(val show: Boolean) : ViewCommand<ProfileView>("showFeedbackBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showFeedbackBlock(show)
        }
    }

    inner class SetOrderNumberCommand(val orderNumber: String, val orderDate: String) : ViewCommand<ProfileView>("setOrderNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.setOrderNumber(orderNumber, orderDate)
        }
    }

    inner class ShowToAddressReceiptAddressCommand(val receiptAddress: String) : ViewCommand<ProfileView>("showToAddressReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showToAddressReceiptAddress(receiptAddress)
        }
    }

    inner class ShowFromPVZReceiptAddressCommand(val receiptAddress: String) : ViewCommand<ProfileView>("showFromPVZReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showFromPVZReceiptAddress(receiptAddress)
        }
    }

    inner class ShowFromStoreReceiptAddressCommand(val receiptAddress: String) : ViewCommand<ProfileView>("showFromStoreReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showFromStoreReceiptAddress(receiptAddress)
        }
    }

    inner class ShowEmptyReceiptAddressCommand : ViewCommand<ProfileView>("showEmptyReceiptAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showEmptyReceiptAddress()
        }
    }

    /**
     * Named with bannerId, but it holds the same Int that the interface passes as promoId.
     */
    inner class OpenPromoActivityCommand(val bannerId: Int) : ViewCommand<ProfileView>("openPromoActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openPromoActivity(bannerId)
        }
    }

    inner class ShowBtnPromotionType9Command(val show: Boolean) : ViewCommand<ProfileView>("showBtnPromotionType9", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showBtnPromotionType9(show)
        }
    }

    inner class ShowBtnDiscountPromotionCommand(val show: Boolean) : ViewCommand<ProfileView>("showBtnDiscountPromotion", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showBtnDiscountPromotion(show)
        }
    }

    inner class ShowBtnFreeDeliveryCommand(val show: Boolean) : ViewCommand<ProfileView>("showBtnFreeDelivery", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showBtnFreeDelivery(show)
        }
    }

    inner class ShowDiscountPromotionBlockCommand(val show: Boolean, val discountType: PromotionActiveEnum, val discount: Float) :
        ViewCommand<ProfileView>("showDiscountPromotionBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showDiscountPromotionBlock(show, discountType, discount)
        }
    }

    inner class ShowFreeDeliveryBlockCommand(val show: Boolean) : ViewCommand<ProfileView>("showFreeDeliveryBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showFreeDeliveryBlock(show)
        }
    }

    inner class OpenSubscriptionsActivityCommand : ViewCommand<ProfileView>("openSubscriptionsActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openSubscriptionsActivity()
        }
    }

    inner class ShowElectronicCheckPopupCommand : ViewCommand<ProfileView>("showElectronicCheckPopup", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showElectronicCheckPopup()
        }
    }

    inner class ShowEvaluationBlockCommand(val show: Boolean) : ViewCommand<ProfileView>("showEvaluationBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showEvaluationBlock(show)
        }
    }

    inner class OpenApplicationPageCommand : ViewCommand<ProfileView>("openApplicationPage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openApplicationPage()
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand but uses AddToEndSingleStrategy instead of
     * OneExecutionStateStrategy.
     */
    inner class ShowError1Command(val message: String?) : ViewCommand<ProfileView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showError(message)
        }
    }

    inner class EvaluationCompletedCommand : ViewCommand<ProfileView>("evaluationCompleted", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.evaluationCompleted()
        }
    }

    inner class ShowProgressFromButtonEvaluationCommand(val show: Boolean) : ViewCommand<ProfileView>("showProgressFromButtonEvaluation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showProgressFromButtonEvaluation(show)
        }
    }

    inner class ShowSendingCompletedEvaluationCommand : ViewCommand<ProfileView>("showSendingCompletedEvaluation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showSendingCompletedEvaluation()
        }
    }

    inner class ShowErrorLenghtBtSendEvaluationCommand(val show: Boolean) : ViewCommand<ProfileView>("showErrorLenghtBtSendEvaluation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showErrorLenghtBtSendEvaluation(show)
        }
    }

    inner class ShowProgressFromButtonBadEvaluationCommand(val show: Boolean) : ViewCommand<ProfileView>("showProgressFromButtonBadEvaluation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showProgressFromButtonBadEvaluation(show)
        }
    }

    inner class ShowBadRatingDialogCommand(val mark: Int) : ViewCommand<ProfileView>("showBadRatingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showBadRatingDialog(mark)
        }
    }

    inner class OpenChoosePickupActivityCommand(val isOpenMap: Boolean) : ViewCommand<ProfileView>("openChoosePickupActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openChoosePickupActivity(isOpenMap)
        }
    }

    /**
     * Captures the flag at call time, so a replay after the next attach uses the value from the
     * original call.
     */
    inner class OpenPickupSettingsActivityCommand(val favAddressAdded: Boolean) : ViewCommand<ProfileView>("openPickupSettingsActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openPickupSettingsActivity(favAddressAdded)
        }

    }

    inner class OpenConfirmCodeActivityCommand : ViewCommand<ProfileView>("openConfirmCodeActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openConfirmCodeActivity()
        }
    }


    inner class UpdateProfileCityCommand : ViewCommand<ProfileView>("updateProfileCity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.updateProfileCity()
        }
    }

    /**
     * SkipStrategy never stores this command, so replay never reaches this apply. Views receive
     * the call only through the direct loop in openCompleteProfile150_200.
     */
    inner class OpenCompleteProfile150_200Command : ViewCommand<ProfileView>("openCompleteProfile150_200", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openCompleteProfile150_200()
        }
    }

    /**
     * Same as OpenCompleteProfile150_200Command: it is never kept for replay.
     */
    inner class OpenCompleteProfile130Command : ViewCommand<ProfileView>("openCompleteProfile130", SkipStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.openCompleteProfile130()
        }
    }

    inner class ShowFavoriteCategoriesTextCommand(val selectedResponse: FavoriteCategorySelectedResponse) :
        ViewCommand<ProfileView>("showFavoriteCategoriesText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showFavoriteCategoriesText(selectedResponse)
        }
    }

    inner class ShowFavCatErrorCommand(val message: String) : ViewCommand<ProfileView>("showFavCatError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showFavCatError(message)
        }
    }

    /**
     * OneExecution, so the barcode message is delivered once and not restored.
     */
    inner class ShowBarcodeErrorCommand(val message: String) : ViewCommand<ProfileView>("showBarcodeError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showBarcodeError(message)
        }
    }

    inner class ShowLoadingProgressCommand(val show: Boolean) : ViewCommand<ProfileView>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showLoadingProgress(show)
        }
    }

    inner class ShowLoadingErrorCommand(val show: Boolean) : ViewCommand<ProfileView>("showLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showLoadingError(show)
        }
    }

    inner class HideSwipeProgressCommand : ViewCommand<ProfileView>("hideSwipeProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.hideSwipeProgress()
        }
    }

    /**
     * Holds the profile given to setUserInfo until a newer SetUserInfoCommand replaces it in the
     * queue.
     */
    inner class SetUserInfoCommand(val profile: ProfileV2) : ViewCommand<ProfileView>("setUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.setUserInfo(profile)
        }
    }

    /**
     * OneExecution, so after a view has applied this command the queue no longer holds the report.
     */
    inner class ShowErrorCommand(val report: ErrorMessageV3) : ViewCommand<ProfileView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showError(report)
        }
    }

    /**
     * Holds only the latest flag, because each new ShowProgressCommand replaces the previous one
     * under AddToEndSingleStrategy.
     */
    inner class ShowProgressCommand(val show: Boolean) : ViewCommand<ProfileView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ProfileView) {
            mvpView.showProgress(show)
        }
    }
}
