/*
 * Declares the screen commands the checkout presenter sends to its view: switching the user,
 * receiver and delivery blocks, validation and error flags, promo code, loyalty points, payment
 * and navigation. Moxy wraps the interface in a view state, so calls are recorded and replayed
 * onto a view that reattaches, for example after rotation. The class-wide strategy keeps only the
 * latest call of each command. Commands marked one-execution are delivered once and then dropped,
 * which suits navigation, loading spinners and one-off promo code feedback.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import java.math.BigDecimal

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * This is the default for every command without its own annotation: a new call replaces the
 * earlier queued call of the same command and goes to the end of the queue, so a reattached view
 * receives only each command's latest state.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CheckoutView : MvpView {

    /**
     * One-execution commands run once on the attached view and are then removed from the view
     * state, so they are not replayed after reattaching.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelBtn(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromocodeText(promocode: String)
    /**
     * Opening the promotion screen runs only once, so rotating the screen does not open it a
     * second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPromoActivity(promoId: Int)
    fun setCheckIncreaseTv(check: Boolean, defaultIncrease : Boolean)
    fun setCheckDecreaseTv(check: Boolean)
    fun setClearCheckTv()
    fun showPLoadingIncrease(show: Boolean)
    fun showPLoadingDecrease(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelBtnLoading(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showApplyBtnLoading(show: Boolean)
    fun showProgress(show: Boolean)
    /**
     * error defaults to null, so the command can be sent without a message.
     */
    fun showError(error: String? = null)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deletePromocode()
    fun lockForm()
    fun unlockForm()
    /**
     * The flag separates the other-receiver form from the user's own, and the text is optional
     * with a null default.
     */
    fun onFIOValidation(isOtherReceiver: Boolean, textFIO: String? = null)
    fun onFIOUserValidation(textFIO: String? = null)
    fun onPhoneValidation(isOtherReceiver: Boolean)
    fun onEmailValidation(emailError: String? = null)
    fun onEmailNoUserInfoValidation(emailError: String? = null)
    fun onEmailValidationFromOtherReceiver(emailError: String? = null)
    fun onShopErrorNotification(message: String)
    fun showNoUserInfoError(isVisibility: Boolean)
    fun showNoInternetError(isVisibility: Boolean)
    fun setAgreementText(termsOfUseUrl: String, publicOffer: String, personalDataUrl: String)
    /**
     * phone is optional and defaults to null.
     */
    fun switchToUnauthorizedUserBlock(phone : String? = null)
    fun switchToAuthorizedUserBlock(userProfile: ProfileV2)
    fun switchToOtherUserBlock(email : String)
    fun switchToAuthorizedUserNoInfo(userProfile: ProfileV2, method: ReceiptMethod?)
    fun switchToPickupBlock(selectedDeliveryType: SelectedAddressPickup)
    fun switchToCourierBlock(selectedAddressCourier: SelectedAddressCourier)
    fun switchToPvzBlock(selectedDeliveryType: SelectedAddressPvz)
    fun openFailedPaymentActivity(idOrder: Int, identityHash: String?)
    fun openOrderWindow(idOrder: Int, identityHash: String?)
    fun loadMenuError(isVisibility: Boolean)
    fun showPvzInfo(selectedAddressPVZ: SelectedAddressPvz)
    fun showPickupInfo(selectedAddressPickup: SelectedAddressPickup)
    fun showNoPvzError(flagVisibility: Boolean)
    fun showDeliveryVariantError(flagShow: Boolean)
    fun showGeneralFillingError(flagShow: Boolean)
    fun replacementOptionError(flagShow: Boolean)
    fun showDesireDateError(flagShow: Boolean)
    /**
     * selectedType defaults to null, so callers may pass just the list.
     */
    fun showPaymentOption(list: List<PaymentType>, selectedType : String? = null)
    fun paymentSelectedError(flagShow: Boolean)
    fun openPaymentWindow(url: String, idOrder: Int, identityHash: String?)
    fun openCompleteProfile130()
    fun openCompleteProfile150_200()
    fun showPLInfoBottomSheet(link : String)
    /**
     * This takes the presenter's nested FinalPaymentBlockData, so this view and CheckoutPresenter
     * are compiled against each other.
     */
    fun updateFinalPaymentBlock(finalPaymentBlockData: CheckoutPresenter.FinalPaymentBlockData)
    fun updatePaymentButton(pvzName : String, pvzAddress : String)
    fun updatePaymentButtonText(btnText: String)
    fun openAccountRequestCodeActivity()
    fun updateDeliveryVariantButtons(deliveryVariant: DeliveryCost)
    fun enablePointsAmountEditText(show: Boolean)
    fun showPointsAmountEditText(show: Boolean)
    fun setPointsAmount(amount: Float)
    fun validateBonusAmountError(amount: String)
    fun hideBonusAmountError()
    fun showErrorLoyaltyInfo(show: Boolean)
    /**
     * There are two overloads: this one keeps the class strategy and is replayed after
     * reattaching, while the overload with text below runs once.
     */
    fun showErrorPromocodeText()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorPromocodeText(text: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessfulPromocodeText()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideAllPromotions()
    fun visibilityDateTimeBlock(flagShow: Boolean)
    fun visibilityDeliveryVariantsBlock(flagShow: Boolean)
    /**
     * discountValue defaults to 0f but removable does not, so a call that omits discountValue must
     * name removable, e.g. showDiscountBlockType2(true, type, removable = false).
     */
    fun showDiscountBlockType2(show: Boolean, discountText: PromotionPriorityEnum, discountValue: Float = 0f, removable : Boolean)
    fun showDiscountBlockType1(show: Boolean, removable : Boolean)
    fun showDiscountBlockType3(show: Boolean, removable : Boolean)
    fun showDiscountBlockType7(show: Boolean, removable : Boolean)
    fun deliveryVariantError(flagShow: Boolean)
    fun setErrorIncreaseDecreaseDescription(error : String)
    fun setDefaultErrorIncreaseDecreaseDescription()
    fun showDeliveryError(error: String?)
    fun showPromocodeBlock(showPromoWidget : Boolean)
    fun enableIncreaseTv(enable: Boolean)
    fun enableDecreaseTv(enable: Boolean)
    fun hideOnlinePayment()
    fun updateDeliveryTypeButtons(selectedDeliveryType: DeliveryType)
    fun updateDeliveryTypeViewsForRegions(selectedDeliveryType: DeliveryTypeEnum)
    fun updateDeliveryTypeViews(selectDeliveryType: DeliveryTypeEnum)
    fun initDescriptionTextPlUnauthBottomSheet(str: String)
    fun setPaymentBtnMargin()
    fun showNotificationCommunication(summ: BigDecimal)
    fun hideNotificationCommunication()
    fun showElCheckNotificationDefault(isStore: Boolean)
    fun showElCheckNotificationNoUser(isStore: Boolean)
    fun showElCheckNotificationUnauthorized(isStore: Boolean)
    fun showElCheckNotificationOtherReceiver(isStore: Boolean)
    fun hideElCheckNotification()
    fun plUnauthNotificationBlock()
    fun showDeliveryTypeNotification(notificationType: DeliveryTypeNotificationType)
    fun showDeliveryTypes(variantsForDelivery: List<DeliveryType>)
    fun showDeliveryVariants(variantsForDelivery: List<DeliveryCost>)
    /**
     * report defaults to null, which allows a call with no ErrorMessageV3.
     */
    fun showDeliveryVariantsError(report: ErrorMessageV3? = null)
    fun showReplacementOptions(variantsForDelivery: List<CustomerRequest>)
    fun updateDatetime(selected: DesireDate)
    fun updateDatetimeAdapter(dates: List<DesireDate>)
    /**
     * This takes one terms response per receipt kind, in the order courier, pickup, store; all
     * three share one type, so swapping them still compiles.
     */
    fun updateCommunications(
        termOfCommunicationForCourier: TermsOfCommunicationResponse,
        termOfCommunicationForPickup: TermsOfCommunicationResponse,
        termOfCommunicationForStore: TermsOfCommunicationResponse
    )
    fun showDateTimeNotificationBlock(showBlock: Boolean)
    fun updateReplacementOption(replacementOption: CustomerRequest)
    fun showDeliveryVariantsProgress(progress: Boolean)
    fun showDatetimeProgress(progress: Boolean)
    fun closeCheckout()
    fun updatePaymentTypeButtons(selectedPaymentType: PaymentType)
    fun updateFieldAvailability(isEnabled: Boolean)
    fun showLoyaltyInfoBlock(isShow:Boolean)
    fun setLoyaltyInfoDescription(description: String)
    fun showLoyaltyInfoAvailablePoints(display: Boolean)
    fun setLoyaltyInfoAvailablePoints(description: String)

    fun showLoyaltyInfoMinActualPayment(display: Boolean)
    fun showLoyaltyCompleteProfileNotification(isShown: Boolean)

}
