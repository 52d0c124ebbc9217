package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import moxy.InjectViewState
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FullFiasAddress
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.ext.lazyUnsychronized
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.OrderHistoryApi
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.rest.entity.MenuResponse
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.PvzWorkTimeFormatter
import ru.talvorix.fixprice.utils.RetryWithDelayF
import ru.talvorix.fixprice.utils.getStyledTextFromHtml

@InjectViewState
class CheckoutPresenter(
    private val context: Context,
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

    private var mainDisposable: Disposable? = null
    private var loginDisposable: Disposable? = null
    private var emailDisposable: Disposable? = null
    private var datetimeDisposable: Disposable? = null
    private var deliveryCostDisposable: Disposable? = null
    private var russianPostDisposable: Disposable? = null
    private var priorityPromotionsDisposable: Disposable? = null
    private var communicationDisposable: Disposable? = null
    private var redirectToPayment: Disposable? = null
    private var menuDisposable: Disposable? = null
    private var loyaltyInfoDisposable: Disposable? = null
    private var loyaltyCheckedDisposable: Disposable? = null
    private var checkCityDisposable: Disposable? = null
    private var throwableLoyalty: Throwable? = null
    private var selectedCustomerRequest: CustomerRequest? = null
    private var selectedDeliveryType: DeliveryType? = null

    private var checkPromocodeDisposable: Disposable? = null
    private var applyPromocodeDisposable: Disposable? = null
    private var cancelPromocodeDisposable: Disposable? = null

    private var selectedEditableAddress: FullFiasAddress? = null
    private var selectedPaymentType: PaymentType? = null
    private var selectedDesireDate: DesireDate? = null
    private var selectedDeliveryVariant: DeliveryCost? = null
    lateinit var deliveryVariants: List<DeliveryCost>
    private var selectedCommentForCourier: String? = null
    var selectedAddressPVZ: SelectedAddressPvz? = null
    private var selectedAddressCourier: SelectedAddressCourier? = null
    private var selectedAddressPickup: SelectedAddressPickup? = null
    /**
     * Regions kept in a fixed list for checks against the selected delivery region.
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
     * receiptAddress starts as an empty ReceiptAddress and is attached to every new CheckoutData
     * after a load.
     */
    private var receiptAddress: ReceiptAddress? = ReceiptAddress()

    private var checkoutData: CheckoutData? = null
    private var orderCheckoutData: OrderCheckoutData? = null
    private var ecomId: Int? = null

    private var promocodeStr: String? = null
    private var promoType: Int = 0
    /**
     * -1 is the initial value for both promotion ids.
     */
    private var promotionId: Int = -1
    var promotionFromPromocodeId: Int = -1
    var deliveryPromotionId: Int = 0
    var promotions: List<PriorityPromotionResponse> = emptyList()

    private var bonus: Float = 0f
    private var bonusAmountDefault: Float = 0f
    private var bonusIncrease: Float = 0f
    private var decreaseAmountFromEditText: Float = 0f
    private var decreaseIsBlank: Boolean = false
    private var currentLoyaltyType: String? = null
    private var hasLoyaltyBonus: Boolean = false
    private var turnOnLoyalty: Boolean = false
    private var hasSpecPrice: Boolean = false
    private var errorCns: Boolean = false
    private var isShowErrorCNS: Boolean = false

    private var isOtherReceiver: Boolean = false
    private var emailUserOtherReceiver: String = ""

    private lateinit var onlinePaymentText: String
    private lateinit var uponReceiptText: String
    private val agreementOnlinePaymentText by lazyUnsychronized {
        getStyledTextFromHtml(context.getString(R.string.online_payment_agreement_checkout))
    }


    private var publicContractUrl: String = ""
    private var publicContract: String = ""

    var enablePaymentBtn: Boolean = true
    var isAuthorized: Boolean = false
    private var hasFIOndEmail: Boolean = false

    lateinit var workTimeFormatter: PvzWorkTimeFormatter

    var selectePvzDeliveryCost: Float = 0f
    var selectePvzOriginalDeliveryCost: Float = 0f

    var loadedFias: String = ""
    private var isNeedRefreshCheckoutOnProfileUpdates = true

    /**
     * These texts and the formatter are lateinit and need the context, so they are set before
     * anything that may read them.
     */
    override fun onFirstViewAttach() {
        onlinePaymentText = context.getString(R.string.online_payment_text)
        uponReceiptText = context.getString(R.string.upon_receipt_text)
        workTimeFormatter = PvzWorkTimeFormatter(context)
        subscribeToLoginCommand()

        // A logged-in user gets refresh through the profile source, so refresh is not also called
        // here; a guest has no profile stream and refreshes once directly.
        if (profileModel.isLogin()) {
            subscribeToProfileUpdates()
        } else {
            refresh()
        }
    }

    private fun subscribeToProfileUpdates() {
        // The profile source emits notifications, so errors arrive as items rather than as stream errors
        profileModel.profileSource
            .doOnSubscribe(::unsubscribeOnDestroy)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { notification ->
                    if (notification.isOnNext) {
                        // The flag lets a profile update skip the checkout refresh while it is
                        // cleared.
                        if (isNeedRefreshCheckoutOnProfileUpdates) {
                            refresh()
                        }
                    } else if (notification.isOnError) {
                        // Errors come as notification items, so the subscription stays alive and
                        // later profile emissions still trigger refresh.
                        viewState.showError(ErrorHandlerV2.getHandleError(context, notification.error).message)
                    }
                }
            )
    }

    fun reloadMenu() {
        // The previous menuDisposable is overwritten without being disposed, so repeated calls can
        // leave earlier requests running.
        menuDisposable = loadMenu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { showMenuLinks(it) },
                onError = { viewState.loadMenuError(true) }
            )
    }

    /**
     * The static menu is loaded on demand and inside load(); retryWhen with RetryWithDelayF(5,
     * 1000) resubscribes on error, so a failing request is tried again before the error reaches
     * the caller.
     */
    private fun loadMenu(): Single<List<MenuResponse>> {
        return menuApi.loadMenu(listOf("static"))
            .retryWhen(RetryWithDelayF(5, 1000))
    }

    private fun load() {
        // Disposing the previous load first keeps two overlapping loads from both writing
        // checkoutData and driving the view.
        mainDisposable?.dispose()

        val customerRequestsSource = loadCustomerRequests()
        val deliveryTypesSource = loadDeliveryTypes()
        val paymentTypesSource = loadPaymentTypes()
        val localUserInfo = localUserInfo()
        val packInfoSource = loadPackInfo()
        // Address lookup failure degrades to an empty list for the same reason: one optional
        // source must not fail the zip.
        val fullAddressInput = loadFiasThenAddress().onErrorReturnItem(emptyList())
        // Menu failure is turned into an empty list so the zip still completes; showMenuLinks then
        // reports the menu error instead of the whole checkout failing.
        val menuSource = loadMenu().onErrorReturnItem(emptyList())
        val sourceLoyalty = loyaltyModel.sourceLoyalty()

        // Single.zip emits only when all eight sources succeed; any other source failing, such as
        // delivery or payment types, ends in onError and no part of the checkout is shown.
        mainDisposable = Single.zip(
            customerRequestsSource,
            deliveryTypesSource,
            paymentTypesSource,
            localUserInfo,
            packInfoSource,
            fullAddressInput,
            menuSource,
            sourceLoyalty,
            ::CheckoutData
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
                    viewState.showPaymentOption(cd.defaultPayments)
                    updateTotalCost()

                    loadInfo(cd, ::loadedCallback, ::loadErrorCallback, ::deliveryErrorCallback)
                },
                onError = {
                    if (it is UnknownHostException) {
                        // UnknownHostException means the host could not be resolved, so a
                        // no-internet screen is shown rather than a generic message.
                        viewState.showNoInternetError(true)
                    } else {
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                    }
                }
            )
    }

    /**
     * An empty menu list, including the fallback from loadMenu's error, is treated as a menu load
     * error.
     */
    private fun showMenuLinks(menuResponse: List<MenuResponse>) {
        if (menuResponse.isNotEmpty()) {
            viewState.loadMenuError(false)
            val staticPageMenuValues =
                menuResponse.firstOrNull { it.alias == "static" }?.menu ?: emptyList()
            val termsOfUse = staticPageMenuValues.find { it.alias == "terms_of_use" }?.url ?: ""
            val publicOffer = staticPageMenuValues.find { it.alias == "public_offer" }?.url ?: ""
            val personalData = staticPageMenuValues.find { it.alias == "personal_data" }?.url ?: ""
            // Missing aliases fall back to empty strings so setAgreementText always receives
            // non-null URLs.
            publicContract =
                staticPageMenuValues.find { it.alias == "public_contract" }?.url ?: ""

            viewState.setAgreementText(
                termsOfUseUrl = termsOfUse,
                publicOfferUrl = publicOffer,
                personalAreaUrl = personalData
            )
        } else {
            viewState.loadMenuError(true)
        }
    }

}
