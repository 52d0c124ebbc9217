/*
 * Manages the checkout screen's choice of delivery type, delivery variant and payment type, and
 * sends every resulting change to a Moxy view state. Choosing a delivery type resets the payment
 * options and picks a default payment type. That payment choice then updates loyalty bonus
 * editing, the electronic receipt notification and the payment button text. Choosing a courier
 * variant updates the date and time block, the delivery promotion and the payment options. Promo
 * code checking either calls its completion callback directly or passes it on to
 * loadPriorityPromotions. The handlers share state through mutable fields, and checkoutData must
 * be set before any delivery type is chosen.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.CheckoutApi

/**
 * Each selection starts as null and is filled in by the on*Selected handlers, so later handlers
 * read whatever the earlier ones stored.
 */
@InjectViewState
class CheckoutPresenter(
    private val context: Context,
    private val checkoutApi: CheckoutApi,
    private var cartModel: CartModel,
    private var receiptAddress: ReceiptAddress
) : RootPresenter<CheckoutView>() {

    /**
     * Picks the promo code branch in checkPromocode and the first branch of
     * showElCheckNotification.
     */
    var isAuthorized: Boolean = false
    /**
     * Read in onDeliveryVariantSelected whenever a variant carries a nonzero promotion id, so it
     * must be assigned before that point or the access throws.
     */
    lateinit var promotions: List<PriorityPromotionResponse>
    /**
     * Filled from the response body id after the server accepts a promo code.
     */
    var promotionFromPromocodeId: Int = 0
    /**
     * Copied from each selected variant; 0 means the variant has no promotion, and then
     * promotionId is set to -1.
     */
    var deliveryPromotionId: Int = 0
    var selectedAddressPVZ: SelectedAddressPvz? = null
    private var promotionId: Int = 0

    /**
     * While this is null, the default-selection helpers do nothing and checkPromocode calls its
     * callback at once.
     */
    private var checkoutData: CheckoutData? = null

    private var selectedDeliveryType: DeliveryType? = null
    private var selectedPaymentType: PaymentType? = null
    private var selectedDeliveryVariant: DeliveryCost? = null
    private var selectedAddressCourier: SelectedAddressCourier? = null

    private var isOtherReceiver: Boolean = false
    private var hasFIOndEmail: Boolean = false
    private var hasLoyaltyBonus: Boolean = false
    private var isShowErrorCNS: Boolean = false
    private var currentLoyaltyType: String? = null
    /**
     * updateLoyaltyState compares these three values against -1f to decide whether to show the
     * loyalty error.
     */
    private var bonus = 0f
    private var bonusIncrease = 0f
    private var bonusAmountDefault = 0f

    /**
     * buttonText reads these, so both must be assigned before any payment type is selected.
     */
    private lateinit var onlinePaymentText: String
    private lateinit var uponReceiptText: String

    private var checkPromocodeDisposable: Disposable? = null
    private var promocodeStr: String? = null

    /**
     * Maps the receipt method to a delivery type name and returns quietly if checkoutData has no
     * such type. Other methods give null and select nothing. The progress indicator is hidden only
     * for store pickup.
     */
    private fun setDefaultDeliveryType() {
        val checkoutData = checkoutData ?: return
        val type = when (checkoutData.receiptAddress.method) {
            ReceiptMethod.TO_ADDRESS -> checkoutData.containsType(COURIER_NAME) ?: return
            ReceiptMethod.FROM_PVZ -> checkoutData.containsType(POINT_PICKUP_NAME) ?: return
            ReceiptMethod.FROM_STORE -> checkoutData.containsType(STORE_PICKUP_NAME) ?: return
            else -> null
        }
        type?.let {
            onDeliveryTypeSelected(it)
            if (checkoutData.receiptAddress.method == ReceiptMethod.FROM_STORE) {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Example: for store pickup the callback runs right away. For courier or pickup point, an
     * authorized user with a stored code triggers server validation, and everyone else gets the
     * priority promotions load.
     */
    private fun checkPromocode(checkoutData: CheckoutData?, doOnLoaded: () -> Unit) {
        if (checkoutData == null) {
            doOnLoaded()
            return
        }
        // Промокод проверяется только для доставки курьером и в пункт выдачи
        if (checkoutData.receiptAddress.method != ReceiptMethod.FROM_PVZ
            && checkoutData.receiptAddress.method != ReceiptMethod.TO_ADDRESS
        ) {
            doOnLoaded()
        } else if (isAuthorized) {
            // The stored code is kept under "promocode_key", so a code accepted on an earlier
            // visit is checked again here.
            SharedPrefsUtils.getStringPreference(context, "promocode_key")?.let {
                checkAvailabilityPromocode(it, doOnLoaded)
            } ?: run {
                viewState.showPromocodeBlock(true)
                loadPriorityPromotions(doOnLoaded = doOnLoaded)
            }
        } else {
            loadPriorityPromotions(doOnLoaded = doOnLoaded)
        }
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. A network
     * error and a non-successful response are treated the same: the stored code is erased and
     * priority promotions are loaded instead.
     */
    private fun checkAvailabilityPromocode(promocode: String, doOnLoaded: () -> Unit) {
        checkPromocodeDisposable = checkoutApi.applyPromocode(promocode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    SharedPrefsUtils.setStringPreference(context, "promocode_key", null)
                    promocodeStr = null
                    viewState.showPromocodeBlock(true)
                    viewState.deletePromocode()
                    loadPriorityPromotions(doOnLoaded = doOnLoaded)
                },
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        // A successful response with an empty body ends here without calling
                        // doOnLoaded.
                        val body = response.body() ?: return@subscribeBy
                        promocodeStr = promocode
                        promotionFromPromocodeId = body.id
                        viewState.showCancelBtn(true)
                        viewState.setPromocodeText(promocode)
                        viewState.showSuccessfulPromocodeText()
                        viewState.showPromocodeBlock(true)
                        doOnLoaded()
                    } else {
                        SharedPrefsUtils.setStringPreference(context, "promocode_key", null)
                        promocodeStr = null
                        viewState.showPromocodeBlock(true)
                        viewState.deletePromocode()
                        loadPriorityPromotions(doOnLoaded = doOnLoaded)
                    }
                }
            )
    }

    fun setDefaultReplacementOption() {
        checkoutData?.let {
            // Chooses the first customer request option, or null when the list is empty.
            onReplacementOptionSelected(it.customerRequest.firstOrNull())
        }
    }

    fun setDefaultAvailablePaymentType() {
        // Store pickup with a marked product prefers the upon-receipt type, then any non-online
        // type. Every other case prefers the online type, then the first type. If nothing is
        // found, nothing is selected.
        if (receiptAddress.receiptMethod == ReceiptMethod.FROM_STORE.value && cartModel.hasMarkProduct()) {
            val uponReceiptId =
                checkoutData?.containsPaymentTypeId(UPON_RECEIPT)
                    ?: checkoutData?.notOnlineTypeId()
            uponReceiptId?.let { onPaymentTypeSelected(it) }
        } else {
            val ONLINE_PAYMENTid =
                checkoutData?.containsPaymentTypeId(ONLINE_PAYMENT)
                    ?: checkoutData?.firstPaymentTypeId()
            ONLINE_PAYMENTid?.let { onPaymentTypeSelected(it) }
        }
    }

    /**
     * Logs the screen, switches the layout for the type, and only then shows the default payments.
     * The payment options therefore always reset to defaultPayments before a default payment type
     * is picked.
     */
    fun onDeliveryTypeSelected(type: DeliveryType) {
        viewState.showDeliveryVariantError(false)
        selectedDeliveryType = type
        when (type.name) {
            COURIER_NAME -> {
                FixPriceApplication.getInstance()
                    .logScreen("Курьером до двери")
                toDeliveryTypeCourier()
            }
            POINT_PICKUP_NAME -> {
                FixPriceApplication.getInstance()
                    .logScreen("В пункт выдачи")
                toDeliveryTypePointPickup()
            }
            STORE_PICKUP_NAME -> {
                FixPriceApplication.getInstance()
                    .logScreen("Самовывоз")
                toDeliveryTypeStorePickup()
            }
        }
        // Throws when checkoutData is null.
        viewState.showPaymentOption(checkoutData!!.defaultPayments)
        setDefaultAvailablePaymentType()
        getViewState().updateDeliveryTypeButtons(type)
        updateTotalCost()
    }

    fun onPaymentTypeSelected(paymentType: PaymentType) {
        viewState.paymentSelectedError(false)
        updateLoyaltyState(paymentType)
        viewState.updatePaymentTypeButtons(paymentType)
        viewState.updatePaymentButtonText(buttonText)
        checkNeedElCheckNotification()
        selectedDeliveryType?.run {
            // A pickup point that takes only prepayment replaces the payment button with the
            // point's name and address.
            when (DeliveryTypeEnum.getById(name)) {
                DeliveryTypeEnum.PICKUP -> {
                    // Пункт выдачи принимает только предоплату
                    if (selectedAddressPVZ?.isOnlyPrepaid == true) {
                        selectedAddressPVZ?.let {
                            viewState.updatePaymentButton(
                                it.deliveryUniqueName,
                                it.address
                            )
                        }
                        return
                    }
                }
                DeliveryTypeEnum.STORE -> {
                    // Для заказов с маркировкой не может быть онлайн оплаты
                    if (cartModel.hasMarkProduct()) {
                        viewState.hideOnlinePayment()
                    }
                }
                else -> {}
            }
        }
    }

    private fun updateLoyaltyState(paymentType: PaymentType) {
        // Re-selecting the same payment id only swaps the stored object. It skips the loyalty text
        // updates and the total cost recalculation.
        if (paymentType.id == selectedPaymentType?.id) {
            selectedPaymentType = paymentType
            return
        }
        selectedPaymentType = paymentType
        if (hasLoyaltyBonus) {
            // Store pickup paid offline enables points editing only for the "decrease" loyalty
            // type. It may show the error without the CNS flag.
            if (isReceiptFromStore() && !paymentType.isOnline) {
                if (currentLoyaltyType == "decrease") {
                    enablePointsAmountEditText(true)
                } else if (currentLoyaltyType != "increase") {
                    if (bonusAmountDefault == -1f || bonusIncrease == -1f) {
                        viewState.showErrorLoyaltyInfo(false)
                    }
                }
            } else {
                // Any other combination enables editing for "decrease", disables it for
                // "increase", and otherwise shows the error depending on isShowErrorCNS.
                if (currentLoyaltyType == "decrease") {
                    enablePointsAmountEditText(true)
                } else if (currentLoyaltyType == "increase") {
                    enablePointsAmountEditText(false)
                } else if (bonus == -1f || bonusIncrease == -1f) {
                    viewState.showErrorLoyaltyInfo(isShowErrorCNS)
                }
            }
        }
        setDecreaseText()
        setLoyaltyInfoDescription()
        updateTotalCost()
    }

    private fun checkNeedElCheckNotification() {
        // Store pickup shows the store notification only for online payment and hides it
        // otherwise. Every other receipt method shows the non-store notification.
        if (isReceiptFromStore()) {
            if (selectedPaymentType?.isOnline == true) {
                showElCheckNotification(true)
            } else {
                viewState.hideElCheckNotification()
            }
        } else {
            showElCheckNotification(false)
        }
    }

    private fun showElCheckNotification(isStore: Boolean) {
        // Branches are checked in order, so an unauthorized user gets that message even when
        // isOtherReceiver is true.
        when {
            !isAuthorized -> {
                viewState.showElCheckNotificationUnauthorized(isStore)
            }
            isOtherReceiver -> {
                viewState.showElCheckNotificationOtherReceiver(isStore)
            }
            isAuthorized && !hasFIOndEmail && !isOtherReceiver -> {
                viewState.showElCheckNotificationNoUser(isStore)
            }
            else -> {
                viewState.showElCheckNotificationDefault(isStore)
            }
        }
    }

    private val buttonText: String
        get() {
            // Any id other than UPON_RECEIPT, null included, gives the online payment text.
            return when (selectedPaymentType?.id) {
                ONLINE_PAYMENT -> onlinePaymentText
                UPON_RECEIPT -> uponReceiptText
                else -> onlinePaymentText
            }
        }

    private val agreementText: CharSequence
        get() = agreementOnlinePaymentText

    fun onDeliveryVariantSelected(variant: DeliveryCost, fromPromocode: Boolean = false) {
        // The error is cleared even when the same variant is picked again, which is then ignored
        // by equality.
        viewState.deliveryVariantError(false)
        if (variant == selectedDeliveryVariant) {
            return
        }
        // The variant is stored before the address check, so without a courier fiasId nothing else
        // is updated.
        selectedDeliveryVariant = variant
        if (selectedAddressCourier?.fiasId == null) {
            return
        }
        val canSetDesireDate = getFlagFromDeliveryType()?.canSetDesireDate ?: false
        when (variant.deliveryServiceId) {
            // Даты доставки берутся из самого варианта
            1, 4, 7 -> {
                getDeliveryDateTime(variant.deliveryDate)
                viewState.visibilityDateTimeBlock(true)
                checkNeedShowDateTimeNotification()
                viewState.showDesireDateError(false)
                viewState.showDatetimeProgress(false)
                viewState.updateDatetimeAdapter(variant.deliveryDate)
                onDateTimeSelected(variant.deliveryDate.firstOrNull())
            }
            else -> updateDateTime(variant, canSetDesireDate)
        }

        deliveryPromotionId = variant.promotionId
        if (deliveryPromotionId != 0) {
            checkPromotions(promotions)
        } else {
            promotionId = -1
            viewState.hideAllPromotions()
        }
        updateTotalCost()
        getViewState().updateDeliveryVariantButtons(variant)

        // Payment types are filtered by the courier type and the variant's delivery name. Only a
        // non-null result updates the options and default payment and logs the service id event.
        val paymentTypeIds =
            checkoutData?.filterPaymentTypeIds(COURIER_NAME, variant.delivery)
        paymentTypeIds?.let {
            viewState.showPaymentOption(it, variant.delivery)
            setDefaultAvailablePaymentType()

            val params = HashMap<String, Any>()
            params["deliveryServiceId"] = variant.deliveryServiceId
            FixPriceApplication.getInstance().logEvent(
                "Вариант доставки",
                params
            )
        }
    }

    /**
     * Returns null unless both a type and a variant are selected. It finds the variant group whose
     * name matches the variant's delivery, then the item in it named like the selected type.
     */
    private fun getFlagFromDeliveryType(): DeliveryType? {
        return selectedDeliveryType?.takeIf {
            selectedDeliveryVariant != null
        }?.run {
            checkoutData?.possibleDeliveryVariants
                ?.find { it.name == selectedDeliveryVariant?.delivery }
                ?.items
                ?.find { it.name == this.name }
        }
    }
}
