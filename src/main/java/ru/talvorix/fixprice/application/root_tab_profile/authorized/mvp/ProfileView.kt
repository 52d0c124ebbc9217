/*
 * Defines what a presenter can tell the authorized profile tab screen to do, and marks each method
 * with a Moxy strategy that decides whether the call is remembered and replayed when a view
 * attaches again. Methods without their own annotation use the interface default,
 * AddToEndSingleStrategy, which keeps the latest call of each command in the queue. Methods marked
 * OneExecutionStateStrategy run once on an attached view and are then dropped. Methods marked
 * SkipStrategy are lost when no view is attached. ProfileView$$State implements every method here
 * by queuing a command with the same strategy.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategorySelectedResponse
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfileView : MvpView {

    fun showProgress(show: Boolean)

    /**
     * Runs once and then leaves the queue, so an error that was already shown is not shown again
     * after recreation. The String? overload further down uses the default strategy and is
     * replayed.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showError(report: ErrorMessageV3)
    fun setUserInfo(profile: ProfileV2)
    fun hideSwipeProgress()

    fun showLoadingError(show: Boolean)

    fun showLoadingProgress(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBarcodeError(message: String)

    /**
     * Uses the default strategy, unlike showBarcodeError above, so a recreated view shows this
     * message again.
     */
    fun showFavCatError(message: String)

    fun showFavoriteCategoriesText(selectedResponse: FavoriteCategorySelectedResponse)

    /**
     * With SkipStrategy the call is lost if no view is attached, and it is not repeated when a
     * view is recreated.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun openCompleteProfile130()

    @StateStrategyType(value = SkipStrategy::class)
    fun openCompleteProfile150_200()

    fun updateProfileCity()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openConfirmCodeActivity()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openPickupSettingsActivity(favoriteAddressAddedSuccessful: Boolean = false)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(openChoosePickupActivity: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBadRatingDialog(mark : Int)

    fun showProgressFromButtonBadEvaluation(show: Boolean)

    fun showErrorLenghtBtSendEvaluation(show: Boolean)

    fun showSendingCompletedEvaluation()

    fun showProgressFromButtonEvaluation(show: Boolean)

    fun evaluationCompleted()

    fun showError(message: String?)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openApplicationPage()
    fun showEvaluationBlock(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showElectronicCheckPopup()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openSubscriptionsActivity()

    fun showFreeDeliveryBlock(show: Boolean)

    /**
     * discount is 0F when the caller leaves it out, and then only show and discountType carry
     * information.
     */
    fun showDiscountPromotionBlock(show: Boolean, discountType: PromotionActiveEnum, discount: Float = 0F)

    fun showBtnFreeDelivery(show: Boolean)

    fun showBtnDiscountPromotion(show: Boolean)

    fun showBtnPromotionType9(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openPromoActivity(promoId: Int)

    fun showEmptyReceiptAddress()
    fun showFromStoreReceiptAddress(address: String)
    fun showFromPVZReceiptAddress(address: String)
    fun showToAddressReceiptAddress(address: String)

    fun setOrderNumber(orderNumber: String, orderDate: String)

    fun showFeedbackBlock(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openRateOrderFragment(orderId: String, emojiNum: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openOrderPaidActivity(orderId: Int)

    /**
     * The enabled state is applied once and then removed, so a view that attaches later does not
     * get this button state back from the queue.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setEnabledDetailsBtn(enable: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openRateOrder(orderId: String, token: String)

    /**
     * Each overload is queued through its own command class in the state class, so they do not
     * share a queue entry.
     */
    fun showPromotionType9(promotionType9Enum: PromotionType9Enum, count: Int)

    fun showPromotionType9(promotionType9Enum: PromotionType9Enum, count: Int, numberOfDeliveries: Int)

    fun hidePromotionType9()

    /**
     * Uses the default strategy, so it is replayed together with any promotion show calls, in the
     * order the queue holds them.
     */
    fun hideAllPromotions()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openSettings(isLogged: Boolean)
}
