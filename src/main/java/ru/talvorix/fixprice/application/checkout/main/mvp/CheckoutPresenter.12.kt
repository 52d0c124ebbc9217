/*
 * Presenter for the checkout screen that turns profile data and form input into the customer block
 * of an order and loads delivery terms into the view. buildCustomerOrderInfo branches on
 * isAuthorized, hasFIOndEmail and isOtherReceiver, and reads checkoutData and
 * emailUserOtherReceiver. getCommunications fires four CheckoutApi terms requests in parallel and,
 * on the main thread, pushes the results to the view, picks the delivery-type views and works out
 * how much is left to reach free delivery. cartModel must be assigned before that step runs.
 * Subscriptions are held in Disposable fields so they can be cancelled.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCustomer
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateReceiver
import ru.talvorix.fixprice.application.checkout.main.ui.UserInfoValues
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.utils.RUSSIA

/**
 * checkoutApi supplies every terms request, and profileModel's login state chooses which cart
 * total is compared with the free-delivery sum.
 */
@InjectViewState
class CheckoutPresenter(
    private val checkoutApi: CheckoutApi,
    private val profileModel: ProfileModelV2
) : RootPresenter<CheckoutView>() {

    data class OrderCheckoutData(
        val userInfo: UserInfoValues,
        val deliveryComment: String
    )

    data class LoyaltyInfo(
        val bonusDecrease: LoyaltyBonus,
        val bonusIncrease: LoyaltyBonus
    )

    /**
     * Read in checkCostOfDelivery once a free-delivery sum parses, so it must be set before
     * getCommunications succeeds, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var cartModel: CartModel

    /**
     * While these stay null, showPickupInfo and showPvzInfo return without touching the view.
     */
    private var selectedAddressPickup: SelectedAddressPickup? = null
    private var selectedAddressPVZ: SelectedAddressPvz? = null
    /**
     * Adds a receiver block to the customer, except in the unauthorized branch.
     */
    private var isOtherReceiver: Boolean = false
    /**
     * When true, the customer comes from checkoutData alone; when false, blank profile fields are
     * filled from the form.
     */
    private var hasFIOndEmail: Boolean = false

    // Delivery contact phone / Телефон для связи с вами
    private var phone: String? = null

    // Email of user other receiver
    private lateinit var emailUserOtherReceiver: String

    /**
     * While null, every authorized branch of buildCustomerOrderInfo yields null.
     */
    private var checkoutData: CheckoutData? = null

    /**
     * Replaced on each getCommunications call after the previous load is disposed.
     */
    private var communicationDisposable: Disposable? = null

    private var mainDisposable: Disposable? = null

    private var isAuthorized: Boolean = false

    private var datetimeDisposable: Disposable? = null
    private var redirectToPayment: Disposable? = null
    private var deliveryCostDisposable: Disposable? = null

    private var emailDisposable: Disposable? = null

    private var loginDisposable: Disposable? = null

    private var menuDisposable: Disposable? = null

    private var applyPromocodeDisposable: Disposable? = null

    private var checkPromocodeDisposable: Disposable? = null

    private var cancelPromocodeDisposable: Disposable? = null

    private var priorityPromotionsDisposable: Disposable? = null

    private var bonusIncrease: Float = 0f
    /**
     * Gates the bonus deduction controls: at least 1 enables the radio button, more than 1 enables
     * the edit text, and -1 hides the edit text.
     */
    private var bonusAmountDefault: Float = 0f
    private var bonus: Float = 0f

    //сервис для расчета и оформления заказа почты России и ру пост
    private var russianPostDisposable: Disposable? = null

    private var loyaltyInfoDisposable: Disposable? = null
    private var loyaltyCheckedDisposable: Disposable? = null

    /**
     * Returns null when an authorized user has no checkoutData, or when a required name or email
     * is missing from both the profile and the form. The unauthorized case always builds a
     * customer from the form.
     */
    private fun buildCustomerOrderInfo(userFormValues: UserInfoValues): OrderCreateCustomer? {
        return if (isAuthorized) {
            if (hasFIOndEmail) {
                if (isOtherReceiver) {
                    // The receiver phone is RUSSIA followed by the form's receiverPhone. The
                    // customer data stays the profile's, with the email taken from
                    // emailUserOtherReceiver unless that is empty.
                    checkoutData?.userInfo?.let { userInfo ->
                        OrderCreateCustomer(
                            firstName = userInfo.firstName,
                            lastName = userInfo.lastName,
                            middleName = userInfo.middleName,
                            phone = userInfo.phone,
                            email = if (emailUserOtherReceiver.isEmpty()) userInfo.email else emailUserOtherReceiver,
                            receiver = OrderCreateReceiver(
                                firstName = userFormValues.receiverFirstName,
                                lastName = userFormValues.receiverLastName,
                                middleName = userFormValues.receiverMiddleName,
                                phone = RUSSIA + userFormValues.receiverPhone
                            )
                        )
                    }
                } else {
                    checkoutData?.userInfo?.let { userInfo ->
                        OrderCreateCustomer(
                            firstName = userInfo.firstName,
                            lastName = userInfo.lastName,
                            middleName = userInfo.middleName,
                            phone = userInfo.phone,
                            email = userInfo.email
                        )
                    }
                }
            } else {
                // если нет в профиле - берем даннные пользователя из формы
                checkoutData?.userInfo?.let { userInfo ->
                    val firstName = userInfo.firstName.takeIf { !it.isNullOrBlank() } ?: userFormValues.noUserInfoFirstName ?: return null
                    val lastName = userInfo.lastName.takeIf { !it.isNullOrBlank() } ?: userFormValues.noUserInfoLastName ?: return null
                    // middleName is required like the others, so a missing middle name in both
                    // sources also gives null.
                    val middleName = userInfo.middleName.takeIf { !it.isNullOrBlank() } ?: userFormValues.noUserInfoMiddleName ?: return null
                    val email = userInfo.email.takeIf { !it.isNullOrBlank() } ?: userFormValues.noUserInfoEmail ?: return null

                    // The customer phone always comes from the profile here; only names and email
                    // can come from the form.
                    if (isOtherReceiver) {
                        OrderCreateCustomer(
                            firstName = firstName,
                            lastName = lastName,
                            middleName = middleName,
                            phone = userInfo.phone,
                            email = email,
                            receiver = OrderCreateReceiver(
                                firstName = userFormValues.receiverFirstName,
                                lastName = userFormValues.receiverLastName,
                                middleName = userFormValues.receiverMiddleName,
                                phone = RUSSIA + userFormValues.receiverPhone
                            )
                        )
                    } else {
                        OrderCreateCustomer(
                            firstName = firstName,
                            lastName = lastName,
                            middleName = middleName,
                            phone = userInfo.phone,
                            email = email
                        )
                    }
                }
            }
        } else {
            // no authorized
            OrderCreateCustomer(
                firstName = userFormValues.customerFirstName,
                lastName = userFormValues.customerLastName,
                middleName = userFormValues.customerMiddleName,
                phone = userFormValues.customerPhone,
                email = userFormValues.customerEmail
            )
        }
    }

    /**
     * Every request falls back to an empty TermsOfCommunicationResponse on error, so one failed
     * request does not fail the zip or reach doOnError. The view still gets updated with the rest.
     */
    private fun getCommunications(
        receiptMethod: ReceiptMethod?,
        doOnLoaded: () -> Unit,
        doOnError: (Throwable) -> Unit
    ) {
        // Disposing first stops an older, slower load from overwriting the view after a newer one.
        communicationDisposable?.dispose()
        // The zip runs on the io scheduler, and results come back on the main thread, where
        // viewState is used.
        communicationDisposable = Single.zip(
            getTermsOfDeliveryForCourier().onErrorReturnItem(TermsOfCommunicationResponse()),
            getTermsOfDeliveryForPickup().onErrorReturnItem(TermsOfCommunicationResponse()),
            getCostOfFreeDelivery(receiptMethod).onErrorReturnItem(TermsOfCommunicationResponse()),
            getLinkOfDocumentForDelivery().onErrorReturnItem(TermsOfCommunicationResponse()),
            ::TermsOfCommunication
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { doOnError(it) },
                onSuccess = { communication ->
                    viewState.updateCommunications(
                        communicationCourier = communication.communicationCourier,
                        communicationPickup = communication.communicationPickup,
                        linkOfDocumentForDelivery = communication.linkOfDocumentForDelivery
                    )
                    checkTermsOfDeliveryForCourier(communication.communicationCourier)
                    checkTermsOfDeliveryForPickup(communication.communicationPickup)
                    checkTermsOfDeliveryForStore(
                        communicationCourier = communication.communicationCourier,
                        communicationPickup = communication.communicationPickup
                    )
                    checkCostOfDelivery(communication.costOfFreeDelivery)
                    doOnLoaded()
                }
            )
    }

    /**
     * A non-null id gets the regular views; a missing id, including from a failed request, gets
     * the regional variant.
     */
    private fun checkTermsOfDeliveryForCourier(communicationCourier: TermsOfCommunicationResponse) {
        communicationCourier.id?.let {
            viewState.updateDeliveryTypeViews(DeliveryTypeEnum.COURIER)
        } ?: kotlin.run { viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.COURIER) }
    }

    private fun checkTermsOfDeliveryForPickup(communicationPickup: TermsOfCommunicationResponse) {
        communicationPickup.id?.let {
            viewState.updateDeliveryTypeViews(DeliveryTypeEnum.PICKUP)
        } ?: kotlin.run { viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.PICKUP) }
    }

    private fun checkTermsOfDeliveryForStore(
        communicationCourier: TermsOfCommunicationResponse,
        communicationPickup: TermsOfCommunicationResponse
    ) {
        // Store uses the regional views only when both courier and pickup ids are null; if either
        // id is present, the regular views are used.
        if (communicationPickup.id == null && communicationCourier.id == null) {
            viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.STORE)
        } else {
            viewState.updateDeliveryTypeViews(DeliveryTypeEnum.STORE)
        }
    }

    private fun enableDisableDecreaseBonusPointsRadioButton() {
        // The button is enabled only when the user's registration type allows deduction and
        // bonusAmountDefault is at least 1 or exactly -1. Example: 0.5 leaves it disabled.
        with(isUserRegTypeAllowBonusPointsDeduction() && (bonusAmountDefault >= 1 || bonusAmountDefault == -1.0F)) {
            viewState.enableDecreaseTv(this)
        }
    }

    /**
     * The check is strictly greater than 1, so with exactly 1 point the radio button is enabled
     * but the amount field is not.
     */
    private fun enablePointsAmountEditText(isEnable: Boolean) =
        viewState.enablePointsAmountEditText(isEnable && bonusAmountDefault > 1)

    /**
     * With -1 the field stays hidden, even though the radio button can be enabled.
     */
    private fun showPointsAmountEditText(isShown: Boolean) =
        viewState.showPointsAmountEditText(isShown && isUserRegTypeAllowBonusPointsDeduction() && bonusAmountDefault != -1.0F)

    /**
     * A blank or unparseable description returns early without hiding the notification, so
     * whatever is currently shown stays.
     */
    private fun checkCostOfDelivery(costOfFreeDelivery: TermsOfCommunicationResponse) {
        val costOfDelivery = costOfFreeDelivery.description
        if (costOfDelivery.isNullOrBlank()) return // if no sum - no need remaining amount
        val costToFreeDelivery = try {
            // HALF_EVEN to two places: "999.995" becomes 1000.00. Text such as "abc" throws
            // NumberFormatException, which is caught below.
            BigDecimal(costOfDelivery).setScale(2, RoundingMode.HALF_EVEN)
        } catch (e: NumberFormatException) {
            return
        }
        val orderCost = cartModel.calculateOrderCostWithSpecialPrice()
        // Logged-in users are compared on totalSpecialCost and guests on totalProductCost.
        val totalSumOfOrder =
            if (profileModel.isLogin()) {
                orderCost.totalSpecialCost
            } else {
                orderCost.totalProductCost
            }

        // разница между суммой заказа и минимальной суммы для бесплатной доставки
        if (totalSumOfOrder < costToFreeDelivery) {
            val remainingAmount = costToFreeDelivery.subtract(totalSumOfOrder)
            viewState.showNotificationCommunication(remainingAmount)
            return
        }
        viewState.hideNotificationCommunication()
    }

    private fun getTermsOfDeliveryForCourier(): Single<TermsOfCommunicationResponse> {
        return checkoutApi.getTermsOfDelivery("courier")
    }

    private fun getTermsOfDeliveryForPickup(): Single<TermsOfCommunicationResponse> {
        return checkoutApi.getTermsOfDelivery("pickup")
    }

    /**
     * Only TO_ADDRESS and FROM_PVZ request "sumfree". Any other method, including null, gets an
     * empty response without a network call.
     */
    private fun getCostOfFreeDelivery(receiptMethod: ReceiptMethod?): Single<TermsOfCommunicationResponse> {
        return if (receiptMethod == ReceiptMethod.TO_ADDRESS || receiptMethod == ReceiptMethod.FROM_PVZ) {
            checkoutApi.getTermsOfDelivery("sumfree")
        } else {
            Single.just(TermsOfCommunicationResponse())
        }
    }

    private fun getLinkOfDocumentForDelivery(): Single<TermsOfCommunicationResponse> {
        return checkoutApi.getTermsOfDelivery("link")
    }

    /**
     * Disposing stops pending callbacks from reaching viewState after the presenter is destroyed.
     */
    override fun onDestroy() {
        mainDisposable?.dispose()
        redirectToPayment?.dispose()
        datetimeDisposable?.dispose()
        deliveryCostDisposable?.dispose()
        emailDisposable?.dispose()
        russianPostDisposable?.dispose()
        menuDisposable?.dispose()
        loginDisposable?.dispose()
        applyPromocodeDisposable?.dispose()
        cancelPromocodeDisposable?.dispose()
        checkPromocodeDisposable?.dispose()
        priorityPromotionsDisposable?.dispose()
        loyaltyInfoDisposable?.dispose()
        loyaltyCheckedDisposable?.dispose()
    }

    fun showPvzInfo() {
        selectedAddressPVZ ?: return
        // The second read needs its own elvis, because Kotlin cannot smart-cast a mutable property
        // after the null check.
        viewState.showPvzInfo(selectedAddressPVZ ?: return)
    }

    fun showPickupInfo() {
        selectedAddressPickup ?: return
        viewState.showPickupInfo(selectedAddressPickup ?: return)
    }

    /**
     * Only stores the number; the view is not updated here.
     */
    fun onDeliveryPhoneChanged(newPhone: String) {
        phone = newPhone
    }

}
