/*
 * Drives the checkout screen's loyalty-bonus choice and delivery-cost calculation, reporting
 * results through Moxy's viewState. Choosing the increase or decrease mode, or editing the
 * decrease amount, sends a loyalty check to the server and then recalculates the delivery cost.
 * The recalculation branches on the receipt method in checkoutData: store pickup needs no request,
 * while pickup-point and courier methods build a DeliveryCostRequest. Both the single-cost load
 * and the variants-list load keep their subscription in deliveryCostDisposable, so starting one
 * cancels any pending one. The lateinit promotions list must be assigned before updateDeliveryCost
 * or calculateDeliveryVariants reads it, or Kotlin throws UninitializedPropertyAccessException.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import retrofit2.HttpException
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.root_tab_cart.mvp.PackInfo
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod.FROM_PVZ
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod.FROM_STORE
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod.TO_ADDRESS
import ru.talvorix.fixprice.rest.CheckoutApi

@InjectViewState
class CheckoutPresenter(
    val context: Context,
    private val checkoutApi: CheckoutApi,
    private val profileModel: ProfileModelV2
) : RootPresenter<CheckoutView>() {

    private var selectedCustomerRequest: CustomerRequest? = null
    /**
     * Parsed value of the decrease field, set to 0 when the text is not a number.
     */
    private var decreaseAmountFromEditText = 0f
    private var decreaseIsBlank = false
    /**
     * Read when building requests and when choosing a delivery type after variants load.
     */
    lateinit var promotions: List<PriorityPromotionResponse>

    /**
     * Bonus amount currently applied: the accepted decrease value, bonusIncrease, or 0.
     */
    private var bonus = 0f

    // -1 means the loyalty info has not been loaded yet
    private var bonusAmountDefault = -1f
    /**
     * Uses the same -1 "not loaded" marker; onIncreaseCheck loads the info instead of applying it
     * while this stays -1.
     */
    private var bonusIncrease = -1f

    private var checkoutData: CheckoutData? = null
    private var datetimeDisposable: Disposable? = null
    private var selectedAddressCourier: SelectedAddressCourier? = null
    private var selectedDeliveryType: DeliveryType? = null
    private var selectedPaymentType: PaymentType? = null
    /**
     * -1 means no promotion; on a first courier load any other value forces a delivery type
     * selection.
     */
    private var promotionId = -1
    /**
     * When not -1, buildRequest sends only this id and ignores promotions.
     */
    var promotionFromPromocodeId = -1
    var loadedFias: String? = null

    /**
     * Both the success and the error callback run doOnLoaded on the main thread, so the follow-up
     * recalculation happens whatever the server answers.
     */
    private fun sendLoyaltyBonusCheck(bonus: Float, doOnLoaded: () -> Unit = {}) {
        loyaltyCheckedDisposable = checkoutApi.loyaltyBonusCheck(LoyaltyBonus(bonus))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                { doOnLoaded() },
                { doOnLoaded() }
            )
    }

    /**
     * With 100 points available, "5" sets bonus to 5 and sends the check, "0.5" or "abc" (parsed
     * as 0) gives the minimum error, and "150" gives the over-limit error. Blank text parses to 0
     * and passes while bonusAmountDefault is loaded, but fails while it is still -1, because 0 >
     * -1.
     */
    fun validateBonusAmount(bonusAmountText: String) {
        decreaseIsBlank = bonusAmountText.isBlank()
        decreaseAmountFromEditText = try { bonusAmountText.toFloat() } catch (e: NumberFormatException) { 0f }

        val error = when {
            bonusAmountText.isNotBlank() && decreaseAmountFromEditText < 1f ->
                context.getString(R.string.loyalty_decrease_error_min)
            decreaseAmountFromEditText > bonusAmountDefault ->
                context.getString(R.string.loyalty_decrease_error)
            else -> {
                bonus = decreaseAmountFromEditText
                viewState.hideBonusAmountError()
                sendLoyaltyBonusCheck(bonus) {
                    updateDeliveryCost()
                }
                // Returning here keeps the error call below from running on a valid amount.
                return
            }
        }

        viewState.validateBonusAmountError(error)
    }

    private var isShowErrorCNS = false
    private var errorCns = false
    private var loyaltyCheckedDisposable: Disposable? = null
    private var currentLoyaltyType: String? = null

    fun onCompleteProfileClick() {
        // A missing profile or registration type does nothing, and codes other than 130, 150 and
        // 200 open nothing.
        val regType = profileModel.getProfileV2()?.registrationType ?: return
        when (regType) {
            130 -> viewState.openCompleteProfile130()
            150, 200 -> viewState.openCompleteProfile150_200()
        }
    }

    fun onIncreaseCheck(checked: Boolean = true) {
        viewState.hideBonusAmountError()

        // The first call only loads the increase info; no mode switch happens until bonusIncrease
        // is set.
        if (bonusIncrease == -1f) {
            loadIncreaseLoyaltyInfo()
        } else {
            currentLoyaltyType = "increase"
            enablePointsAmountEditText(false)
            // A pending CNS error is cleared once and loyalty info is checked again before the
            // mode switch continues.
            if (errorCns) {
                errorCns = false
                checkLoyaltyInfo()
            }
            showPointsAmountEditText(true)
            updateLoyaltyInfoMinActualPaymentBlock()
            viewState.showErrorLoyaltyInfo(false)
            isShowErrorCNS = false
            setLoyaltyInfoDescription()
            // The check sends 0 rather than the increase amount; the callback then applies
            // bonusIncrease when checked, or 0 when unchecked, before recalculating cost.
            sendLoyaltyBonusCheck(0f) {
                if (checked) {
                    viewState.disableDecrease(true)
                    bonus = bonusIncrease
                    viewState.updateBonusAmount(bonus, false)
                    updateDeliveryCost()
                } else {
                    viewState.disableDecrease(false)
                    bonus = 0f
                    updateDeliveryCost()
                }
            }
        }
    }

    fun onDecreaseCheck(bonusAmountText: String) {
        // The mode switch waits until the decrease limit has been loaded.
        if (bonusAmountDefault == -1f) {
            loadDecreaseLoyaltyInfo()
        } else {
            currentLoyaltyType = "decrease"

            if (errorCns) {
                errorCns = false
                checkLoyaltyInfo()
            }

            viewState.showErrorLoyaltyInfo(false)
            isShowErrorCNS = false

            showPointsAmountEditText(true)
            updateLoyaltyInfoMinActualPaymentBlock()

            setDecreaseText()
            setLoyaltyInfoDescription()

            enablePointsAmountEditText(true)
            // Validating the current text last means a valid amount immediately triggers the
            // loyalty check and cost recalculation.
            validateBonusAmount(bonusAmountText)
        }
    }

    private var deliveryCostDisposable: Disposable? = null

    fun updateDeliveryCost() {
        val typeDelivery: String

        // Without checkoutData or a receipt address, nothing is recalculated.
        when (checkoutData?.receiptAddress?.method ?: return) {
            FROM_STORE -> {
                typeDelivery = STORE_PICKUP_NAME
                // Store pickup sends no delivery request; only the total is refreshed.
                updateTotalCost()
                return
            }
            FROM_PVZ -> typeDelivery = POINT_PICKUP_NAME
            TO_ADDRESS -> typeDelivery = COURIER_NAME
        }

        val request = when {
            typeDelivery == POINT_PICKUP_NAME -> {
                val serverId = checkoutData?.receiptAddress?.serverId ?: return
                // A pickup-point request needs the point's serverId and passes loadedFias as its
                // location.
                DeliveryCostRequest(loadedFias, typeDelivery, serverId, promotions = getPromotionId(promotions))
            }
            typeDelivery == COURIER_NAME -> {
                // A courier request needs both a selected address fias and a delivery type;
                // otherwise the update stops silently.
                val fiasId = selectedAddressCourier?.fiasId ?: return
                val type = selectedDeliveryType ?: return
                buildRequest(fiasId, type)
            }
            else -> return
        }

        loadDeliveryCost(request, {
            onDeliveryCostLoaded(it)
            updateTotalCost()
        }, {
            // If the pickup-point cost fails, the screen switches to store pickup and this method
            // runs again. A courier failure goes to selectDeliveryType with recalculation on.
            when (typeDelivery) {
                POINT_PICKUP_NAME -> {
                    viewState.selectDelivery(STORE_PICKUP_NAME)
                    validatePickupSelection()
                    updateDeliveryCost()
                }
                COURIER_NAME -> {
                    selectDeliveryType(isCourier = true, isRecalculate = true)
                }
            }
        })
    }

    private fun isReceiptFromStore() = checkoutData?.receiptAddress?.method == FROM_STORE

    /**
     * False when no payment type is selected, so only an explicitly offline type counts.
     */
    private fun paymentUponReceipt() = selectedPaymentType?.isOnline() == false

    private fun isUserRegTypeAllowBonusPointsDeduction() =
        profileModel.getProfileV2()?.pointsDeductionIsAvailable() == true

    private fun getFiasId() = when (checkoutData?.receiptAddress?.method) {
        FROM_PVZ, TO_ADDRESS -> checkoutData?.receiptAddress?.fias
        else -> null
    }

    /**
     * Guests get an empty ProfileV2 instead of a network call.
     */
    private fun localUserInfo() =
        if (profileModel.isLogin) profileModel.profileApi.getProfileInfo() else Single.just(ProfileV2())

    private fun loadPackInfo(): Single<PackInfo> = checkoutApi.getPackInfo()

    private fun calculateDeliveryVariants(
        fromPromocode: Boolean = false,
        firstLoad: Boolean = false
    ) {
        // Variants can load only when both a courier address and a delivery type are selected.
        val selectedAddress = selectedAddressCourier ?: return
        val address = selectedAddress.fiasId
        val type = selectedDeliveryType ?: return

        // Cancels any running date/time subscription before the variants block replaces the
        // date/time block.
        datetimeDisposable?.dispose()

        val request = buildRequest(address, type)

        viewState.visibilityDeliveryVariantsBlock(true)
        viewState.visibilityDateTimeBlock(false)

        loadDeliveryCostList(request, { list ->
            var isCourier = true
            // Pickup-point and store methods count as non-courier, so courier auto-selection is
            // skipped for them.
            if (checkoutData?.receiptAddress?.method == FROM_PVZ ||
                checkoutData?.receiptAddress?.method == FROM_STORE
            ) {
                isCourier = false
            }
            when {
                list.isEmpty() -> {
                    viewState.showDeliverySelectorError(context.getString(R.string.checkout_options_none_error))
                    viewState.validateButton(false)
                }
                else -> {
                    if (isCourier) {
                        // On first load the normal delivery is preselected, and a type is selected
                        // only for payment on receipt or a set promotion. Later loads switch to
                        // courier only if the list offers a COURIER variant.
                        if (firstLoad) {
                            selectNormalDelivery(list)
                            if (paymentUponReceipt()) {
                                selectDeliveryType(isCourier, fromPromocode)
                            } else if (promotionId != -1) {
                                selectDeliveryType(isCourier, fromPromocode)
                            }
                        } else if (list.any { it.delivery.type == COURIER }) {
                            viewState.selectDelivery(COURIER_NAME)
                            validateCourierSelection()
                        }
                    } else {
                        viewState.enableVariantDelivery(isCourier = false, isEnable = true)
                    }
                    // With promotions present, selectDeliveryType runs here too, so on a first
                    // load it may be called twice.
                    if (!promotions.isNullOrEmpty()) {
                        selectDeliveryType(isCourier, fromPromocode)
                    } else {
                        viewState.showRadiogroupError(isCourier, null)
                        validatePickupSelection()
                    }
                    viewState.visibilityDeliveryVariantsBlock(true)
                }
            }
        }, {
            // A 404 is shown as "no options for this city"; any other failure uses the generic
            // options error.
            if (it is HttpException && it.code() == 404) {
                viewState.validateDeliveryVariantError(context.getString(R.string.checkout_options_none_no_city))
            } else {
                viewState.showDeliverySelectorError(context.getString(R.string.checkout_options_none_error))
            }
            viewState.validateButton(false)
            viewState.enableVariantDelivery(isCourier = true, isEnable = true)
        })
    }

    fun reloadDeliveryVariants() = calculateDeliveryVariants()


    private fun loadDeliveryCostList(
        request: DeliveryCostRequest,
        doOnLoaded: (List<DeliveryCost>) -> Unit,
        doOnError: (Throwable) -> Unit
    ) {
        deliveryCostDisposable?.dispose()
        deliveryCostDisposable = checkoutApi.calculateDelivery(request)
            .subscribeOn(Schedulers.io())
            .map {
                var deliveries = it
                if (checkoutData != null) {
                    // Filtering uses checkoutData's own validity rule and runs on the io thread
                    // along with the sort.
                    deliveries = it.filter { cost -> checkoutData!!.isValidDeliveryVariant(cost.delivery) }
                }
                // Cheapest first: costs 300, 0 and 150 come out as 0, 150, 300.
                deliveries
                    .sortedBy { cost -> cost.cost }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showDeliveryVariantsProgress(true) }
            .subscribeBy(
                { doOnError(it) },
                { doOnLoaded(it) }
            )
    }

    fun loadDeliveryCost(
        request: DeliveryCostRequest,
        doOnLoaded: (DeliveryCost) -> Unit,
        doOnError: (Throwable) -> Unit
    ) {
        deliveryCostDisposable?.dispose()
        deliveryCostDisposable = checkoutApi.calculateDelivery(request)
            .subscribeOn(Schedulers.io())
            .map { it.first() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                {
                    doOnError(it)
                },
                {
                    doOnLoaded(it)
                }
            )
    }

    /**
     * The default postal code is used whenever the caller gives none.
     */
    private fun buildRequest(
        fiasId: String,
        deliveryType: DeliveryType,
        postalCode: String = "111000"
    ) = buildRequest(fiasId, deliveryType.name, postalCode)

    private fun buildRequest(
        fiasId: String,
        deliveryType: String,
        postalCode: String = "111000"
    ): DeliveryCostRequest {
        val type = deliveryType
        val promotionsId: List<Int>?
        val promo = promotionFromPromocodeId
        // A promocode promotion of 7 gives [7]; otherwise the ids come from promotions, and an
        // empty result is sent as null.
        promotionsId = if (promo != -1) {
            listOf(promo)
        } else {
            val intId = getPromotionId(promotions)
            if (intId.isNullOrEmpty()) {
                null
            } else {
                intId
            }
        }
        return DeliveryCostRequest(fiasId, type, postalCode = postalCode, promotions = promotionsId)
    }

    fun onReplacementOptionSelected(customerRequest: CustomerRequest? = null) {
        // A null or unchanged option is ignored, so the error is not hidden and the view is not
        // updated again.
        customerRequest ?: return

        if (customerRequest == selectedCustomerRequest) return

        viewState.replacementOptionError(false)
        selectedCustomerRequest = customerRequest
        customerRequest.isSelected = true
        viewState.updateReplacementOption(customerRequest)
    }


}
