/*
 * Drives the checkout screen as a Moxy presenter: it loads the order's reference data in parallel
 * and restores the active receipt address from the Room database. It then branches by receipt
 * method (courier to an address, pickup point or store) to load address details, priority
 * promotions, delivery costs and delivery terms, and finally tells the view which user block and
 * default delivery type to show. User actions update private selection fields, and many of them
 * end in updateTotalCost, which picks one FinalPaymentBlockData layout from the mix of special
 * price, promotion and loyalty mode. createOrder validates the selections, builds one of three
 * order bodies and, for online payment, asks for a payment URL before closing the screen. Several
 * Rx chains share mainDisposable or deliveryCostDisposable, so a new request in the same slot
 * cancels the previous one; network work runs on the io scheduler and results are applied on the
 * main thread.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import android.util.Log
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function8
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import retrofit2.HttpException
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.ParentRequest
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCostRequest
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCourier
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCourierAddress
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCourierPayment
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCustomer
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateDeliveryCourier
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateDeliveryPickup
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreatePickupPoint
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateReceiver
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateStore
import ru.talvorix.fixprice.application.checkout.main.ui.UserInfoValues
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.application.registration.isFirstNameValid
import ru.talvorix.fixprice.application.registration.isSurnameValid
import ru.talvorix.fixprice.application.root_tab_cart.mvp.PackInfo
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.ext.lazyUnsychronized
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod.FROM_PVZ
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod.FROM_STORE
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod.TO_ADDRESS
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.OrderHistoryApi
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.rest.entity.MenuResponse
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.PvzWorkTimeFormatter
import ru.talvorix.fixprice.utils.RUSSIA
import ru.talvorix.fixprice.utils.RetryWithDelay
import ru.talvorix.fixprice.utils.RetryWithDelayF
import ru.talvorix.fixprice.utils.WorkHoursFormater
import ru.talvorix.fixprice.utils.bonusPointsEnding
import ru.talvorix.fixprice.utils.getStyledTextFromHtml
import ru.talvorix.fixprice.utils.pointsEditFormat
import ru.talvorix.fixprice.utils.pointsFormat

/**
 * Error code from ErrorHandlerV2 for which showErrorInfo shows the default loyalty error
 * description instead of the server's message.
 */
private const val CODE_ORDER_IS_ALREADY_IN_PROGRESS = -4

/**
 * Names of the delivery variants and ids of the payment types as the checkout API gives them.
 */
const val STORE_PICKUP_NAME = "store"
const val POINT_PICKUP_NAME = "pickup"
const val COURIER_NAME = "courier"
/**
 * ONLINE_PAYMENT and UPON_RECEIPT are compared with PaymentType.id in buttonText,
 * setDefaultAvailablePaymentType and afterOrderCreated. Any other id gets the online button text
 * and closes the screen without a payment redirect.
 */
const val ONLINE_PAYMENT = 1
const val UPON_RECEIPT = 2

/**
 * The constructor supplies the APIs, models and Room database. phone is mutable because
 * onDeliveryPhoneChanged replaces it, and it is what the unauthorized user block shows.
 */
@InjectViewState
class CheckoutPresenter(
    val context: Context,
    private val checkoutApi: CheckoutApi,
    private var profileModel: ProfileModelV2,
    private var room: FixPriceDataBase,
    private var cartModel: CartModel,
    private var phone: String,
    private val russianPostModel: RussianPostModel,
    private val menuApi: MenuApi,
    private val promoListProductsModel: PromoListProductsModel,
    private val loyaltyModel: LoyaltyModel,
    private val promotionApi: PromotionApi,
    private val apiOrderHistory: OrderHistoryApi
) : RootPresenter<CheckoutView>() {

    /**
     * Shared slot for the current main chain. load, the address, pickup point and store detail
     * loads, the three order posts and the unauthorized payment redirect all dispose it before
     * assigning, so starting one cancels whichever of these is still running.
     */
    private var mainDisposable: Disposable? = null
    private var loginDisposable: Disposable? = null
    private var emailDisposable: Disposable? = null
    private var datetimeDisposable: Disposable? = null
    /**
     * Shared by loadDeliveryCost and loadDeliveryCostList, and disposed when switching to store or
     * pickup point, so only the latest delivery cost request can deliver a result.
     */
    private var deliveryCostDisposable: Disposable? = null
    private var russianPostDisposable: Disposable? = null
    private var priorityPromotionsDisposable: Disposable? = null
    private var communicationDisposable: Disposable? = null
    private var redirectToPayment: Disposable? = null
    private var menuDisposable: Disposable? = null
    private var loyaltyInfoDisposable: Disposable? = null
    private var loyaltyCheckedDisposable: Disposable? = null
    private var checkCityDisposable: Disposable? = null
    /**
     * Last error from a loyalty increase or decrease request. showErrorInfo reads it to choose
     * between the server message and the default description; nothing in this class sets it back
     * to null.
     */
    private var throwableLoyalty: Throwable? = null
    /**
     * Replacement option chosen by the user. checkValidationData rejects the order while it is
     * null, and each order body sends its id.
     */
    private var selectedCustomerRequest: CustomerRequest? = null
    /**
     * Delivery type picked by the user. Its name (courier, pickup or store) selects the cost
     * calculation, the order endpoint and which payment block lines are visible.
     */
    private var selectedDeliveryType: DeliveryType? = null

    private var checkPromocodeDisposable: Disposable? = null
    private var applyPromocodeDisposable: Disposable? = null
    private var cancelPromocodeDisposable: Disposable? = null

    private var selectedEditableAddress: FullFiasAddress? = null
    /**
     * Null means no payment is chosen. It is reset to null whenever the delivery type switches,
     * and paymentUponReceipt treats null as not paying on receipt.
     */
    private var selectedPaymentType: PaymentType? = null
    /**
     * Delivery slot sent with a courier order. It is cleared when the variant cannot have a
     * desired date or the delivery type switches to a pickup.
     */
    private var selectedDesireDate: DesireDate? = null
    /**
     * Courier delivery variant (service plus cost). The courier cost calculation and the courier
     * order body both read its cost with !!, so a selected variant is expected to carry a cost.
     */
    private var selectedDeliveryVariant: DeliveryCost? = null
    /**
     * Courier variant list. It is lateinit, so checkNeedShowDateTimeNotification can read it only
     * after a list has been stored.
     */
    lateinit var deliveryVariants: List<DeliveryCost>
    private var selectedCommentForCourier: String? = null
    /**
     * Pickup point in use. isOnlyPrepaid on it makes onPaymentTypeSelected stop early, and
     * buildPostOrderCreatePickup returns null while it is unset.
     */
    var selectedAddressPVZ: SelectedAddressPvz? = null
    /**
     * Built from the stored receipt address in loadAddressInfo. Courier cost requests need its
     * fiasId, and the courier order needs its houseFiasId, house and flat.
     */
    private var selectedAddressCourier: SelectedAddressCourier? = null
    /**
     * Store chosen for pickup, with its formatted work hours. showErrorOrder can set its
     * tempClosed flag after the order is rejected.
     */
    private var selectedAddressPickup: SelectedAddressPickup? = null
    /**
     * checkNeedShowDateTimeNotification compares the fias values of these regions with the level-1
     * entry of addressesByFias. The check is made only for service 4 deliveries to an address.
     */
    private val deliveryRegions =
        listOf(
            DeliveryRegions.NORTH_OSSETIA,
            DeliveryRegions.KEMEROVO,
            DeliveryRegions.DAGESTAN,
            DeliveryRegions.NIZHNY_NOVGOROD,
            DeliveryRegions.KIROV,
            DeliveryRegions.BURYATIA,
            DeliveryRegions.STAVROPOL,
            DeliveryRegions.SAMARA,
            DeliveryRegions.IRKUTSK
        )

    /**
     * Starts as an empty ReceiptAddress and is replaced by the active address inside
     * loadFiasThenAddress. load then copies it into checkoutData. If reading the active address
     * fails, that source's error is turned into an empty list and the previous value stays in use.
     */
    private var receiptAddress: ReceiptAddress = ReceiptAddress()

    /**
     * Result of the last successful load. It is null until then, and many handlers return early or
     * do nothing while it is null.
     */
    private var checkoutData: CheckoutData? = null
    /**
     * Form values kept by createOrder, so handleAccountConfirmation can resume checkout after the
     * account code screen.
     */
    private var orderCheckoutData: OrderCheckoutData? = null
    /**
     * ecomId of the promotion on display. onDiscountBlockClick opens its promotion screen only
     * when it is non-null and not 0.
     */
    private var ecomId: Int? = null

    /**
     * Applied promocode text. It is sent in the order only together with promotionFromPromocodeId,
     * and it is cleared whenever applying, re-checking or cancelling the code fails or completes a
     * cancel.
     */
    private var promocodeStr: String? = null
    /**
     * Set to 11 when a type 11 promotion wins in checkPromotions; updateTotalCost then shows no
     * crossed-out delivery price. Nothing in this class sets it back to 0.
     */
    private var promoType: Int = 0
    /**
     * -1 means no promotion. hasPromotion and the old-price rule in updateTotalCost test against
     * it.
     */
    private var promotionId: Int = -1
    /**
     * -1 means no promocode is applied. Once it is set, its id replaces the priority promotion ids
     * in the delivery cost requests and in the courier and pickup point order bodies.
     */
    var promotionFromPromocodeId: Int = -1
    /**
     * Promotion id attached to the selected delivery variant; 0 means none. It goes into the order
     * only when no promocode is applied.
     */
    var deliveryPromotionId: Int = 0
    /**
     * Active priority promotions, filtered to types below 4 plus type 11. getPromotionId turns
     * them into the ids sent with delivery cost requests.
     */
    var promotions: List<PriorityPromotionResponse> = emptyList()

    /**
     * Points currently in play: the amount to spend, or bonusIncrease once accrual is checked. -1
     * marks a failed decrease load.
     */
    private var bonus: Float = 0f
    /**
     * Maximum points the user may spend, as returned by the decrease request. -1 marks a failed
     * request and is tested by many of the loyalty methods.
     */
    private var bonusAmountDefault: Float = 0f
    /**
     * Points the order would accrue. -1 marks a failed request and makes onIncreaseCheck reload
     * the amount.
     */
    private var bonusIncrease: Float = 0f
    /**
     * Parsed value of the points field; 0 when the text is not a number.
     */
    private var decreaseAmountFromEditText: Float = 0f
    /**
     * True when the points field is blank. validateDecrease skips its checks in that case.
     */
    private var decreaseIsBlank: Boolean = false
    /**
     * Null, "increase" or "decrease". It selects the loyalty description, the payment block layout
     * and whether createOrder asks for account confirmation.
     */
    private var currentLoyaltyType: String? = null
    /**
     * Set once checkLoyaltyInfo has run. updateLoyaltyState ignores the loyalty controls until
     * then.
     */
    private var hasLoyaltyBonus: Boolean = false
    /**
     * Copied from the loyalty source in load. While it is false, loadLoyaltyInfo only hides the
     * progress.
     */
    private var turnOnLoyalty: Boolean = false
    /**
     * Refreshed on each updateTotalCost call from the cart's special price flag.
     */
    private var hasSpecPrice: Boolean = false
    /**
     * Set when order creation fails with loyalty error code 1013. The next increase or decrease
     * choice clears it and reruns checkLoyaltyInfo.
     */
    private var errorCns: Boolean = false
    /**
     * Whether the loyalty error block should stay visible. updateLoyaltyState passes it to the
     * view for online or non-store orders.
     */
    private var isShowErrorCNS: Boolean = false

    /**
     * True after the user chose another person as receiver. It adds receiver fields to the
     * customer body and switches validation to the receiver fields.
     */
    private var isOtherReceiver: Boolean = false
    /**
     * E-mail typed in createOrder. When it is non-empty it replaces the profile e-mail for another
     * receiver.
     */
    private var emailUserOtherReceiver: String = ""

    /**
     * Filled in onFirstViewAttach. buttonText reads these, so no payment selection may reach it
     * before the first view attach.
     */
    private lateinit var onlinePaymentText: String
    private lateinit var uponReceiptText: String
    /**
     * Built on first use from an HTML string resource.
     */
    private val agreementOnlinePaymentText by lazyUnsychronized {
        getStyledTextFromHtml(context.getString(R.string.online_payment_agreement_checkout))
    }


    /**
     * URL of the static menu entry with alias public_contract, taken in load and passed to the
     * unauthorized loyalty bottom sheet. It is empty when the entry is missing.
     */
    private var publicContractUrl: String = ""
    /**
     * Read from the same alias, but refreshed by showMenuLinks on every menu load, including
     * reloadMenu. onBonusIncreaseInfoClick shows it.
     */
    private var publicContract: String = ""

    var enablePaymentBtn: Boolean = true
    /**
     * Copy of profileModel.isLogin() taken on each successful load. It chooses the validation
     * rules, the customer body and the payment redirect.
     */
    var isAuthorized: Boolean = false
    /**
     * True when the profile has a first name, a last name and an e-mail. It is set in
     * userAuthorized.
     */
    private var hasFIOndEmail: Boolean = false

    /**
     * Created in onFirstViewAttach. It is lateinit, so reading it earlier throws.
     */
    lateinit var workTimeFormatter: PvzWorkTimeFormatter

    /**
     * Cost of the selected pickup point as stored by onDeliveryCostLoaded; 0 when the response has
     * no cost. calculateDeliveryCost also uses it for store pickup.
     */
    var selectePvzDeliveryCost: Float = 0f
    var selectePvzOriginalDeliveryCost: Float = 0f

    /**
     * Fias id sent as the address of the pickup point cost request in updateDeliveryCost; empty by
     * default.
     */
    var loadedFias: String = ""
    /**
     * Turned off while the account confirmation screen is open, so profile updates arriving
     * meanwhile do not trigger refresh. It is turned back on when the confirmation is refused or
     * an order fails.
     */
    private var isNeedRefreshCheckoutOnProfileUpdates = true

    /**
     * Resolves the button strings and the work time formatter before anything can use them. A
     * logged-in user then waits for the profile stream, so load runs only when the profile source
     * emits; a guest loads at once.
     */
    override fun onFirstViewAttach() {
        onlinePaymentText = context.getString(R.string.online_payment_text)
        uponReceiptText = context.getString(R.string.upon_receipt_text)
        workTimeFormatter = PvzWorkTimeFormatter(context)
        // Listens to the application bus; command 1 closes the checkout. The subscription is kept
        // in loginDisposable and released in onDestroy.
        subscribeToLoginCommand()

        if (profileModel.isLogin()) {
            subscribeToProfileUpdates()
        } else {
            refresh()
        }
    }

    /**
     * The subscription goes to RootPresenter's unsubscribeOnDestroy instead of a field here, so it
     * is not part of this class's onDestroy list.
     */
    private fun subscribeToProfileUpdates() {
        // The profile source emits notifications, so errors arrive as items rather than as stream errors
        profileModel.profileSource
            .doOnSubscribe(::unsubscribeOnDestroy)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { notification ->
                    if (notification.isOnNext) {
                        // Skipped while the account confirmation flow started by createOrder is
                        // open.
                        if (isNeedRefreshCheckoutOnProfileUpdates) {
                            refresh()
                        }
                    } else if (notification.isOnError) {
                        // An error notification only shows a message; the stream stays subscribed
                        // and later profiles still refresh the checkout.
                        viewState.showError(ErrorHandlerV2.getHandleError(context, notification.error).message)
                    }
                }
            )
    }

    /**
     * Retry path for the menu after loadMenuError. On success showMenuLinks clears the error and
     * refreshes the agreement links and publicContract.
     */
    fun reloadMenu() {
        menuDisposable = loadMenu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { showMenuLinks(it) },
                onError = { viewState.loadMenuError(true) }
            )
    }

    private fun loadMenu(): Single<List<MenuResponse>> {
        // Asks only for the "static" menu block and retries through RetryWithDelayF(5, 1000)
        // before the error reaches the subscriber.
        return menuApi.loadMenu(listOf("static"))
            .retryWhen(RetryWithDelayF(5, 1000))
    }

    /**
     * Fetches eight sources at once and builds CheckoutData. Single.zip fails as soon as any
     * source fails, and only the fias addresses and the menu are softened with onErrorReturnItem.
     * Customer requests, delivery types, payments, profile, pack info and the loyalty flag must
     * all succeed.
     */
    private fun load() {
        // Cancels whatever chain owns mainDisposable at this moment, including an order post still
        // running.
        mainDisposable?.dispose()

        val customerRequestsSource = loadCustomerRequests()
        val deliveryTypesSource = loadDeliveryTypes()
        val paymentTypesSource = loadPaymentTypes()
        // Guests get an empty ProfileV2 instead of a network call.
        val localUserInfo = localUserInfo()
        val packInfoSource = loadPackInfo()
        // Besides its own request, this source replaces receiptAddress before the zip completes.
        val fullAddressInput = loadFiasThenAddress().onErrorReturnItem(emptyList())
        val menuSource = loadMenu().onErrorReturnItem(emptyList())
        val sourceLoyalty = loyaltyModel.sourceLoyalty()

        // Progress is shown on subscribe; loadLoyaltyInfo or setDefaultDeliveryType hide it later.
        // On success the data is stored and publicContractUrl and the menu links are read. Then
        // delivery types, replacement options and default payments are shown, totals are drawn,
        // and loadInfo continues by receipt method with callbacks that choose the user block.
        mainDisposable = Single.zip(
            customerRequestsSource,
            deliveryTypesSource,
            paymentTypesSource,
            localUserInfo,
            packInfoSource,
            fullAddressInput,
            menuSource,
            sourceLoyalty,
            Function8 { customerRequests: List<CustomerRequest>, deliveryVariants: List<DeliveryVariant>, payments: List<PaymentType>,
                        userInfo: ProfileV2, packInfo: PackInfo, addressesByFias: List<AddressFiasResponse>,
                        menu: List<MenuResponse>, turnOnLoyalty: Boolean ->
                CheckoutData(customerRequests, deliveryVariants, payments, userInfo, null, packInfo, addressesByFias, menu, turnOnLoyalty)
            }
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { cd ->
                    checkoutData = cd
                    checkoutData?.receiptAddress = receiptAddress
                    isAuthorized = profileModel.isLogin()

                    turnOnLoyalty = cd.turnOnLoyalty

                    val alias = "static"
                    val staticPageBlock = cd.menuResponse.find { it.alias == alias }
                    val staticPageMenuValues = staticPageBlock?.menu ?: emptyList()

                    publicContractUrl =
                        staticPageMenuValues.find { it.alias == "public_contract" }?.url ?: ""
                    showMenuLinks(cd.menuResponse)

                    viewState.showDeliveryTypes(cd.deliveryTypes)
                    viewState.showReplacementOptions(cd.customerRequest)
                    viewState.showPaymentOption(cd.getDefaultPayments())
                    updateTotalCost()

                    loadInfo(cd, ::loadedCallback, ::loadErrorCallback, ::deliveryErrorCallback)
                },
                onError = {
                    if (it is UnknownHostException) {
                        // A host lookup failure gets the no-connection screen; any other error
                        // shows a handled message.
                        viewState.showNoInternetError(true)
                    } else {
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                    }
                }
            )
    }

    /**
     * An empty menu, which is also what load receives when the menu request fails, shows the menu
     * error instead of agreement links.
     */
    private fun showMenuLinks(menuResponse: List<MenuResponse>) {
        if (menuResponse.isNotEmpty()) {
            viewState.loadMenuError(false)
            val staticPageMenuValues =
                menuResponse.firstOrNull { it.alias == "static" }?.menu ?: emptyList()
            val termsOfUse = staticPageMenuValues.find { it.alias == "terms_of_use" }?.url ?: ""
            val publicOffer = staticPageMenuValues.find { it.alias == "public_offer" }?.url ?: ""
            val personalData = staticPageMenuValues.find { it.alias == "personal_data" }?.url ?: ""
            // Set here, so each successful menu load overwrites the link used by the bonus info
            // sheet.
            publicContract =
                staticPageMenuValues.find { it.alias == "public_contract" }?.url ?: ""

            // Missing aliases are passed as empty strings.
            viewState.setAgreementText(
                termsOfUseUrl = termsOfUse,
                publicOffer = publicOffer,
                personalDataUrl = personalData
            )
        } else {
            viewState.loadMenuError(true)
        }
    }

    /**
     * Preference key for the last applied promocode. checkPromocode reads it on load to re-check
     * the code.
     */
    private val KEY_PROMOCODE = "promocode_key"

    // Shows the discount block of the highest-priority promotion type present
    internal fun checkPromotions(promotionTypes: List<PriorityPromotionResponse>) {

        // Types 1, 2 and 11 take the first match in list order; types 3, 7, 8 and 9 are chosen by
        // priority.
        promotionTypes.let { promotions ->
            val priority1Promotion = promotions.firstOrNull { promotion -> promotion.type == 1 }
            val priority2Promotion = promotions.firstOrNull { promotion -> promotion.type == 2 }
            val priority3Promotions = promotions.filter { promotion -> promotion.type == 3 }
            // maxByOrNull gives null on an empty list, so a missing type 3 skips its branch. Among
            // several, the one with the highest priority is shown.
            val priority3ProductPromotion = priority3Promotions.maxByOrNull { it.priority }
            val priority4Promotions = promotions.filter { promotion -> promotion.type == 7 }
            val priority4ProductPromotion = priority4Promotions.maxByOrNull { it.priority }
            val priority5Promotions = promotions.filter { promotion -> promotion.type == 8 }
            val priority5ProductPromotion = priority5Promotions.maxByOrNull { it.priority }
            val priority6Promotions = promotions.filter { promotion -> promotion.type == 9 }
            val priority6ProductPromotion = priority6Promotions.maxByOrNull { it.priority }
            val priority11Promotion = promotions.firstOrNull { promotion -> promotion.type == 11 }

            // Each let body ends in a statement, so it returns Unit, not null. The elvis chain
            // therefore stops at the first promotion found, in the order type 11, 1, 2, 3, 7, 8,
            // 9. A type 2 promotion without a discount type or value still stops the chain, so
            // nothing is shown and promotionId keeps its old value.
            priority11Promotion?.let {
                // A type 11 promotion only records its id and type: no discount block is shown and
                // ecomId keeps its old value.
                promotionId = it.id
                promoType = 11
            } ?: priority1Promotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType1(
                    show = true,
                    removable = ecomId == null || ecomId != 0 || false
                )
            } ?: priority2Promotion?.let {
                ecomId = it.ecomId
                // Only the first condition is read. PromotionPriorityEnum.getById turns its
                // discountType into the value passed as discountText.
                val discountType = PromotionPriorityEnum.getById(it.conditions?.firstOrNull()?.discountType)
                val value = it.conditions?.firstOrNull()?.discount
                if (discountType != null && value != null) {
                    promotionId = it.id
                    viewState.setPaymentBtnMargin()
                    viewState.showDiscountBlockType2(
                        show = true,
                        discountText = discountType,
                        discountValue = value,
                        removable = ecomId == null || ecomId != 0 || false
                    )
                }
            } ?: priority3ProductPromotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType3(
                    show = true,
                    removable = ecomId == null || ecomId != 0 || false
                )
            } ?: priority4ProductPromotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType7(
                    show = true,
                    removable = ecomId == null || ecomId != 0 || false
                )
            } ?: priority5ProductPromotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                // Type 8 reuses the type 3 block, and type 9 (below) reuses the type 7 block.
                viewState.showDiscountBlockType3(
                    show = true,
                    removable = ecomId == null || ecomId != 0 || false
                )
            } ?: priority6ProductPromotion?.let {
                promotionId = it.id
                ecomId = it.ecomId
                viewState.setPaymentBtnMargin()
                viewState.showDiscountBlockType7(
                    show = true,
                    removable = ecomId == null || ecomId != 0 || false
                )
            }
        }
    }

    // Returns the ids of the highest-priority promotion type present, or null if none applies
    internal fun getPromotionId(promotionTypes: List<PriorityPromotionResponse>): List<Int>? {
        var promotions: List<Int>? = null
        promotionTypes.let { allPromotions ->
            val priority1Promotion = allPromotions.firstOrNull { promotion -> promotion.type == 1 }
            val priority2Promotion = allPromotions.firstOrNull { promotion -> promotion.type == 2 }
            // Unlike checkPromotions, types 3 and 8 yield the ids of every matching promotion,
            // while types 7 and 9 yield only the highest-priority one.
            val priority3Promotions = allPromotions.filter { promotion -> promotion.type == 3 }.map { it.id }
            val priority4ProductPromotions = allPromotions.filter { promotion -> promotion.type == 7 }
            val priority4ProductPromotion = priority4ProductPromotions.maxByOrNull { it.priority }
            val priority5Promotions = allPromotions.filter { promotion -> promotion.type == 8 }.map { it.id }
            val priority6ProductPromotions = allPromotions.filter { promotion -> promotion.type == 9 }
            val priority6ProductPromotion = priority6ProductPromotions.maxByOrNull { it.priority }
            val priority11Promotions = allPromotions.filter { promotion -> promotion.type == 11 }

            // Type 11 wins over all other types and yields all type 11 ids. Example: types [2, 3,
            // 3] give the single type 2 id; types [3, 3] give both ids; an empty list gives null.
            if (priority11Promotions.isNotEmpty()) {
                promotions = priority11Promotions.map { it.id }
            } else {

                if (priority1Promotion != null) promotions = listOf(priority1Promotion.id)
                else if (priority2Promotion != null) promotions = listOf(priority2Promotion.id)
                else if (priority3Promotions.isNotEmpty()) promotions = priority3Promotions
                else if (priority4ProductPromotion != null) promotions = listOf(priority4ProductPromotion.id)
                else if (priority5Promotions.isNotEmpty()) promotions = priority5Promotions
                else if (priority6ProductPromotion != null) promotions = listOf(priority6ProductPromotion.id)
            }
        }

        return promotions
    }

    /**
     * Uses publicContract from the latest menu load; the link is empty if the menu failed.
     */
    fun onBonusIncreaseInfoClick() {
        viewState.showPLInfoBottomSheet(publicContract)
    }

    fun onDiscountBlockClick() {

        // An ecomId of 0 or null opens nothing.
        ecomId?.let {
            if (it != 0)
                viewState.openPromoActivity(it)
        }
    }

    /**
     * Blank input is ignored without any feedback to the view.
     */
    fun onApplyPromocodeClick(promocode: String) {

        if (promocode.isBlank())
            return

        viewState.showApplyBtnLoading(true)

        // A network error and a non-2xx response both clear promocodeStr. The network error shows
        // the generic error text; the non-2xx response shows the server message, if there is one.
        applyPromocodeDisposable = checkoutApi.applyPromocode(promocode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showApplyBtnLoading(false)
                    promocodeStr = null
                    viewState.showErrorPromocodeText()
                },
                onSuccess = {
                    viewState.showApplyBtnLoading(false)
                    if (it.isSuccessful) {
                        // A 2xx response with an empty body only hides the spinner; no other state
                        // changes.
                        it.body()?.let { promocodeResponse ->
                            promotionFromPromocodeId = promocodeResponse.id
                            // Saved before the cost reload, so checkPromocode can re-check the
                            // code on the next load.
                            SharedPrefsUtils.setStringPreference(context, KEY_PROMOCODE, promocode)
                            promocodeStr = promocode
                            // Built from the pickup point's fias and the stored receipt address
                            // id, with the promocode promotion as the only promotion.
                            val request = buildDeliveryCostRequest(promocodeResponse.id)
                            viewState.showCancelBtn(true)
                            viewState.showSuccessfulPromocodeText()
                            // The priority promotion blocks are hidden because the promocode
                            // promotion takes their place.
                            viewState.hideAllPromotions()
                            val receiptMethod = checkoutData?.receiptAddress?.method
                            // A pickup point reloads its single cost. Any other method runs
                            // calculateDeliveryVariants with fromPromocode true, which returns at
                            // once without a courier address or delivery type.
                            if (receiptMethod == ReceiptMethod.FROM_PVZ) {
                                loadDeliveryCost(
                                    request,
                                    ::onApplyPromocodeDeliveryLoaded,
                                    ::onApplyPromocodeDeliveryFailed
                                )
                            } else {
                                calculateDeliveryVariants(true)
                            }
                        }
                    } else {
                        promocodeStr = null
                        // Builds the message from the HTTP code and error body; nothing is shown
                        // when it has no message.
                        val errorMessage = ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()).message
                        errorMessage?.let {
                            viewState.showErrorPromocodeText(errorMessage)
                        }
                    }
                }
            )
    }

    /**
     * Always asks for the pickup point type, so it fits pickup points only. A missing point sends
     * an empty fias id.
     */
    private fun buildDeliveryCostRequest(promocodeId: Int): DeliveryCostRequest {

        val addressFiasId: String = selectedAddressPVZ?.fiasId ?: ""
        val address = POINT_PICKUP_NAME
        val receiptAddressId: Long? =
            checkoutData?.receiptAddress?.serverId
        val promotions: List<Int>? = listOf(promocodeId)

        return DeliveryCostRequest(
            addressFiasId,
            address,
            receiptAddressId,
            promotions = promotions
        )
    }

    /**
     * Reloads the active priority promotions for the current fias id and shows them again in place
     * of the promocode. A failure only hides the spinner and leaves the promocode applied.
     */
    fun onCancelPromocodeClick() {
        cancelPromocodeDisposable = promotionApi
                .getActivePriority(false, getFiasId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    viewState.showCancelBtnLoading(true)
                }
                .map {
                    // The mapper runs on the io thread, so the promocode fields are reset there
                    // before the result reaches the main thread.
                    onCancelPromocodeMapper(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showCancelBtnLoading(false)
                        },
                        onSuccess = {
                            SharedPrefsUtils.setStringPreference(context, "promocode_key", null)
                            viewState.showCancelBtnLoading(false)
                            viewState.showCancelBtn(false)
                            checkPromotions(it ?: listOf())
                            updateTotalCost()
                        }
                )
    }

    /**
     * loadInfo receives these four-line adapters. Each one wraps this presenter in a helper object
     * and invokes it: one helper for the loaded case, one for load errors and one for delivery
     * errors.
     */
    private fun loadedCallback() = AuthorizationDispatch(this)()

    private fun loadErrorCallback(throwable: Throwable) = LoadShowErrorHandler(this)(throwable)

    private fun deliveryErrorCallback(throwable: Throwable) = LoadDeliveryErrorHandler(this)(throwable)

    /**
     * Used by onApplyPromocodeClick for the pickup point cost after a promocode is applied.
     */
    private fun onApplyPromocodeDeliveryLoaded(cost: DeliveryCost?) = PromocodeDeliveryCostHandler(this)(cost)

    private fun onApplyPromocodeDeliveryFailed(throwable: Throwable) = PromocodeErrorHandler(this)(throwable)

    /**
     * The cancelled code's promotion is dropped; the active priority promotions are kept as
     * loadPriorityPromotions keeps them.
     */
    private fun onCancelPromocodeMapper(list: List<PriorityPromotionResponse>): List<PriorityPromotionResponse> {
        // Reset on success of the cancel request only, so a failed cancel keeps the promocode
        // promotion in cost requests.
        promotionFromPromocodeId = -1
        promocodeStr = null
        // The filtered list replaces promotions, so later cost requests use it through
        // getPromotionId.
        promotions = list.filter { it.type < 4 || it.type == 11 }
        return promotions
    }

    /**
     * A null response or null fields become 0, which adds nothing to the totals.
     */
    fun onDeliveryCostLoaded(deliveryCost: DeliveryCost?) {
        selectePvzDeliveryCost = deliveryCost?.cost ?: 0.0f
        selectePvzOriginalDeliveryCost = deliveryCost?.originalCost ?: 0.0f
    }

    /**
     * Dispatches by receipt method. The courier path loads priority promotions before its details.
     * The pickup point path loads them after its details, with the point's own fias id, and the
     * store path does not load them. Any other method does nothing, so progress stays visible and
     * no user block is chosen.
     */
    private fun loadInfo(
            cd: CheckoutData,
            doOnLoaded: () -> Unit,
            doOnError: (Throwable) -> Unit,
            doOnDeliveryError: (Throwable) -> Unit
    ) {
        when (cd.receiptAddress.method) {
            ReceiptMethod.TO_ADDRESS -> loadPriorityPromotions(getFiasId()) {
                loadAddressInfo(cd, doOnLoaded, doOnError)
            }
            ReceiptMethod.FROM_PVZ -> loadPvzInfo(cd, doOnLoaded, doOnError, doOnDeliveryError)
            ReceiptMethod.FROM_STORE -> loadStoreInfo(cd, doOnLoaded, doOnError)
            else -> Unit
        }
    }

    /**
     * Checks the address's parents on the server; the id of the last parent decides whether the
     * city is supported.
     */
    private fun loadAddressInfo(
            cd: CheckoutData,
            doOnLoaded: () -> Unit,
            doOnError: (Throwable) -> Unit
    ) {
        mainDisposable?.dispose()
        // The courier address is built before the city check, so courier cost requests can use it
        // in either case.
        mainDisposable = checkoutApi
                .checkParents(ParentRequest(cd.receiptAddress.fias ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { doOnError(it) },
                        onSuccess = {
                            selectedAddressCourier = SelectedAddressCourier(
                                    fiasId = cd.receiptAddress.fias ?: "",
                                    comment = cd.receiptAddress.comment,
                                    address = cd.receiptAddress.addressAsString,
                                    house = cd.receiptAddress.house,
                                    flat = cd.receiptAddress.flat,
                                    houseFiasId = cd.receiptAddress.houseFias ?: ""
                            )
                            val parent = it.lastOrNull()
                            val available = AVAILABLE_CITIES.contains(parent?.id)
                            if (available) {
                                // Delivery terms and the free-delivery threshold are loaded before
                                // doOnLoaded runs. An unknown receiptMethod value skips
                                // getCommunications and doOnLoaded alike.
                                ReceiptMethod.getByValue(cd.receiptAddress.receiptMethod)?.let { t ->
                                    getCommunications(t, doOnLoaded, doOnError)
                                }
                            } else {
                                // Outside the supported cities every delivery type view is refreshed
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.PICKUP)
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.COURIER)
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.STORE)
                                doOnLoaded()
                            }
                        }
                )
    }

    /**
     * Fetches the pickup point and the parents of the stored fias together; PvzInfoZipper combines
     * the two responses.
     */
    private fun loadPvzInfo(
            cd: CheckoutData,
            doOnLoaded: () -> Unit,
            doOnError: (Throwable) -> Unit,
            doOnDeliveryError: (Throwable) -> Unit
    ) {
        // A missing stored fias becomes an empty id for the parent check and the fallback below.
        val fiasId = cd.receiptAddress.fias ?: ""
        mainDisposable?.dispose()
        // On success, promotions are loaded for the point's own fias id, or for the stored fias
        // when the point's id is blank.
        mainDisposable = Single.zip(
                checkoutApi.getPvzInfo(cd.receiptAddress.serverId),
                checkoutApi.checkParents(ParentRequest(fiasId)), PvzInfoZipper(cd, this)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            loadPriorityPromotions(getFiasId()) {
                                // Even after a failure, priority promotions are loaded first, and
                                // only then does the error callback run.
                                doOnError(it)
                            }
                        },
                        onSuccess = { loadedData ->
                            loadPriorityPromotions(
                                    loadedData.pvz.fiasId.takeIf { id -> !id.isBlank() }
                                            ?: fiasId
                            ) {
                                // The point's delivery cost loads next; its handler stores the
                                // point and checks the city against AVAILABLE_CITIES.
                                PvzDeliveryCostLoader(this, loadedData, cd, fiasId, doOnLoaded, doOnError, doOnDeliveryError)()
                            }
                        }
                )
    }

    /**
     * Fetches the store and the parents of the profile city together, then decides, like the
     * courier path, between loading delivery terms and marking every delivery type for regions.
     */
    private fun loadStoreInfo(
            cd: CheckoutData,
            doOnLoaded: () -> Unit,
            doOnError: (Throwable) -> Unit
    ) {
        // A store uses the profile city's fias id, not the receipt address's; an unset city sends
        // an empty id.
        val fiasId = CityHelper.getProfileCity()?.fiasid ?: ""
        mainDisposable?.dispose()
        mainDisposable = Single.zip(
                checkoutApi.getStoreInfo(cd.receiptAddress.serverId),
                checkoutApi.checkParents(ParentRequest(fiasId))) { shopInfo, parents ->
            val workTime = WorkHoursFormater(context).format(
                    shopInfo.scheduleWeekdays,
                    shopInfo.scheduleSaturday,
                    shopInfo.scheduleSunday
            )
            // Built inside the zip on the io thread. The work hours are formatted from the
            // weekday, Saturday and Sunday schedules.
            val storeInfo = SelectedAddressPickup(
                    address = shopInfo.addressAsString ?: "",
                    workTimeRaw = workTime,
                    tempClosed = shopInfo.tempClosed
            )
            StoreInfo(
                    storeInfo = storeInfo,
                    parent = parents.lastOrNull()
            )
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after the success or error callback below, so the loyalty
                    // block loads for store pickup whatever the result.
                    loadLoyaltyInfo()
                }
                .subscribeBy(
                        onError = { doOnError(it) },
                        onSuccess = {
                            selectedAddressPickup = it.storeInfo
                            val available = AVAILABLE_CITIES.contains(it.parent?.id)
                            if (available) {
                                ReceiptMethod.getByValue(cd.receiptAddress.receiptMethod)?.let { t ->
                                    getCommunications(t, doOnLoaded, doOnError)
                                }
                            } else {
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.PICKUP)
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.COURIER)
                                viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.STORE)
                                doOnLoaded()
                            }
                        }
                )
    }

    private fun loadCustomerRequests(): Single<List<CustomerRequest>> {
        return checkoutApi.getCustomerRequests()
    }

    private fun loadDeliveryTypes(): Single<List<DeliveryVariant>> {
        return checkoutApi.getDeliveryTypes()
    }

    private fun loadPaymentTypes(): Single<List<PaymentType>> {
        return checkoutApi.getPayments()
    }

    /**
     * Reads the active receipt address from Room, stores it in receiptAddress, then asks the
     * server for the address hierarchy of its fias. The hierarchy becomes addressesByFias, which
     * the region check in checkNeedShowDateTimeNotification reads.
     */
    private fun loadFiasThenAddress() = room.receiptAddressDao().loadActive()
            .flatMap {
                receiptAddress = it
                checkoutApi.getAddressByFiasId(HouseParentsRequest(it.fias))
            }


    /**
     * Same literal as the "increase" strings compared with currentLoyaltyType elsewhere.
     */
    private val INCREASE = "increase"


    /**
     * Always calls doOnLoaded exactly once: at once for a blank fias, and after the request
     * whether it succeeds or fails. On failure, promotions keeps its previous value.
     */
    private fun loadPriorityPromotions(fiasId: String? = getFiasId(), doOnLoaded: () -> Unit) {
        if (fiasId.isNullOrBlank()) {
            doOnLoaded()
            return
        }

        // Only types below 4 and type 11 are kept, matching the filter in onCancelPromocodeMapper.
        priorityPromotionsDisposable = promotionApi.getActivePriority(false, fiasId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list -> list.filter { it.type < 4 || it.type == 11 } }
            .subscribeBy(
                onError = {
                    doOnLoaded()
                },
                onSuccess = {
                    promotions = it ?: emptyList()
                    doOnLoaded()
                }
            )
    }

    /**
     * Needs both a login and the loyalty flag; otherwise it only hides the progress that load
     * showed.
     */
    fun loadLoyaltyInfo() {
        if (profileModel.isLogin() && turnOnLoyalty) {
            // Accrual is requested only below the points maximum, and spending only when the
            // registration type allows deduction. A skipped request counts as 0 points.
            val isNotError = !isUserTotalBonusPointsReachedMaximum()
            val isUserRegTypeAllowBonusPointsDeduction = isUserRegTypeAllowBonusPointsDeduction()

            //если (баллы < макс.кол-ва баллов) -> получить баллы
            //иначе баллы = 0
            val bonusIncreaseSingle = if (isNotError) {
                // The error is kept in throwableLoyalty and replaced by the -1 value, so the other
                // request's result still arrives through the zip.
                checkoutApi.increase.onErrorReturn {
                    throwableLoyalty = it
                    LoyaltyBonus(-1f)
                }
            } else {
                Single.just(LoyaltyBonus(0f))
            }

            //если тип регистрации позволяет списание -> баллы
            //иначе баллы = 0
            val bonusDecreaseSingle = if (isUserRegTypeAllowBonusPointsDeduction) {
                checkoutApi.decrease.onErrorReturn {
                    throwableLoyalty = it
                    LoyaltyBonus(-1f)
                }
            } else {
                Single.just(LoyaltyBonus(0f))
            }


            // The decrease result comes first in the zip. Success copies it into
            // bonusAmountDefault, bonus and the field value, redraws the block and shows the error
            // state if either amount is -1. Example: decrease 250 with a failed increase sets
            // bonusAmountDefault 250 and bonusIncrease -1, then calls showErrorInfo.
            loyaltyInfoDisposable =
                Single.zip(bonusDecreaseSingle, bonusIncreaseSingle, BiFunction<LoyaltyBonus, LoyaltyBonus, LoyaltyInfo>
                { bonusDecrease: LoyaltyBonus, loyaltyIncrease: LoyaltyBonus ->
                    LoyaltyInfo(bonusDecrease, loyaltyIncrease)
                }
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Hides the progress that load showed, after success and error alike.
                        viewState.showProgress(false)
                    }
                    .subscribeBy(
                        // request errors are already mapped to -1 via onErrorReturn
                        onError = {},
                        onSuccess = {
                            bonusAmountDefault = it.bonusDecrease.bonus
                            bonusIncrease = it.bonusIncrease.bonus
                            bonus = it.bonusDecrease.bonus
                            decreaseAmountFromEditText = bonusAmountDefault
                            checkLoyaltyInfo()

                            if (bonusAmountDefault == -1f || bonusIncrease == -1f) {
                                showErrorInfo()
                            }
                        }
                    )
        } else {
            viewState.showProgress(false)
        }
    }

    /**
     * Store pickup paid on receipt hides the error block instead of describing it. Otherwise the
     * server message kept in throwableLoyalty is shown, unless it is missing or carries
     * CODE_ORDER_IS_ALREADY_IN_PROGRESS.
     */
    private fun showErrorInfo() {
        val canCheckUserGetOperations =
            isReceiptFromStore() && paymentUponReceipt()
        // canCheckUserGetOperations is true for store pickup paid on receipt. The later branches
        // apply only to other orders.
        when {
            canCheckUserGetOperations -> {
                // скрыть блок и не показывать ошибку КНС (это происходит когда выбираем вручение самовывоза и способ оплаты при получении)
                viewState.showErrorLoyaltyInfo(false)
            }
            (bonusAmountDefault != -1f && bonusIncrease != -1f) || throwableLoyalty == null -> {
                // Reached when neither amount is -1 or no error has been kept.
                viewState.setDefaultErrorIncreaseDecreaseDescription()
            }
            (!canCheckUserGetOperations && throwableLoyalty != null) -> {
                // ErrorHandlerV2 maps the kept throwable to a code and message.
                val errorMessage = ErrorHandlerV2.getHandleError(context, throwableLoyalty)
                val description = errorMessage.message
                if (description != null && errorMessage.code != CODE_ORDER_IS_ALREADY_IN_PROGRESS) {
                    viewState.setErrorIncreaseDecreaseDescription(description)
                } else {
                    viewState.setDefaultErrorIncreaseDecreaseDescription()
                }
            }
            else -> viewState.setDefaultErrorIncreaseDecreaseDescription()
        }
        // The error block is shown for every case except store pickup paid on receipt.
        if (!canCheckUserGetOperations) {
            viewState.showErrorLoyaltyInfo(true)
        }

        // Whatever branch ran, the loyalty controls are then reset: no mode is chosen, the
        // available-points text is hidden and the points field is hidden and disabled.
        isShowErrorCNS = true
        viewState.setClearCheckTv()
        currentLoyaltyType = null
        viewState.showLoyaltyInfoAvailablePoints(false)
        showPointsAmountEditText(false)
        enablePointsAmountEditText(false)

        viewState.showLoyaltyInfoBlock(true)
        setLoyaltyInfoDescription()
    }

    /**
     * Retries only the accrual amount, as onIncreaseCheck does when it finds -1. On success
     * onIncreaseCheck is called again and now takes its normal path; on failure the error state is
     * shown again.
     */
    private fun loadIncreaseLoyaltyInfo() {
        val loadIncreaseBonusPointsDisposable =
            checkoutApi.increase
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showPLoadingIncrease(true) }
                .doFinally { viewState.showPLoadingIncrease(false) }
                .subscribeBy(
                    onSuccess = {
                        bonusIncrease = it.bonus

                        viewState.showErrorLoyaltyInfo(false)
                        isShowErrorCNS = false

                        checkLoyaltyInfo()
                        onIncreaseCheck()
                        showPointsAmountEditText(true)
                    },
                    onError = {
                        bonusIncrease = -1f
                        throwableLoyalty = it

                        showErrorInfo()
                    }
                )
        // Shares loyaltyInfoDisposable with the combined load, so onDestroy disposes only the
        // loyalty request started last.
        loyaltyInfoDisposable = loadIncreaseBonusPointsDisposable
    }

    /**
     * Retries only the spendable amount, as onDecreaseCheck does when it finds -1. On success the
     * new amount is fed back into onDecreaseCheck as the field text, for example 150f becomes
     * "150.0" and parses back to 150.
     */
    private fun loadDecreaseLoyaltyInfo() {
        val loadDecreaseBonusPointsDisposable =
            checkoutApi.decrease
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showPLoadingDecrease(true) }
                .doFinally { viewState.showPLoadingDecrease(false) }
                .subscribeBy(
                    onSuccess = {
                        bonusAmountDefault = it.bonus
                        bonus = it.bonus

                        viewState.showErrorLoyaltyInfo(false)
                        isShowErrorCNS = false

                        onDecreaseCheck(bonus.toString())
                        showPointsAmountEditText(true)
                        if (bonus > 0) viewState.setPointsAmount(bonus)
                    },
                    onError = {
                        bonus = -1f
                        bonusAmountDefault = -1f
                        throwableLoyalty = it

                        showErrorInfo()
                    }
                )
        loyaltyInfoDisposable = loadDecreaseBonusPointsDisposable
    }

    /**
     * Redraws the loyalty block from the current amounts: the profile completion notice, the
     * accrual option, the spending option, the available-points text and the description.
     */
    private fun checkLoyaltyInfo() {
        hasLoyaltyBonus = true
        if (isUserRegTypeAllowBonusPointsDeduction()) {
            viewState.showLoyaltyCompleteProfileNotification(false)
            showPointsAmountEditText(true)
        } else {
            viewState.showLoyaltyCompleteProfileNotification(true)
            showPointsAmountEditText(false)
        }

        // Example: a balance of 950 and an accrual of 60 give 1010, which is over 1000, so accrual
        // is disabled and an active accrual choice is cleared. A balance of 950 with an accrual of
        // 40 leaves accrual enabled.
        val canIncreaseBonusPoints = !isUserTotalBonusPointsReachedMaximum()
                && !isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints()

        if (canIncreaseBonusPoints) {
            viewState.enableIncreaseTv(true)
            // With no mode chosen yet, the view marks accrual as the default choice.
            if (currentLoyaltyType == null)
                viewState.setCheckIncreaseTv(true, true)
        } else {
            viewState.enableIncreaseTv(false)
            if (currentLoyaltyType == INCREASE) {
                viewState.setClearCheckTv()
                currentLoyaltyType = null
            }
        }

        viewState.showLoyaltyInfoBlock(true)
        // A positive bonus is written into the points field.
        if (bonus > 0) viewState.setPointsAmount(bonus)

        enableDisableDecreaseBonusPointsRadioButton()
        setDecreaseText()

        // The field always starts disabled here; onDecreaseCheck enables it.
        enablePointsAmountEditText(false)

        setLoyaltyInfoDescription()
    }

    /**
     * Builds the text about how many points can be spent. Store pickup paid on receipt only shows
     * the text for fewer than 1 point. Other orders also have texts for exactly 1 point and for
     * larger amounts, which show the amount formatted by pointsEditFormat with its dot replaced by
     * a comma.
     */
    private fun setDecreaseText(){
        // A failed amount (-1) or a registration type without deduction gives an empty text, which
        // hides the line.
        val description = if (isUserRegTypeAllowBonusPointsDeduction() && bonusAmountDefault != -1f) {
            if (isReceiptFromStore() && paymentUponReceipt()) {
                when {
                    bonusAmountDefault < 1 -> context.getString(R.string.loyalty_decrease_text_2)
                    else -> ""
                }
            } else {
                when {
                    bonusAmountDefault < 1 -> context.getString(R.string.loyalty_decrease_text_2)
                    bonusAmountDefault == 1f -> context.getString(R.string.loyalty_decrease_text_1)
                    bonusAmountDefault > 1 -> context.getString(R.string.loyalty_decrease_text,
                        pointsEditFormat(bonusAmountDefault).replace('.', ',')
                        , bonusAmountDefault.bonusPointsEnding(2))

                    else -> ""
                }
            }
        } else ""
        if (description.isNotBlank()) {
            viewState.setLoyaltyInfoAvailablePoints(description)
            viewState.showLoyaltyInfoAvailablePoints(true)
        } else {
            viewState.showLoyaltyInfoAvailablePoints(false)
        }
    }

    /**
     * Picks one description from four factors: registration type 400 or 500 (otherwise whether
     * deduction is allowed), store pickup or not, payment on receipt or not, and the balance
     * against 1000 points. currentLoyaltyType then refines the choice. "increase" never sets a
     * text, so accrual always sends an empty description.
     */
    private fun setLoyaltyInfoDescription() {
        fun loyaltyDescriptionWithDate(): String {
            return context.getString(
                R.string.loyalty_description_with_date,
                DateUtils.getCurrentDate(),
                pointsEditFormat(bonusAmountDefault).replace('.', ','),
                bonusAmountDefault.bonusPointsEnding()
            )
        }

        // Registration types 400 and 500 take the first branch before the deduction check runs.
        val registrationType = profileModel.profileV2?.registrationType
        val isEmployeeRegistrationType = (registrationType == 400) || (registrationType == 500)
        // A -1 in either amount counts as a server error. Depending on the branch it swaps in the
        // store error text or suppresses the text.
        val errorFromServer = (bonusAmountDefault == -1F) || (bonusIncrease == -1F)
        var description = ""
        when {
            // This branch and the deduction-allowed branch below set the same texts, case by case.
            isEmployeeRegistrationType -> when {
                isReceiptFromStore() -> when { // получаем заказ в магазине
                    paymentUponReceipt() -> when { // получаем заказ в магазине и оплачиваем при получении
                        // Reaching the maximum is tested before exceeding it with the accrual, so
                        // a balance of 1000 or more always gets the maximum texts.
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = loyaltyDescriptionWithDate()
                                "increase" -> Unit
                                else -> description = if (errorFromServer) context.getString(R.string.error_pl_pickup_payment_store) else context.getString(R.string.loyalty_decrease_description_1)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = loyaltyDescriptionWithDate()
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_1)
                            }
                        }
                        else -> when (currentLoyaltyType) {
                            "decrease" -> description = loyaltyDescriptionWithDate()
                            "increase" -> Unit
                            else -> description = if (errorFromServer) context.getString(R.string.error_pl_pickup_payment_store) else ""
                        }
                    }
                    else -> when { // получаем заказ в магазине и оплачиваем сейчас
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                }
                else -> when { // получаем заказ не в магазине
                    // Outside the store, paying on receipt and paying now choose the same texts.
                    paymentUponReceipt() -> when {
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                    else -> when {
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                }
            }
            isUserRegTypeAllowBonusPointsDeduction() -> when { // профиль завершен полностью
                isReceiptFromStore() -> when { // получаем заказ в магазине
                    paymentUponReceipt() -> when { // получаем заказ в магазине и оплачиваем при получении
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = loyaltyDescriptionWithDate()
                                "increase" -> Unit
                                else -> description = if (errorFromServer) context.getString(R.string.error_pl_pickup_payment_store) else context.getString(R.string.loyalty_decrease_description_1)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = loyaltyDescriptionWithDate()
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_1)
                            }
                        }
                        else -> when (currentLoyaltyType) {
                            "decrease" -> description = loyaltyDescriptionWithDate()
                            "increase" -> Unit
                            else -> description = if (errorFromServer) context.getString(R.string.error_pl_pickup_payment_store) else ""
                        }
                    }
                    else -> when { // получаем заказ в магазине и оплачиваем сейчас
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                }
                else -> when { // получаем заказ не в магазине
                    paymentUponReceipt() -> when {
                        isUserTotalBonusPointsReachedMaximum() -> { // максимум или больше
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                    else -> when {
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_description_2)
                                "increase" -> Unit
                                else -> if (!errorFromServer) description = context.getString(R.string.loyalty_decrease_description_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_max_points_after_create_order_description_2)
                            }
                        }
                        else -> Unit
                    }
                }
            }
            else -> when { // профиль не завершен полностью
                // An incomplete profile gets a text only when no mode is chosen; "decrease" and
                // "increase" both leave it empty.
                isReceiptFromStore() -> when { // получаем заказ в магазине
                    paymentUponReceipt() -> when { // получаем заказ в магазине и оплачиваем при получении
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_1)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_max_points_after_create_order_1)
                            }
                        }
                        else -> Unit
                    }
                    else -> when { // получаем заказ в магазине и оплачиваем сейчас
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_max_points_after_create_order_2)
                            }
                        }
                        else -> Unit
                    }
                }
                else -> when { // получаем заказ не в магазине
                    paymentUponReceipt() -> when {
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_max_points_after_create_order_2)
                            }
                        }
                        else -> Unit
                    }
                    else -> when {
                        isUserTotalBonusPointsReachedMaximum() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_2)
                            }
                        }
                        isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints() -> {
                            when (currentLoyaltyType) {
                                "decrease" -> Unit
                                "increase" -> Unit
                                else -> description = context.getString(R.string.loyalty_decrease_description_profile_not_complete_max_points_after_create_order_2)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
        // Called on every path, so an empty string clears the previous description.
        viewState.setLoyaltyInfoDescription(description)
    }

    /**
     * The minimum actual payment notice appears only for registration types 400 and 500 while
     * points are being spent.
     */
    private fun updateLoyaltyInfoMinActualPaymentBlock() {
        val registrationType = profileModel.profileV2?.registrationType
        val isEmployeeRegistrationType = registrationType == 400 || registrationType == 500
        val show = hasDecrease() && isEmployeeRegistrationType
        viewState.showLoyaltyInfoMinActualPayment(show)
    }

    /**
     * Reports the points in play to the server. doOnLoaded runs whether the request succeeds or
     * fails, so the cost update that follows does not depend on its result.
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
     * Parses the field. A non-blank value below 1 or a value above the spendable amount shows an
     * error. Otherwise the value becomes bonus, is reported and the delivery cost is reloaded.
     * Example with bonusAmountDefault 200: "0.5" and "abc" give the minimum error, "250" gives the
     * maximum error, "" gives bonus 0.
     */
    fun validateBonusAmount(bonusAmountText: String) {
        decreaseIsBlank = bonusAmountText.isBlank()
        // A parse failure becomes 0, which the first branch catches as below the minimum for any
        // non-blank text.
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
                // Returns before the error display below.
                return
            }
        }

        viewState.validateBonusAmountError(error)
    }

    /**
     * Registration type 130 and types 150 or 200 open different completion screens; other types or
     * a missing profile do nothing.
     */
    fun onCompleteProfileClick() {
        val regType = profileModel.profileV2?.registrationType ?: return
        when (regType) {
            130 -> viewState.openCompleteProfile130()
            150, 200 -> viewState.openCompleteProfile150_200()
        }
    }

    /**
     * With a failed accrual amount it only reloads it. Otherwise it switches to accrual, resets
     * spending to 0 on the server, and then, when checked, shows the accrual amount as bonus and
     * disables spending. When unchecked, it re-enables spending with bonus 0.
     */
    fun onIncreaseCheck(checked: Boolean = true) {
        viewState.hideBonusAmountError()

        if (bonusIncrease == -1f) {
            loadIncreaseLoyaltyInfo()
        } else {
            currentLoyaltyType = "increase"
            enablePointsAmountEditText(false)
            // A pending order error from code 1013 is cleared and the block redrawn first.
            if (errorCns) {
                errorCns = false
                checkLoyaltyInfo()
            }
            showPointsAmountEditText(true)
            updateLoyaltyInfoMinActualPaymentBlock()
            viewState.showErrorLoyaltyInfo(false)
            isShowErrorCNS = false
            setLoyaltyInfoDescription()
            // Both outcomes update the delivery cost only after the server call returns.
            sendLoyaltyBonusCheck(0f) {
                if (checked) {
                    viewState.enableDecreaseTv(false)
                    bonus = bonusIncrease
                    viewState.setPointsAmount(bonus)
                    updateDeliveryCost()
                } else {
                    viewState.enableDecreaseTv(true)
                    bonus = 0f
                    updateDeliveryCost()
                }
            }
        }
    }

    /**
     * Works like onIncreaseCheck, but for spending: a failed amount is reloaded first; otherwise
     * the field is enabled and validateBonusAmount checks the text, which reports the amount and
     * reloads the cost when it is valid.
     */
    fun onDecreaseCheck(bonusAmountText: String) {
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
            // The current text is checked at once, so switching to spending applies the existing
            // amount immediately.
            validateBonusAmount(bonusAmountText)
        }
    }

    /**
     * Recomputes the delivery cost after the points change. Store pickup only redraws the totals.
     * A pickup point needs a stored server id, and a courier address needs a courier fias and a
     * delivery type; otherwise the method returns without a request.
     */
    fun updateDeliveryCost() {
        val typeDelivery: String

        // No checkoutData means there is nothing to update.
        when (checkoutData?.receiptAddress?.method ?: return) {
            FROM_STORE -> {
                typeDelivery = STORE_PICKUP_NAME
                updateTotalCost()
                return
            }
            FROM_PVZ -> typeDelivery = POINT_PICKUP_NAME
            TO_ADDRESS -> typeDelivery = COURIER_NAME
            else -> return
        }

        val request = when {
            typeDelivery == POINT_PICKUP_NAME -> {
                val serverId = checkoutData?.receiptAddress?.serverId ?: return
                // The pickup point request sends loadedFias and the promocode promotion when one
                // is applied, or else the priority promotion ids.
                DeliveryCostRequest(loadedFias, typeDelivery, serverId, promotions = if (promotionFromPromocodeId != -1) listOf(promotionFromPromocodeId) else getPromotionId(promotions))
            }
            typeDelivery == COURIER_NAME -> {
                val fiasId = selectedAddressCourier?.fiasId ?: return
                val type = selectedDeliveryType ?: return
                buildRequest(fiasId, type)
            }
            else -> return
        }

        // Success goes through onDeliveryCostLoaded and redraws the totals. Errors go to
        // DeliveryCostErrorHandler with the type name.
        loadDeliveryCost(request, {
            onDeliveryCostLoaded(it)
            updateTotalCost()
        }, DeliveryCostErrorHandler(typeDelivery, this))
    }

    private fun isReceiptFromStore() = checkoutData?.receiptAddress?.method == FROM_STORE

    /**
     * A null payment counts as not paying on receipt.
     */
    private fun paymentUponReceipt() = selectedPaymentType?.isOnline == false

    private fun isUserRegTypeAllowBonusPointsDeduction() =
        profileModel.profileV2?.pointsDeductionIsAvailable() == true

    /**
     * Store pickup has no fias here, which makes loadPriorityPromotions skip its request.
     */
    private fun getFiasId() = when (checkoutData?.receiptAddress?.method) {
        FROM_PVZ, TO_ADDRESS -> checkoutData?.receiptAddress?.fias
        else -> null
    }

    private fun localUserInfo() =
        if (profileModel.isLogin()) profileModel.profileApi.getProfileInfo() else Single.just(ProfileV2())

    private fun loadPackInfo(): Single<PackInfo> = checkoutApi.getPackInfo()

    /**
     * Needs a courier address and a delivery type. It cancels a pending date request, shows the
     * variants block and hides the dates until a variant is chosen.
     */
    private fun calculateDeliveryVariants(
        fromPromocode: Boolean = false,
        firstLoad: Boolean = false
    ) {
        val selectedAddress = selectedAddressCourier ?: return
        val address = selectedAddress.fiasId
        val type = selectedDeliveryType ?: return

        datetimeDisposable?.dispose()

        // The postal code comes from buildRequest's default.
        val request = buildRequest(address, type)

        viewState.visibilityDeliveryVariantsBlock(true)
        viewState.visibilityDateTimeBlock(false)

        loadDeliveryCostList(request, CalculateDeliveryVariantsSuccess(firstLoad, this, fromPromocode),
            CalculateDeliveryVariantsFailure(firstLoad, this))
    }

    fun reloadDeliveryVariants() = calculateDeliveryVariants()


    /**
     * Filters the server's variants through CheckoutData.isValidDeliveryVariant when data is
     * loaded and sorts them by cost, lowest first. Example: costs [300, 0, 150] come out as [0,
     * 150, 300].
     */
    private fun loadDeliveryCostList(
        request: DeliveryCostRequest,
        doOnLoaded: (List<DeliveryCost>) -> Unit,
        doOnError: (Throwable) -> Unit
    ) {
        deliveryCostDisposable?.dispose()
        deliveryCostDisposable = checkoutApi.calculateDelivery(request)
            .subscribeOn(Schedulers.io())
            .map {
                // Without checkoutData the server list is only sorted, not filtered.
                var deliveries = it
                if (checkoutData != null) {
                    deliveries = it.filter { cost -> checkoutData!!.isValidDeliveryVariant(cost.delivery) }
                }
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

    /**
     * Calls the same endpoint as the variant list but passes the response to
     * DeliveryCostFirstHandler built around doOnLoaded. Because it shares deliveryCostDisposable,
     * a variant list request in flight is cancelled.
     */
    fun loadDeliveryCost(
        request: DeliveryCostRequest,
        doOnLoaded: (DeliveryCost?) -> Unit,
        doOnError: (Throwable) -> Unit
    ) {
        deliveryCostDisposable?.dispose()
        deliveryCostDisposable = checkoutApi.calculateDelivery(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                {
                    doOnError(it)
                },
                DeliveryCostFirstHandler(doOnLoaded)
            )
    }

    /**
     * Overload that passes the type's name.
     */
    private fun buildRequest(
        fiasId: String,
        deliveryType: DeliveryType,
        postalCode: String = "111000"
    ) = buildRequest(fiasId, deliveryType.name, postalCode)

    /**
     * Promotion ids: the promocode promotion when one is applied, otherwise the priority ids, with
     * an empty result sent as null. Example: promotionFromPromocodeId 42 gives [42]; -1 with no
     * matching priority promotion gives null.
     */
    private fun buildRequest(
        fiasId: String,
        deliveryType: String,
        postalCode: String = "111000"
    ): DeliveryCostRequest {
        val type = deliveryType
        val promotionsId: List<Int>?
        val promo = promotionFromPromocodeId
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

    /**
     * Ignores null and a repeat of the current choice. The new option is marked selected on the
     * object itself before the view is updated.
     */
    fun onReplacementOptionSelected(customerRequest: CustomerRequest? = null) {
        customerRequest ?: return

        if (customerRequest == selectedCustomerRequest) return

        viewState.replacementOptionError(false)
        selectedCustomerRequest = customerRequest
        customerRequest.selected = true
        viewState.updateReplacementOption(customerRequest)
    }


    /**
     * Selects the delivery type that matches the stored receipt method. If CheckoutData lacks that
     * type, nothing is selected. For store pickup it also hides the load progress.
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
     * Calls doOnLoaded on every path except one: a 2xx re-check response without a body ends
     * without calling it. A promocode is only considered for pickup point and courier orders, and
     * only for authorized users.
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
            // A saved promocode is re-checked instead of loading priority promotions. Without one,
            // the promocode block is shown and the promotions are loaded.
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
     * Re-applies a code saved earlier. Any failure forgets the saved code, clears the field and
     * falls back to the priority promotions.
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
                        // An empty body returns without calling doOnLoaded.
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

    /**
     * Selects the first replacement option; with an empty list nothing is selected.
     */
    fun setDefaultReplacementOption() {
        checkoutData?.let {
            onReplacementOptionSelected(it.customerRequest.firstOrNull())
        }
    }

    /**
     * Store pickup with a marked product in the cart defaults to payment on receipt, or else to a
     * non-online type. Every other case defaults to online payment, or else to the first type.
     */
    fun setDefaultAvailablePaymentType() {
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
     * Logs a screen name, switches the view block for the type, then resets the payment options
     * and picks a default payment. Each switch helper clears selectedPaymentType, so
     * updateLoyaltyState treats the default as a new choice.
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
        // The !! throws if this runs before a successful load.
        viewState.showPaymentOption(checkoutData!!.getDefaultPayments())
        setDefaultAvailablePaymentType()
        getViewState().updateDeliveryTypeButtons(type)
        updateTotalCost()
    }

    /**
     * Applies the loyalty rules for the new payment, redraws the buttons and the ElCheck
     * notification, then applies the limits of the selected delivery type.
     */
    fun onPaymentTypeSelected(paymentType: PaymentType) {
        viewState.paymentSelectedError(false)
        updateLoyaltyState(paymentType)
        viewState.updatePaymentTypeButtons(paymentType)
        viewState.updatePaymentButtonText(buttonText)
        checkNeedElCheckNotification()
        // No delivery type means no per-type limits.
        selectedDeliveryType?.run {
            when (DeliveryTypeEnum.getById(name)) {
                DeliveryTypeEnum.PICKUP -> {
                    // Пункт выдачи принимает только предоплату
                    if (selectedAddressPVZ?.isOnlyPrepaid == true) {
                        // For a prepaid-only point the payment button shows the point's name and
                        // address, and the method returns.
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

    /**
     * Choosing the same payment id again only stores the object. A new id re-evaluates the loyalty
     * controls, then redraws the spending text, the description and the totals.
     */
    private fun updateLoyaltyState(paymentType: PaymentType) {
        if (paymentType.id == selectedPaymentType?.id) {
            selectedPaymentType = paymentType
            return
        }
        selectedPaymentType = paymentType
        if (hasLoyaltyBonus) {
            // Store pickup paid on receipt: spending stays editable, and with no mode chosen and a
            // failed amount the error block is hidden.
            if (isReceiptFromStore() && !paymentType.isOnline) {
                if (currentLoyaltyType == "decrease") {
                    enablePointsAmountEditText(true)
                } else if (currentLoyaltyType != "increase") {
                    if (bonusAmountDefault == -1f || bonusIncrease == -1f) {
                        viewState.showErrorLoyaltyInfo(false)
                    }
                }
            } else {
                if (currentLoyaltyType == "decrease") {
                    enablePointsAmountEditText(true)
                } else if (currentLoyaltyType == "increase") {
                    enablePointsAmountEditText(false)
                } else if (bonus == -1f || bonusIncrease == -1f) {
                    // For other orders the error block is shown only if showErrorInfo or an order
                    // error flagged it.
                    viewState.showErrorLoyaltyInfo(isShowErrorCNS)
                }
            }
        }
        setDecreaseText()
        setLoyaltyInfoDescription()
        updateTotalCost()
    }

    /**
     * Store pickup shows the store version of the notice only for online payment and hides it
     * otherwise. Other delivery types always show the non-store version.
     */
    private fun checkNeedElCheckNotification() {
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
        // The first match wins: guest, then another receiver, then a profile missing a name or
        // e-mail, then the default notice.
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

    /**
     * A missing or unknown payment id falls back to the online payment label.
     */
    private val buttonText: String
        get() {
            return when (selectedPaymentType?.id) {
                ONLINE_PAYMENT -> onlinePaymentText
                UPON_RECEIPT -> uponReceiptText
                else -> onlinePaymentText
            }
        }

    private val agreementText: CharSequence
        get() = agreementOnlinePaymentText

    /**
     * Selecting the same variant again returns early. The variant is stored even without a courier
     * address, but then nothing else is updated.
     */
    fun onDeliveryVariantSelected(variant: DeliveryCost, fromPromocode: Boolean = false) {
        viewState.deliveryVariantError(false)
        if (variant == selectedDeliveryVariant) {
            return
        }
        selectedDeliveryVariant = variant
        if (selectedAddressCourier?.fiasId == null) {
            return
        }
        // Desired-date support comes from the matching DeliveryType in possibleDeliveryVariants;
        // missing data means false.
        val canSetDesireDate = getFlagFromDeliveryType()?.canSetDesireDate ?: false
        // Services 1, 4 and 7 show the date block whatever canSetDesireDate says. Other services
        // load dates only when canSetDesireDate is true.
        when (variant.deliveryServiceId) {
            // Даты доставки берутся из самого варианта
            1, 4, 7 -> {
                datetimeDisposable?.dispose()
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

        // A variant that carries a promotion shows the priority promotion blocks again. Without
        // one, promotionId is reset to -1, so the totals show no promotion.
        deliveryPromotionId = variant.promotionId
        if (deliveryPromotionId != 0) {
            checkPromotions(promotions)
        } else {
            promotionId = -1
            viewState.hideAllPromotions()
        }
        updateTotalCost()
        getViewState().updateDeliveryVariantButtons(variant)

        // The payment types allowed for this variant replace the options and a default is picked
        // again. The analytics event is sent only when such a list exists.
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
     * Finds the possible variant whose name equals the selected variant's delivery, then the
     * DeliveryType inside it with the selected type's name. Returns null without a selected
     * variant or when either lookup fails.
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

    /** Разбирает полученные от Сервера строки даты и времени
     *  и заполняет в [DesireDate] форматированые значения дат и времени
     *  для отображения в стостветственных Views */
    private fun getDeliveryDateTime(
            deliveryDate: List<DesireDate>
    ): List<DesireDate> {

        // Changes each DesireDate in place and returns the same list.
        deliveryDate.forEach {
            // The date must match yyyy-MM-dd and the times HH:mm:ss. Any parse failure leaves the
            // formatted fields unchanged. Example: from "09:00:00" and to "18:00:00" give the
            // hours "09" and "18".
            val date = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it.date)
            } catch (e: ParseException) {
                null
            }

            var fromTime: Date? = null
            var toTime: Date? = null
            if (date != null) {
                try {
                    fromTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(it.from)
                    toTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(it.to)
                } catch (_: ParseException) { }
            }

            // Formats the day with the full month name in the ru locale.
            if (date != null && fromTime != null && toTime != null) {
                it.formattedDate = SimpleDateFormat("dd MMMM", Locale("ru")).format(date)
                it.formattedFromTime = SimpleDateFormat("HH", Locale("ru")).format(fromTime)
                it.formattedToTime = SimpleDateFormat("HH", Locale("ru")).format(toTime)
            }
        }
        return deliveryDate
    }

    private fun subscribeToLoginCommand() {
        loginDisposable = RxApplicationBus.getInstance().commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it == 1) {
                        viewState.closeCheckout()
                    }
                }
    }

    /** Загрузка доступных дат и времени доставки для [variant],
     * в зависимости от [canSetDesireDate] либо скрывает, либо показывает элементы UI
     * @param variant выбранный вариант доставки [DeliveryCost]
     * @param canSetDesireDate определяет показывать или нет соответсвующие блоки на вьюшке */
    private fun updateDateTime(variant: DeliveryCost, canSetDesireDate: Boolean) {
        // The block's visibility follows canSetDesireDate. Only then are dates requested, and the
        // first one is preselected; an empty list is shown as an error.
        viewState.visibilityDateTimeBlock(canSetDesireDate)
        if (canSetDesireDate) {
            checkNeedShowDateTimeNotification()
        }
        datetimeDisposable?.dispose()
        if (canSetDesireDate) {
            // The formatting runs on the io thread before the main-thread callbacks.
            datetimeDisposable = checkoutApi.getDesireDate(variant.deliveryServiceId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { viewState.showDatetimeProgress(true) }
                    .map { getDeliveryDateTime(it) } // форматирование дат и времени для отображения
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { viewState.showDesireDateError(true) },
                            onSuccess = {
                                if (it.isNotEmpty()) {
                                    viewState.showDesireDateError(false)
                                    viewState.showDatetimeProgress(false)
                                    viewState.updateDatetimeAdapter(it)
                                    onDateTimeSelected(it.firstOrNull())
                                } else {
                                    viewState.showDesireDateError(true)
                                }
                    })
        } else {
            // очищаем
            selectedDesireDate = null
        }
    }

    /**
     * Shown only for a delivery to an address with service 4 whose level-1 address entry id is one
     * of the fias values in deliveryRegions.
     */
    private fun checkNeedShowDateTimeNotification() {
        val checkout = checkoutData ?: return
        // Falls back to the first stored variant when none is selected.
        val delivery = selectedDeliveryVariant ?: deliveryVariants?.firstOrNull() ?: return
        if (checkout.receiptAddress.method == ReceiptMethod.TO_ADDRESS
            && delivery.deliveryServiceId == 4) {
            checkout.addressesByFias.firstOrNull { it.level == 1 }?.let {
                viewState.showDateTimeNotificationBlock(deliveryRegions.map { it.fias }.contains(it.id))
            } ?: viewState.showDateTimeNotificationBlock(false)
        } else {
            viewState.showDateTimeNotificationBlock(false)
        }
    }

    /**
     * With a complete profile it switches to the receiver block at once. Otherwise the
     * no-profile-info fields must first pass isFIEmaiNoUserInfolValid; on failure the view shows
     * the error and nothing switches.
     */
    fun onOtherReceiverClicked(userInfo: UserInfoValues) {

        if (hasFIOndEmail) {
            viewState.showNoUserInfoError(false)
            onOtherReceiverClicked()
        } else {
            if (isFIEmaiNoUserInfolValid(userInfo)) {
                viewState.showNoUserInfoError(false)
            } else {
                return
            }

        }

        onOtherReceiverClicked()
    }

    /**
     * Only the fields missing from the profile are required on the form. Returns false without
     * data. Example: a profile with both names but a blank e-mail needs a form e-mail that passes
     * isEmailValid.
     */
    private fun isFIEmaiNoUserInfolValid(userInfo: UserInfoValues): Boolean {
        val checkout = checkoutData ?: return false
        val userData = checkout.userInfo ?: return false
        if (userData.firstName.isBlank()) {
            if (userInfo.noUserInfoFirstName.isNullOrBlank()) {
                viewState.showNoUserInfoError(true)
                return false
            }
        }
        if (userData.lastName.isBlank()) {
            if (userInfo.noUserInfoLastName.isNullOrBlank()) {
                viewState.showNoUserInfoError(true)
                return false
            }
        }

        if (userData.email.isBlank()) {
            if (userInfo.noUserInfoEmail.isNullOrBlank()
                    || !isEmailValid(context, userInfo.noUserInfoEmail).success) {
                viewState.showNoUserInfoError(true)
                return false
            }
        }

        return true
    }

    /**
     * Turns on the other-receiver mode and passes the profile e-mail, empty if none, to the
     * receiver block.
     */
    fun onOtherReceiverClicked() {
        val checkout = checkoutData ?: return
        val email = checkout.userInfo?.email ?: ""
        isOtherReceiver = true
        checkNeedElCheckNotification()
        viewState.switchToOtherUserBlock(email)
    }

    fun onMeReceiverClicked() {
        val checkout = checkoutData ?: return
        val userInfo = checkout.userInfo ?: return
        isOtherReceiver = false
        // Cleared so the customer body uses the profile e-mail again.
        emailUserOtherReceiver = ""
        if (hasFIOndEmail) {
            viewState.switchToAuthorizedUserBlock(userInfo)
        } else {
            viewState.switchToAuthorizedUserNoInfo(userInfo, checkout.receiptAddress.method)
        }
        checkNeedElCheckNotification()
    }


    /** Установка выбранных даты и времени доставки.
     * @param datetime конкретно выбранная дата [DesireDate] */
    fun onDateTimeSelected(datetime: DesireDate? = null) {
        // Null and the slot already selected are ignored.
        datetime ?: return
        if (datetime == selectedDesireDate) return
        selectedDesireDate = datetime
        datetime.selected = true
        viewState.updateDatetime(datetime)
    }

    /**
     * Without a courier address nothing changes. Otherwise the payment choice is cleared and the
     * variants are loaded as a first load.
     */
    private fun toDeliveryTypeCourier() {
        val addressCourier = selectedAddressCourier ?: return
        viewState.switchToCourierBlock(addressCourier)
        selectedPaymentType = null
        calculateDeliveryVariants(firstLoad = true)
    }

    /**
     * Cancels the cost and date requests and clears payment, variant and date, none of which the
     * store order body uses.
     */
    private fun toDeliveryTypeStorePickup() {
        val addressPickup = selectedAddressPickup ?: return
        deliveryCostDisposable?.dispose()
        datetimeDisposable?.dispose()
        viewState.updateFieldAvailability(true)
        viewState.visibilityDeliveryVariantsBlock(false)
        viewState.visibilityDateTimeBlock(false)
        selectedPaymentType = null
        selectedDeliveryVariant = null
        selectedDesireDate = null
        viewState.switchToPickupBlock(addressPickup)
    }

    /**
     * Same reset as store pickup. The pickup point's cost fields are kept for the totals and the
     * order body.
     */
    private fun toDeliveryTypePointPickup() {
        val addressPVZ = selectedAddressPVZ ?: return
        deliveryCostDisposable?.dispose()
        datetimeDisposable?.dispose()
        viewState.updateFieldAvailability(true)
        viewState.visibilityDeliveryVariantsBlock(false)
        viewState.visibilityDateTimeBlock(false)
        selectedPaymentType = null
        selectedDeliveryVariant = null
        selectedDesireDate = null
        viewState.switchToPvzBlock(addressPVZ)
    }

    /**
     * Sets hasFIOndEmail from the loaded profile, shows the full or the partial user block, then
     * selects the default delivery type.
     */
    internal fun userAuthorized() {
        val checkout = checkoutData ?: return
        checkout.userInfo?.let {
            hasFIOndEmail = it.lastName.isNotBlank() && it.firstName.isNotBlank() && it.email.isNotBlank()
            if (hasFIOndEmail) {
                viewState.switchToAuthorizedUserBlock(it)
            } else {
                viewState.switchToAuthorizedUserNoInfo(it, checkout.receiptAddress.method)
            }
        }
        setDefaultDeliveryType()
    }
    /**
     * Guests see the phone from the constructor or onDeliveryPhoneChanged, plus the loyalty notice
     * with publicContractUrl.
     */
    internal fun userNotAuthorized() {
        viewState.switchToUnauthorizedUserBlock(phone)
        viewState.plUnauthNotificationBlock()
        viewState.initDescriptionTextPlUnauthBottomSheet(publicContractUrl)
        setDefaultDeliveryType()
    }

    fun refresh() {
        load()
    }

    /**
     * Reloads the dates of the selected variant after an error. Unlike onDeliveryVariantSelected,
     * the services whose dates come with the variant hide the date block when canSetDesireDate is
     * false.
     */
    fun reloadDateTime() {
        val deliveryVariant = selectedDeliveryVariant ?: return
        val flag = getFlagFromDeliveryType()
        val canSetDesireDate = flag?.canSetDesireDate ?: false
        // для этих служб доставки даты приходят вместе с вариантом доставки
        if (deliveryVariant.deliveryServiceId == 1
                || deliveryVariant.deliveryServiceId == 4
                || deliveryVariant.deliveryServiceId == 7) {
            datetimeDisposable?.dispose()
            getDeliveryDateTime(deliveryVariant.deliveryDate) // форматирование дат и времени для отображения
            viewState.visibilityDateTimeBlock(canSetDesireDate)
            if (canSetDesireDate) {
                checkNeedShowDateTimeNotification()
            }
            viewState.showDesireDateError(false)
            viewState.showDatetimeProgress(false)
            viewState.updateDatetimeAdapter(deliveryVariant.deliveryDate)
            onDateTimeSelected(deliveryVariant.deliveryDate.firstOrNull())

        } else {
            updateDateTime(deliveryVariant, canSetDesireDate)
        }
    }

    /**
     * Builds the final payment block. Store pickup paid on receipt has its own smaller set of
     * layouts without a delivery cost line. Other orders use the first layout whose special price,
     * promotion and loyalty mode flags match.
     */
    fun updateTotalCost() {
        val orderCost = cartModel.calculateOrderCostWithSpecialPrice()
        hasSpecPrice = orderCost.hasSpecialPrice
        val deliveryCost = calculateDeliveryCost()
        val originalDeliveryCost = calculateOriginalDeliveryCost()

        // The crossed-out delivery price appears only with a promotion of a type other than 11 and
        // a positive cost below the original. Example: cost 99 and original 199 give an old price
        // of 199; cost 0 gives none.
        val promotionPrice = if (promotionId != -1
            && promoType != 11
            && deliveryCost.compareTo(BigDecimal.ZERO) > 0
            && originalDeliveryCost.compareTo(deliveryCost) > 0) {
            originalDeliveryCost
        } else {
            BigDecimal.ZERO
        }

        // Стоимость всех товаров
        val totalCost = orderCost.totalProductCost
        // Стоимость с учетом доставки
        val totalCostWithDelivery = totalCost.add(deliveryCost)
        // Стоимость с учетом оригинальной доставки
        val totalCostWithOriginalDelivery = totalCost.add(originalDeliveryCost)

        val totalSpecialCost = orderCost.totalSpecialCost
        val totalSpecialCostWithDelivery = totalSpecialCost.add(deliveryCost)
        val totalSpecialDiscount = orderCost.totalSpecialDiscount

        val inStockProductNumber = cartModel.inStockProductCount
        // Pack weight is 0 until pack info has loaded.
        val packWeight = checkoutData?.packInfo?.weight?.toDouble() ?: 0.0

        val isReceiptFromStore = isReceiptFromStore()
        // Стоимость доставки показывается только для курьера и пункта выдачи
        val isCourierOrPickPoint = selectedDeliveryType?.name == COURIER_NAME
                || selectedDeliveryType?.name == POINT_PICKUP_NAME

        // In this branch, layouts with a special price show the card totals without delivery or
        // spent points.
        val paymentBlockData = if (isReceiptFromStore && paymentUponReceipt()) {
            when {
                // Accrual shows the points to earn next to the product total.
                hasOnlyIncrease() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalBonusIncreaseGroupVisible = true,
                    totalBonusIncrease = bonusIncrease,
                    isTotalGroupVisible = true,
                    total = totalCost.toFloat()
                )

                hasOnlyDecrease() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalGroupVisible = true,
                    total = totalCost.toFloat()
                )

                // The card total is the special price total and the benefit is the special
                // discount.
                hasOnlySpecPrice() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCost.toFloat() /* Стоимость без скидки */,
                    isTotalBenefitWithCardGroupVisible = true,
                    totalBenefitWithCard = totalSpecialDiscount.toFloat(),
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCost.toFloat()
                )

                hasIncreaseAndSpecPrice() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCost.toFloat() /* Стоимость без скидки */,
                    isTotalBonusIncreaseGroupVisible = true,
                    totalBonusIncrease = bonusIncrease,
                    isTotalBenefitWithCardGroupVisible = true,
                    totalBenefitWithCard = totalSpecialDiscount.toFloat(),
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCost.toFloat()
                )

                hasDecreaseAndSpecPrice() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCost.toFloat() /* Стоимость без скидки */,
                    isTotalBenefitWithCardGroupVisible = true,
                    totalBenefitWithCard = totalSpecialDiscount.toFloat(),
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCost.toFloat()
                )

                else -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalGroupVisible = true,
                    total = totalCost.toFloat()
                )
            }
        } else {
            // Checked in order, so each has* predicate below is matched against the exact mix of
            // the three flags.
            when {
                hasOnlySpecPrice() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCostWithDelivery.toFloat(),
                    isTotalBenefitSpecPriceGroupVisible = true,
                    totalBenefitSpecPrice = totalSpecialDiscount.toFloat(),
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCostWithDelivery.toFloat()
                )

                // The total without benefit uses the original delivery price, and the total with
                // benefit uses the actual one. Example: products 500, delivery 0 with original 199
                // give 699 and 500.
                hasOnlyPromotion() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    deliveryCostOld = promotionPrice.toFloat(),
                    isTotalWithoutYourBenefitGroupVisible = true,
                    totalWithoutYourBenefit = totalCostWithOriginalDelivery.toFloat(),
                    isTotalWithYourBenefitGroupVisible = true,
                    totalWithYourBenefit = totalCostWithDelivery.toFloat()
                )

                hasOnlyIncrease() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    isTotalBonusIncreaseGroupVisible = true,
                    totalBonusIncrease = bonusIncrease,
                    isTotalGroupVisible = true,
                    total = totalCostWithDelivery.toFloat()
                )

                // Spent points come off the total with delivery. Example: products 1000, delivery
                // 150 and bonus 200 give 1150 without the card and 950 with it.
                hasOnlyDecrease() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCostWithDelivery.toFloat(),
                    isTotalBonusDecreaseGroupVisible = true,
                    totalBonusDecrease = bonus,
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalCostWithDelivery.toFloat() - bonus
                )

                // Example: special total 900 with discount 100, delivery 150 and bonus 50 give a
                // card total of 1000 and a benefit of 150.
                hasDecreaseAndSpecPrice() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCostWithDelivery.toFloat(),
                    isTotalBonusDecreaseGroupVisible = true,
                    totalBonusDecrease = bonus,
                    isTotalBenefitSpecPriceGroupVisible = true,
                    totalBenefitSpecPrice = totalSpecialDiscount.toFloat(),
                    isTotalBenefitWithCardGroupVisible = true,
                    totalBenefitWithCard = totalSpecialDiscount.toFloat() + bonus,
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCostWithDelivery.toFloat() - bonus
                )

                // Same totals as spending alone, plus the crossed-out delivery price.
                hasDecreaseAndPromotion() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    deliveryCostOld = promotionPrice.toFloat(),
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCostWithDelivery.toFloat(),
                    isTotalBonusDecreaseGroupVisible = true,
                    totalBonusDecrease = bonus,
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalCostWithDelivery.toFloat() - bonus
                )

                hasDecreaseSpecPriceAndPromotion() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    deliveryCostOld = promotionPrice.toFloat(),
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCostWithDelivery.toFloat(),
                    isTotalBonusDecreaseGroupVisible = true,
                    totalBonusDecrease = bonus,
                    isTotalBenefitSpecPriceGroupVisible = true,
                    totalBenefitSpecPrice = totalSpecialDiscount.toFloat(),
                    isTotalBenefitWithCardGroupVisible = true,
                    totalBenefitWithCard = totalSpecialDiscount.toFloat() + bonus,
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCostWithDelivery.toFloat() - bonus
                )

                // Special price totals, plus the crossed-out delivery price.
                hasSpecPriceAndPromotion() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    deliveryCostOld = promotionPrice.toFloat(),
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCostWithDelivery.toFloat(),
                    isTotalBenefitSpecPriceGroupVisible = true,
                    totalBenefitSpecPrice = totalSpecialDiscount.toFloat(),
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCostWithDelivery.toFloat()
                )

                hasIncreaseAndPromotion() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    deliveryCostOld = promotionPrice.toFloat(),
                    isTotalBonusIncreaseGroupVisible = true,
                    totalBonusIncrease = bonusIncrease,
                    isTotalWithoutYourBenefitGroupVisible = true,
                    totalWithoutYourBenefit = totalCostWithOriginalDelivery.toFloat(),
                    isTotalWithYourBenefitGroupVisible = true,
                    totalWithYourBenefit = totalCostWithDelivery.toFloat()
                )

                hasIncreaseSpecPriceAndPromotion() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    deliveryCostOld = promotionPrice.toFloat(),
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCostWithDelivery.toFloat(),
                    isTotalBonusIncreaseGroupVisible = true,
                    totalBonusIncrease = bonusIncrease,
                    isTotalBenefitSpecPriceGroupVisible = true,
                    totalBenefitSpecPrice = totalSpecialDiscount.toFloat(),
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCostWithDelivery.toFloat()
                )

                hasIncreaseAndSpecPrice() -> FinalPaymentBlockData(
                    isDeliveryTotalCountGroupVisible = true,
                    deliveryTotalCount = inStockProductNumber,
                    isTotalWeightGroupVisible = true,
                    totalWeight = packWeight,
                    isTotalCostProductsGroupVisible = !isReceiptFromStore,
                    totalCostProducts = totalCost.toFloat(),
                    isDeliveryCostGroupVisible = isCourierOrPickPoint,
                    deliveryCostNew = deliveryCost.toFloat(),
                    isTotalWithoutCardGroupVisible = true,
                    totalWithoutCard = totalCostWithDelivery.toFloat(),
                    isTotalBonusIncreaseGroupVisible = true,
                    totalBonusIncrease = bonusIncrease,
                    isTotalBenefitSpecPriceGroupVisible = true,
                    totalBenefitSpecPrice = totalSpecialDiscount.toFloat(),
                    isTotalWithCardGroupVisible = true,
                    totalWithCard = totalSpecialCostWithDelivery.toFloat()
                )

                else -> { // nothing, standard flow
                    // Used when no other layout matches, which includes the case of no special
                    // price, no promotion and no mode.
                    FinalPaymentBlockData(
                        isDeliveryTotalCountGroupVisible = true,
                        deliveryTotalCount = inStockProductNumber,
                        isTotalWeightGroupVisible = true,
                        totalWeight = packWeight,
                        isTotalCostProductsGroupVisible = !isReceiptFromStore,
                        totalCostProducts = totalCost.toFloat(),
                        isDeliveryCostGroupVisible = isCourierOrPickPoint,
                        deliveryCostNew = deliveryCost.toFloat(),
                        isTotalGroupVisible = true,
                        total = totalCostWithDelivery.toFloat()
                    )
                }
            }
        }

        // Sent on every call, so the block always reflects the latest selections.
        viewState.updateFinalPaymentBlock(paymentBlockData)
    }

    /**
     * A mode is active only for the exact strings "increase" and "decrease".
     */
    private fun hasIncrease(): Boolean = currentLoyaltyType == "increase"
    private fun hasDecrease(): Boolean = currentLoyaltyType == "decrease"
    /**
     * Any promotionId other than -1 counts, including a type 11 promotion.
     */
    private fun hasPromotion(): Boolean = promotionId != -1
    /**
     * Each predicate names all three factors, so exactly one predicate is true for a given mix.
     */
    private fun hasOnlySpecPrice(): Boolean = hasSpecPrice && !hasIncrease() && !hasDecrease() && !hasPromotion()
    private fun hasOnlyPromotion(): Boolean = !hasSpecPrice && !hasIncrease() && !hasDecrease() && hasPromotion()
    private fun hasOnlyIncrease(): Boolean = !hasSpecPrice && hasIncrease() && !hasPromotion()
    private fun hasOnlyDecrease(): Boolean = !hasSpecPrice && hasDecrease() && !hasPromotion()
    private fun hasDecreaseAndSpecPrice(): Boolean = hasSpecPrice && hasDecrease() && !hasPromotion()
    private fun hasDecreaseAndPromotion(): Boolean = !hasSpecPrice && hasDecrease() && hasPromotion()
    private fun hasDecreaseSpecPriceAndPromotion(): Boolean = hasSpecPrice && hasDecrease() && hasPromotion()
    private fun hasSpecPriceAndPromotion(): Boolean = hasSpecPrice && !hasIncrease() && !hasDecrease() && hasPromotion()
    private fun hasIncreaseAndSpecPrice(): Boolean = hasSpecPrice && hasIncrease() && !hasPromotion()
    private fun hasIncreaseAndPromotion(): Boolean = !hasSpecPrice && hasIncrease() && hasPromotion()
    private fun hasIncreaseSpecPriceAndPromotion(): Boolean = hasSpecPrice && hasIncrease() && hasPromotion()

    /**
     * Sums the active and inactive balances as BigDecimal through their double values. It is null
     * without a profile, and the two maximum checks then return their default of false.
     */
    private fun userTotalBonusPointsNumber(): BigDecimal? {
        return checkoutData?.userInfo?.let { userInfo ->
            val activeBalance = BigDecimal.valueOf(userInfo.activeBalance.toDouble())
            val inactiveBalance = BigDecimal.valueOf(userInfo.inactiveBalance.toDouble())
            activeBalance + inactiveBalance
        }
    }

    /**
     * True at 1000 points or more.
     */
    private fun isUserTotalBonusPointsReachedMaximum(defValue: Boolean = false): Boolean {
        return userTotalBonusPointsNumber()?.let { userBonus ->
            userBonus >= BigDecimal.valueOf(1000.0)
        } ?: defValue
    }

    /**
     * True when the balance plus the accrual is strictly above 1000.
     */
    private fun isUserTotalBonusPointsOverMaxBonusPointsWithIncreasedPoints(defValue: Boolean = false): Boolean {
        return userTotalBonusPointsNumber()?.let { userBonus ->
            val bonusPoints = bonusIncrease.takeIf { it > 0.0F }?.toDouble()?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO
            // A non-positive accrual, including the -1 error value, adds nothing.
            userBonus + bonusPoints > BigDecimal.valueOf(1000.0)
        } ?: defValue
    }

    // Стоимость выбранной доставки
    private fun calculateDeliveryCost(): BigDecimal {
        // Courier uses the chosen variant's cost, while pickup point and store use the stored
        // point cost; no delivery type gives 0.
        var deliveryCost = BigDecimal.ZERO
        when (selectedDeliveryType?.name) {
            COURIER_NAME -> {
                deliveryCost =
                    if (selectedDeliveryVariant != null) BigDecimal(selectedDeliveryVariant!!.cost!!.toString()) else BigDecimal.ZERO
            }
            POINT_PICKUP_NAME, STORE_PICKUP_NAME -> {
                // Passing the Float through toString gives BigDecimal the short decimal, for
                // example 149.9, rather than the float's binary expansion.
                deliveryCost = BigDecimal(selectePvzDeliveryCost.toString())
            }
        }
        return deliveryCost
    }

    // Исходная стоимость выбранной доставки
    private fun calculateOriginalDeliveryCost(): BigDecimal {
        // Same rules as calculateDeliveryCost, using the original prices.
        var deliveryCost = BigDecimal.ZERO
        when (selectedDeliveryType?.name) {
            COURIER_NAME -> {
                deliveryCost = if (selectedDeliveryVariant != null) {
                    BigDecimal(selectedDeliveryVariant!!.originalCost.toString())
                } else {
                    BigDecimal.ZERO
                }
            }
            POINT_PICKUP_NAME, STORE_PICKUP_NAME -> {
                deliveryCost = BigDecimal(selectePvzOriginalDeliveryCost.toString())
            }
        }
        return deliveryCost
    }

    /**
     * The three e-mail validators share the check and the error string; each reports to a
     * different view field.
     */
    private fun validateNoUserInfoEmail(email: String): Boolean {
        val emailValidation = isEmailValid(context, email)
        return if (!emailValidation.success) {
            viewState.onEmailNoUserInfoValidation(context.getString(R.string.enter_email_error_checkout))
            false
        } else {
            viewState.onEmailNoUserInfoValidation()
            true
        }
    }

    /**
     * Used for the guest customer e-mail and by the debounced subscribeEmail watcher.
     */
    private fun validateEmail(email: String): Boolean {
        val emailValidation = isEmailValid(context, email)
        return if (!emailValidation.success) {
            viewState.onEmailValidation(context.getString(R.string.enter_email_error_checkout))
            false
        } else {
            viewState.onEmailValidation()
            true
        }
    }

    /**
     * Reports to the other-receiver e-mail field.
     */
    private fun validateEmailOtherReceiver(email: String): Boolean {
        val emailValidation = isEmailValid(context, email)
        return if (!emailValidation.success) {
            viewState.onEmailValidationFromOtherReceiver(context.getString(R.string.enter_email_error_checkout))
            false
        } else {
            viewState.onEmailValidationFromOtherReceiver()
            true
        }
    }

    /**
     * Both names are required. The first failing message is shown, the first name before the
     * surname, in the receiver or customer field depending on isOtherReceiver.
     */
    private fun validateFIO(firstName: String?, lastName: String?): Boolean {
        return if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            val firstNameValidation = isFirstNameValid(context, firstName)
            val surnameValidation = isSurnameValid(context, lastName)

            if (firstNameValidation.success && surnameValidation.success) {
                viewState.onFIOValidation(isOtherReceiver)
                true
            } else {
                viewState.onFIOValidation(isOtherReceiver, firstNameValidation.message ?: surnameValidation.message)
                false
            }
        } else {
            viewState.onFIOValidation(isOtherReceiver, context.getString(R.string.FIO_error_checkout))
            false
        }
    }

    /**
     * Same checks for the names that the profile lacks, reported to the user fields.
     */
    private fun validateUserFIO(firstName: String?, lastName: String?): Boolean {
        return if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            val firstNameValidation = isFirstNameValid(context, firstName)
            val surnameValidation = isSurnameValid(context, lastName)
            if (firstNameValidation.success && surnameValidation.success) {
                viewState.onFIOUserValidation()
                true
            } else {
                viewState.onFIOUserValidation(firstNameValidation.message ?: surnameValidation.message)
                false
            }
        } else {
            viewState.onFIOUserValidation(context.getString(R.string.FIO_error_checkout))
            false
        }

    }

    /**
     * Validates the guest e-mail 500 ms after typing stops. skip(1) drops the initial text that
     * RxTextView emits on subscribe, and distinctUntilChanged skips the same trimmed text.
     */
    fun subscribeEmail(email: MaterialEditText) {
        emailDisposable = RxTextView.textChanges(email)
            .skip(1)
            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.toString().trim() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { email: String -> validateEmail(email) })
    }

    /**
     * Stops only the e-mail watcher.
     */
    fun unsubscribe() {
        emailDisposable?.dispose()
    }

    /**
     * Result of the account code screen opened for spending points. Confirmation resumes checkout
     * with the saved form; refusal turns profile-driven refresh back on.
     */
    fun handleAccountConfirmation(isConfirm: Boolean) {
        val orderCheckoutData = orderCheckoutData
        when {
            isConfirm && orderCheckoutData != null -> checkout(orderCheckoutData.userInfo, orderCheckoutData.deliveryComment)
            else -> isNeedRefreshCheckoutOnProfileUpdates = true
        }
    }

    /**
     * Validates everything first. Spending a positive number of points needs account confirmation,
     * except for store pickup paid on receipt. Every other valid case goes straight to checkout.
     */
    fun createOrder(userInfo: UserInfoValues, deliveryComment: String, visibilityDeliveryGroup: Boolean, phoneUser: String, emailUser: String) {
        // Saved before validation, so a later confirmation can reuse the form values.
        this.orderCheckoutData = OrderCheckoutData(userInfo, deliveryComment)

        FixPriceApplication.getInstance().logScreen("Нажатие на кнопку \"Перейти к оплате\"")
        emailUserOtherReceiver = emailUser
        when {
            checkValidationData(userInfo, visibilityDeliveryGroup, phoneUser, emailUser) -> {
                viewState.showGeneralFillingError(false)
                when {
                    isReceiptFromStore() && paymentUponReceipt() -> {
                        checkout(userInfo, deliveryComment)
                    }
                    // Example: spending with bonus 0 skips the confirmation screen.
                    currentLoyaltyType == "decrease" && bonus > 0f -> {
                        isNeedRefreshCheckoutOnProfileUpdates = false
                        viewState.openAccountRequestCodeActivity()
                    }
                    else -> checkout(userInfo, deliveryComment)
                }
            }
            else -> viewState.showGeneralFillingError(true)
        }
    }

    /**
     * Collects every error instead of stopping at the first, so all invalid fields are marked at
     * once. Only the missing delivery type returns false early, near the end.
     */
    @Suppress("ComplexMethod")
    private fun checkValidationData(userInfo: UserInfoValues, visibilityDeliveryGroup: Boolean, phoneUser: String, emailUser: String): Boolean {
        var isValid = true
        if (selectedDeliveryType == null) {
            viewState.showDeliveryVariantError(true)
            isValid = false
        }

        if (selectedCustomerRequest == null) {
            viewState.replacementOptionError(true)
            isValid = false
        }

        if (selectedPaymentType == null) {
            viewState.paymentSelectedError(true)
            isValid = false
        }

        // Authorized users: the spending amount is checked, then either the receiver fields or the
        // fields missing from the profile. The second case applies only when noUserFIO is filled.
        if (isAuthorized) {
            if (!validateDecrease()) {
                isValid = false
            }

            when {
                isOtherReceiver -> {
                    if (!validateFIO(userInfo.receiverFirstName, userInfo.receiverLastName)) {
                        isValid = false
                    }

                    if (!isFIEmaiNoUserInfolValid(userInfo)) {
                        isValid = false
                    }

                    // A receiver phone shorter than 18 characters is rejected; the check counts
                    // the formatted text's length.
                    if (phoneUser.length < 18) {
                        viewState.onPhoneValidation(isOtherReceiver)
                        isValid = false
                    }
                    if (!validateEmailOtherReceiver(emailUser)) {// Пользователь ввел другие данные получателя заказа
                        isValid = false
                    }
                }
                // Applies only when the form has content in noUserFIO.
                !userInfo.noUserFIO.isNullOrBlank() -> {
                    if (!validateUserFIO(userInfo.noUserInfoFirstName, userInfo.noUserInfoLastName)) {
                        isValid = false
                    }

                    if (!validateNoUserInfoEmail(userInfo.noUserInfoEmail)) {
                        isValid = false
                    }
                }
            }
        } else {
            if (!validateEmail(userInfo.customerEmail)) {
                isValid = false
            }

            if (!validateFIO(userInfo.customerFirstName, userInfo.customerLastName)) {
                isValid = false
            }
        }

        val deliveryName = (selectedDeliveryType ?: return false).name
        // A courier order needs a variant only while the variant group is visible.
        val deliveryVariantError = deliveryName == COURIER_NAME && selectedDeliveryVariant == null

        if (deliveryVariantError && visibilityDeliveryGroup) {
            viewState.deliveryVariantError(visibilityDeliveryGroup)
            isValid = false
        }
        return isValid
    }

    /**
     * Repeats the validateBonusAmount limits at submit time. A blank field or a failed amount (-1)
     * passes, and the maximum error here names the limit formatted by pointsFormat.
     */
    private fun validateDecrease(): Boolean {
        var isValid = true
        if (currentLoyaltyType == "decrease" && !decreaseIsBlank) {
            when {
                bonusAmountDefault != -1f && decreaseAmountFromEditText < 1f -> {
                    viewState.validateBonusAmountError(context.getString(R.string.loyalty_decrease_error_min))
                    isValid = false
                }
                bonusAmountDefault != -1f && decreaseAmountFromEditText > bonusAmountDefault -> {
                    viewState.validateBonusAmountError(
                        context.getString(R.string.loyalty_decrease_error_max,
                            pointsFormat(bonusAmountDefault),
                            bonusPointsEnding(bonusAmountDefault, 2)))
                    isValid = false
                }
                else -> viewState.hideBonusAmountError()
            }
        }
        return isValid
    }

    /**
     * Without a delivery type no request is made.
     */
    private fun checkout(userInfo: UserInfoValues, deliveryComment: String) {
        when (selectedDeliveryType?.name) {
            STORE_PICKUP_NAME -> postOrderStorePickup(userInfo, deliveryComment)
            POINT_PICKUP_NAME -> postOrderPickupPoint(userInfo, deliveryComment)
            COURIER_NAME -> postOrderCreateCourier(userInfo, deliveryComment)
        }
    }

    /**
     * Two seconds after an order is created, fetches the first order history page and only logs
     * the result; the subscription is not stored in a field.
     */
    private fun checkCountOrderHistory() {
        apiOrderHistory.getOrderHistory(1)
                .subscribeOn(Schedulers.io())
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { Log.d("OrderHistory", "ERROR") },
                        onSuccess = {
                            Log.d("OrderHistory", "size ${it.size} onSuccess")
                            Log.d("OrderHistory", "id: ${it.firstOrNull()?.id}")

                        })
    }

    /**
     * Replaces mainDisposable, so a load still running is cancelled. The form locks when the
     * request starts and unlocks only on error, through showErrorOrder.
     */
    private fun postOrderCreateCourier(userInfo: UserInfoValues, deliveryComment: String) {
        mainDisposable?.dispose()

        // A missing payment type or missing courier data returns without a request and without
        // locking the form.
        val paymentTypeId = selectedPaymentType?.id ?: return
        val orderCreateCourier = buildPostOrderCreateCourier(userInfo, deliveryComment, paymentTypeId) ?: return

        val postOrderCourier = checkoutApi.orderCreateCourier(orderCreateCourier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.lockForm() }

        mainDisposable = postOrderCourier.subscribeBy(
                onError = { error: Throwable -> showErrorOrder(error) },
                onSuccess = {
                    afterOrderCreated(paymentTypeId, it)
                    checkCountOrderHistory()
                }
        )
    }

    private fun postOrderStorePickup(userInfo: UserInfoValues, deliveryComment: String) {
        mainDisposable?.dispose()

        val paymentTypeId = selectedPaymentType?.id ?: return
        // The store body is never null, so the request is always made once a payment type exists.
        val orderCreateStore = buildPostOrderCreateStore(userInfo, deliveryComment, paymentTypeId)

        val postOrderStorePickup = checkoutApi.orderCreateStore(orderCreateStore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.lockForm() }

        mainDisposable = postOrderStorePickup.subscribeBy(
                onError = { error -> showErrorOrder(error) },
                onSuccess = {
                    afterOrderCreated(paymentTypeId, it)
                    checkCountOrderHistory()
                }
        )
    }

    /**
     * The pickup point body is null without a selected point, and then no request is made.
     */
    private fun postOrderPickupPoint(userInfo: UserInfoValues, deliveryComment: String) {
        mainDisposable?.dispose()
        val paymentTypeId = selectedPaymentType?.id ?: return

        buildPostOrderCreatePickup(
            userInfo, deliveryComment, paymentTypeId
        )?.let { order ->
            mainDisposable = checkoutApi.orderCreatePickupPoint(order)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.lockForm() }
                    .subscribeBy(
                        onError = { showErrorOrder(it) },
                        onSuccess = {
                            afterOrderCreated(paymentTypeId, it)
                            checkCountOrderHistory()
                        })
        }
    }

    /**
     * Unlocks the form and turns profile-driven refresh back on. Two error codes get their own
     * handling; any other shows the message.
     */
    private fun showErrorOrder(error: Throwable) {
        viewState.unlockForm()
        isNeedRefreshCheckoutOnProfileUpdates = true
        val errorWrapper = ErrorHandlerV2.getHandleError(context, error)
        when (errorWrapper.code) {
            // store is temporarily closed
            33 -> {
                selectedAddressPickup?.tempClosed = true
                viewState.onShopErrorNotification(
                    errorWrapper.message ?: context.getString(R.string.notification_temporarily_closed_store)
                )
            }
            // loyalty (CNS) error
            1013 -> {
                // Puts the loyalty block into its error state: the mode is cleared and the points
                // field hidden. The next increase or decrease choice clears errorCns.
                errorCns = true
                checkLoyaltyInfo()
                viewState.showErrorLoyaltyInfo(true)
                isShowErrorCNS = true
                viewState.setErrorIncreaseDecreaseDescription(errorWrapper.message
                    ?: "")
                viewState.showLoyaltyInfoAvailablePoints(false)
                showPointsAmountEditText(false)
                enablePointsAmountEditText(false)
                viewState.showLoyaltyInfoBlock(true)
                viewState.setClearCheckTv()
            }
            else ->
                viewState.showError(errorWrapper.message)
        }
    }

    /**
     * Removes the stored pickup setting through UserSettingHelper; nothing in this presenter is
     * reset.
     */
    fun deleteCurrentAddress() {
        UserSettingHelper.removePickupPfm()
    }

    /**
     * Online payment continues to the payment page. Payment on receipt flags the order in
     * preferences, opens the order screen and closes checkout. Any other id only refreshes the
     * cart and closes.
     */
    private fun afterOrderCreated(paymentTypeId: Int, createOrderResponse: PaymentResponse) {
        if (paymentTypeId == ONLINE_PAYMENT) {
            if (isAuthorized) {
                redirectToWebPaymentAsAuthorized(createOrderResponse.id, createOrderResponse.token)
            } else {
                redirectToWebPaymentAsUnauthorized(createOrderResponse.id, createOrderResponse.token
                        ?: "")
            }
        } else if (paymentTypeId == UPON_RECEIPT) {
            // The preference key is the order id as text, with the value true; the online
            // redirects write the same flag once they get the URL.
            SharedPrefsUtils.setBooleanPreference(context, createOrderResponse.id.toString(), true)
            getViewState().openOrderWindow(createOrderResponse.id, createOrderResponse.token)
            cartModel.refresh()
            getViewState().closeCheckout()
        } else {
            cartModel.refresh()
            getViewState().closeCheckout()
        }
    }

    /**
     * Retries a failed request through RetryWithDelay(5, 1000) before giving up. A final failure
     * refreshes the cart, unlocks the form and opens the failed payment screen. It has its own
     * disposable, unlike the guest path, which reuses mainDisposable.
     */
    private fun redirectToWebPaymentAsAuthorized(productTransactionId: Int, token: String?) {
        redirectToPayment?.dispose()
        redirectToPayment = checkoutApi.posibilityAsAuthorized(productTransactionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.lockForm() }
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(5, 1000))
                .subscribeBy(
                    onError = {
                        cartModel.refresh()
                        viewState.unlockForm()
                        viewState.openFailedPaymentActivity(productTransactionId, token)
                    },
                    onNext = {
                        SharedPrefsUtils.setBooleanPreference(
                            context, productTransactionId.toString(), true
                        )
                        viewState.openPaymentWindow(it.url, productTransactionId, token)
                        cartModel.refresh()
                        viewState.closeCheckout()
                    }
                )
    }

    /**
     * Guest version that also passes the order token; afterOrderCreated turns a missing token into
     * an empty string.
     */
    private fun redirectToWebPaymentAsUnauthorized(productTransactionId: Int, token: String) {
        mainDisposable?.dispose()
        mainDisposable = checkoutApi.posibilityAsUnauthorized(productTransactionId, token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.lockForm() }
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryWithDelay(5, 1000))
                .subscribeBy(
                    onError = {
                        cartModel.refresh()
                        viewState.unlockForm()
                        viewState.openFailedPaymentActivity(productTransactionId, token)
                    },
                    onNext = {
                        SharedPrefsUtils.setBooleanPreference(
                            context, productTransactionId.toString(), true
                        )
                        viewState.openPaymentWindow(it.url, productTransactionId, token)
                        cartModel.refresh()
                        viewState.closeCheckout()
                    }
                )
    }

    /**
     * Returns null without a variant or a courier address. The promocode promotion wins over the
     * variant's promotion; with neither, promotions stays unset.
     */
    private fun buildPostOrderCreateCourier(
        userInfo: UserInfoValues,
        deliveryComment: String,
        paymentTypeId: Int
    ): OrderCreateCourier? {
        val selectedDeliveryVariant: DeliveryCost = selectedDeliveryVariant ?: return null
        val selectedAddressCourier: SelectedAddressCourier = selectedAddressCourier ?: return null
        // The house-level fias id is preferred when present; otherwise the address fias id is
        // sent.
        val fiasId =
            if (selectedAddressCourier.houseFiasId.isNullOrBlank()) selectedAddressCourier.fiasId else selectedAddressCourier.houseFiasId
        val selectedDesireDate = selectedDesireDate

        return OrderCreateCourier().apply {
            customerRequest = selectedCustomerRequest?.id
            comment = deliveryComment
            delivery = OrderCreateDeliveryCourier(
                cost = selectedDeliveryVariant.cost!!,
                deliveryServiceId = selectedDeliveryVariant.deliveryServiceId,
                desire = selectedDesireDate
            )
            payment = OrderCreateCourierPayment(paymentTypeId)
            customer = buildCustomerOrderInfo(userInfo)
            address = OrderCreateCourierAddress(fiasId, selectedAddressCourier.house, selectedAddressCourier.flat, userInfo.commentCourier)
            if (promotionFromPromocodeId != -1) {
                promotions = listOf(promotionFromPromocodeId)
                promocode = promocodeStr
            } else if (deliveryPromotionId != 0) {
                promotions = listOf(deliveryPromotionId)
            }
        }
    }

    /**
     * Store orders carry no delivery block and no promotions.
     */
    private fun buildPostOrderCreateStore(
        userInfo: UserInfoValues,
        deliveryComment: String,
        paymentTypeId: Int
    ): OrderCreateStore {
        return OrderCreateStore().apply {
            customerRequest = selectedCustomerRequest?.id
            comment = deliveryComment
            payment = OrderCreateCourierPayment(paymentTypeId)
            customer = buildCustomerOrderInfo(userInfo)
        }
    }

    /**
     * Uses the stored point cost and the point's dates; the promotion rules match the courier
     * body.
     */
    private fun buildPostOrderCreatePickup(
        userInfo: UserInfoValues,
        deliveryComment: String,
        paymentTypeId: Int
    ): OrderCreatePickupPoint? {
        val selectedPvz = selectedAddressPVZ ?: return null
        return OrderCreatePickupPoint().apply {
            customerRequest = selectedCustomerRequest?.id
            comment = deliveryComment
            delivery = OrderCreateDeliveryPickup(selectePvzDeliveryCost,
                selectedPvz.deliveryServiceId,
                selectedPvz.id,
                selectedAddressPVZ?.datePointTo, selectedAddressPVZ?.datePointFrom)
            payment = OrderCreateCourierPayment(paymentTypeId)
            customer = buildCustomerOrderInfo(userInfo)
            fiasId = selectedPvz.fiasId
            if (promotionFromPromocodeId != -1) {
                promotions = listOf(promotionFromPromocodeId)
                promocode = promocodeStr
            } else if (deliveryPromotionId != 0) {
                promotions = listOf(deliveryPromotionId)
            }
        }
    }


    /**
     * Form snapshot kept between createOrder and handleAccountConfirmation.
     */
    data class OrderCheckoutData(
        val userInfo: UserInfoValues,
        val deliveryComment: String
    )

    /**
     * Pair produced by the zip in loadLoyaltyInfo, decrease first.
     */
    data class LoyaltyInfo(
        val bonusDecrease: LoyaltyBonus,
        val bonusIncrease: LoyaltyBonus
    )

    /**
     * Guests send the form fields. Authorized users send profile data, plus the other receiver's
     * fields when chosen, with the receiver phone prefixed by RUSSIA. Without a loaded profile the
     * result is null.
     */
    private fun buildCustomerOrderInfo(userFormValues: UserInfoValues): OrderCreateCustomer? {
        return if (isAuthorized) {
            if (hasFIOndEmail) {
                if (isOtherReceiver) {
                    // A non-empty e-mail typed in createOrder replaces the profile e-mail for
                    // another receiver.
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
                    // Each field falls back from the profile to the form. When both lack it, the
                    // whole customer becomes null.
                    val lastName = userInfo.lastName.takeIf { !it.isNullOrBlank() } ?: userFormValues.noUserInfoLastName ?: return null
                    // The middle name is required the same way, so a null form value with an empty
                    // profile middle name gives no customer.
                    val middleName = userInfo.middleName.takeIf { !it.isNullOrBlank() } ?: userFormValues.noUserInfoMiddleName ?: return null
                    val email = userInfo.email.takeIf { !it.isNullOrBlank() } ?: userFormValues.noUserInfoEmail ?: return null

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
     * Loads four texts at once, each falling back to an empty response on error, so a single
     * failed request does not fail the zip. Then it updates the delivery type views and the
     * free-delivery notice and calls doOnLoaded.
     */
    fun getCommunications(
        receiptMethod: ReceiptMethod?,
        doOnLoaded: () -> Unit,
        doOnError: (Throwable) -> Unit
    ) {
        communicationDisposable?.dispose()
        // Disposes the previous run, so only the latest call reaches doOnLoaded.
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
                        termOfCommunicationForCourier = communication.communicationCourier,
                        termOfCommunicationForPickup = communication.communicationPickup,
                        termOfCommunicationForStore = communication.linkOfDocumentForDelivery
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
     * A courier term with an id marks the type normally; a missing id switches it to the regional
     * view. The pickup check below works the same way.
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

    /**
     * Store switches to the regional view only when both the courier and pickup terms lack an id.
     */
    private fun checkTermsOfDeliveryForStore(
        communicationCourier: TermsOfCommunicationResponse,
        communicationPickup: TermsOfCommunicationResponse
    ) {
        if (communicationPickup.id == null && communicationCourier.id == null) {
            viewState.updateDeliveryTypeViewsForRegions(DeliveryTypeEnum.STORE)
        } else {
            viewState.updateDeliveryTypeViews(DeliveryTypeEnum.STORE)
        }
    }

    /**
     * Spending is enabled when the profile allows deduction and at least 1 point can be spent. It
     * is also enabled when the amount failed (-1), so choosing it reloads the amount.
     */
    private fun enableDisableDecreaseBonusPointsRadioButton() {
        with(isUserRegTypeAllowBonusPointsDeduction() && (bonusAmountDefault >= 1 || bonusAmountDefault == -1.0F)) {
            viewState.enableDecreaseTv(this)
        }
    }

    /**
     * Editable only above 1 point; exactly 1 point keeps the field disabled.
     */
    private fun enablePointsAmountEditText(isEnable: Boolean) =
        viewState.enablePointsAmountEditText(isEnable && bonusAmountDefault > 1)

    /**
     * Shown only when deduction is allowed and the amount did not fail.
     */
    private fun showPointsAmountEditText(isShown: Boolean) =
        viewState.showPointsAmountEditText(isShown && isUserRegTypeAllowBonusPointsDeduction() && bonusAmountDefault != -1.0F)

    /**
     * The threshold arrives as description text; blank or unparsable text leaves the notice
     * unchanged.
     */
    private fun checkCostOfDelivery(costOfFreeDelivery: TermsOfCommunicationResponse) {
        val costOfDelivery = costOfFreeDelivery.description
        if (costOfDelivery.isNullOrBlank()) return // if no sum - no need remaining amount
        // Example: "1500" becomes 1500.00; an order of 1200 then shows 300.00 remaining, and an
        // order of 1500 or more hides the notice.
        val costToFreeDelivery = try {
            BigDecimal(costOfDelivery).setScale(2, RoundingMode.HALF_EVEN)
        } catch (e: NumberFormatException) {
            return
        }
        val orderCost = cartModel.calculateOrderCostWithSpecialPrice()
        // Logged-in users are compared by the special price total, guests by the regular product
        // total.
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

    private fun getCostOfFreeDelivery(receiptMethod: ReceiptMethod?): Single<TermsOfCommunicationResponse> {
        // Only address and pickup point orders request the threshold; others get an empty
        // response.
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
     * Disposes the subscriptions kept in fields; the profile subscription is released through
     * RootPresenter instead.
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
        viewState.showPvzInfo(selectedAddressPVZ ?: return)
    }

    fun showPickupInfo() {
        selectedAddressPickup ?: return
        viewState.showPickupInfo(selectedAddressPickup ?: return)
    }

    /**
     * The new phone is used the next time the unauthorized block is shown.
     */
    fun onDeliveryPhoneChanged(newPhone: String) {
        phone = newPhone
    }

    /**
     * Built by the zip in getCommunications, in parameter order.
     */
    data class TermsOfCommunication(
        val communicationCourier: TermsOfCommunicationResponse,
        val communicationPickup: TermsOfCommunicationResponse,
        val costOfFreeDelivery: TermsOfCommunicationResponse,
        val linkOfDocumentForDelivery: TermsOfCommunicationResponse
    )

    /**
     * Every group defaults to hidden and every amount to 0, so each layout in updateTotalCost
     * names only the lines it shows.
     */
    class FinalPaymentBlockData(
        val isDeliveryTotalCountGroupVisible: Boolean = false,
        val deliveryTotalCount: Int = 0,
        val isTotalWeightGroupVisible: Boolean = false,
        val totalWeight: Double = 0.0,
        val isTotalCostProductsGroupVisible: Boolean = false,
        val totalCostProducts: Float = 0f,
        val isDeliveryCostGroupVisible: Boolean = false,
        val deliveryCostNew: Float = 0f,
        val deliveryCostOld: Float = 0f,
        val isTotalWithoutCardGroupVisible: Boolean = false,
        val totalWithoutCard: Float = 0f,
        val isTotalBonusIncreaseGroupVisible: Boolean = false,
        val totalBonusIncrease: Float = 0f,
        val isTotalBonusDecreaseGroupVisible: Boolean = false,
        val totalBonusDecrease: Float = 0f,
        val isTotalWithoutYourBenefitGroupVisible: Boolean = false,
        val totalWithoutYourBenefit: Float = 0f,
        val isTotalWithYourBenefitGroupVisible: Boolean = false,
        val totalWithYourBenefit: Float = 0f,
        val isTotalBenefitSpecPriceGroupVisible: Boolean = false,
        val totalBenefitSpecPrice: Float = 0f,
        val isTotalBenefitWithCardGroupVisible: Boolean = false,
        val totalBenefitWithCard: Float = 0f,
        val isTotalWithCardGroupVisible: Boolean = false,
        val totalWithCard: Float = 0f,
        val isTotalGroupVisible: Boolean = false,
        val total: Float = 0f,
    )
}
