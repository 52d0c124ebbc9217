/*
 * Presents the details screen of a placed order. On first attach it requests cancel-reason config,
 * and that callback starts loadOrder. loadOrder picks the account or token order request and zips
 * it with delivery types and the loyalty flag into one OrderData. From that result the presenter
 * fills product totals, the store, courier or pickup block, the cancel controls and the bonus
 * block. Fields carry state between these steps: order and pvz feed the pickup map, shop feeds the
 * store map, trackNumber feeds copying, and the bonus and cancel fields feed their later clicks.
 * App-evaluation state moves through SharedPreferences and RxApplicationBus commands 5 and 6.
 */
package ru.talvorix.fixprice.application.order.mvp

import android.content.Context
import com.jakewharton.rxbinding2.InitialValueObservable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import moxy.InjectViewState
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.FiasRequestFromAddress
import ru.talvorix.fixprice.application.checkout.main.mvp.COURIER_NAME
import ru.talvorix.fixprice.application.checkout.main.mvp.POINT_PICKUP_NAME
import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.EvaluationStatus
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.evaluation.request.MarkRequest
import ru.talvorix.fixprice.application.order.rest.CancelConfigOption
import ru.talvorix.fixprice.application.order.rest.CancelOrderReason
import ru.talvorix.fixprice.application.order.rest.DeliveryFull
import ru.talvorix.fixprice.application.order.rest.FullOrderProduct
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.FROM_CHECKOUT
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.getConfigFromAlias
import ru.talvorix.fixprice.ext.subscribeIgnoringException
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.OrderHistoryApi
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxSwitchTabBus
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * Cancel-type values that can appear in order.cancelTypes; checkCancelTypes tests the list for the
 * same strings.
 */
const val API_CANCEL_TYPE = "api"
const val EMAIL_CANCEL_TYPE = "email"

/**
 * Order status ids. ISSUED switches bonus messages to their issued variants, and together with
 * CANCELLED it hides the guest bonus block.
 */
private const val ISSUED = 11
private const val REJECTION = 31
const val CANCELLED = 8

/**
 * For courier orders in these statuses, showOrder skips the address lookup and hides the
 * delivery-time block.
 */
val NO_AVAILABLE_STATUS = arrayOf(
    ISSUED,
    REJECTION,
    CANCELLED
)

private const val ORDER_DELIVERY_TYPE_STORE = "store"
/**
 * Delivery service ids compared with delivery.serviceId. Each name has a separate pickup-point id
 * and courier id, and the id chooses the date format and the tracking display.
 */
private const val BOXBERRY_ID_PVZ = 2
private const val BOXBERRY_ID_COURIER = 1
private const val CDEK_ID_PVZ = 5
private const val CDEK_ID_COURIER = 4
private const val RUSSIAN_POST_ID_PVZ = 8
private const val RUSSIAN_POST_ID_COURIER = 7

/**
 * payTypeId value that, together with deliveryType "store", selects separate branches in the bonus
 * and totals logic.
 */
private const val PAYMENT_BY_RECEIPT = 1

@InjectViewState
class OrderPaidPresenter(
    private val context: Context,
    private val api: OrderHistoryApi,
    private val profileModel: ProfileModelV2,
    private val orderId: String?,
    private val orderToken: String?,
    private val source: Int,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val evaluationModel: EvaluationModel,
    private val checkUserXKey: CheckUserXKey,
    private val checkoutApi: CheckoutApi,
    private val russianPostModel: RussianPostModel,
    private val configModel: ConfigModel,
    private val menuApi: MenuApi,
    private val modelLoyalty: LoyaltyModel
) : RootPresenter<OrderPaidView>() {
    /**
     * Each order load disposes the previous load first, so an older request cannot deliver after a
     * newer one starts.
     */
    private var mainDisposable: Disposable? = null
    /**
     * Set only for pickup-point orders in showOrder, because loadPvzInfo reads picPoint from it.
     */
    private var order: Order? = null
    /**
     * Set only when the loaded order has a store, so openShopMap does nothing before that.
     */
    private var shop: Order.Store? = null
    private var cancelRequestDisposable: Disposable? = null
    private var openProductDisposable: Disposable? = null
    private var userAgeDisposable: Disposable? = null
    private var configDisposable: Disposable? = null
    private var menuDisposable: Disposable? = null

    private var getPvzDisposable: Disposable? = null
    /**
     * Filled by loadPvzInfo. It stays null if that request fails, and openInfoPvzMap then shows a
     * snackbar instead of the map.
     */
    private var pvz: Pvz? = null

    /**
     * Holds the comment-field subscription from cancelReasonSubscribe; dissmissFromTextChanges
     * ends it.
     */
    private var cancelReasonDisposable: Disposable? = null
    /**
     * Decides whether a cancel request sends otherReasonComment or the reson of selectedOption.
     */
    private var otherReasonFlag = false
    private var otherReasonComment = ""
    private var selectedOption: CancelConfigOption? = null
    /**
     * Extra option appended after the configured reasons. onCancelOptionSelected recognises it
     * with == and switches to free-text cancellation.
     */
    private val otherCancelOption: CancelConfigOption = CancelConfigOption(otherReason)

    /**
     * mark keeps the last chosen score so that onSendBadMark can send it with the comment. rating
     * mirrors the "status" preference.
     */
    private var mark: Int = 0
    private var rating: Int = 0
    /**
     * Mirrors the "show_block_evaluation_successful_order" preference and is passed to
     * evaluationModel whenever the evaluation block is recomputed.
     */
    private var showBlockEvaluated: String = "show"

    /**
     * Passed to updateBlockEvaluation on bus commands 5 and 6, then reset to false there.
     */
    private var isCompletedGoodEvaluation: Boolean = false

    private var russianPostDisposable: Disposable? = null
    private var sendMarkdisposable: Disposable? = null
    /**
     * Assigned only when a track number is shown, so onCopyTrackNumberClicked copies an empty
     * string until then.
     */
    private var trackNumber: String = ""
    private var bonusUrl: String = ""
    /**
     * Saved by checkBonusesAuth and shown by clickBlockInfoBtn. It stays empty when the bonus data
     * is incomplete.
     */
    private var bonusUpdateTime: String = ""

    /**
     * loadCancelReasonList must run first because its callback is what calls loadOrder. The order
     * therefore loads only after the config request emits or fails.
     */
    override fun onFirstViewAttach() {
        loadCancelReasonList()
        subscribeCheckUserXKeyCommands()
        subscribeToApplicatonCommands()
        // Defaults to 0 when no status has been saved yet.
        rating = SharedPrefsUtils.getIntegerPreference(context, "status", 0)
        showBlockEvaluated = SharedPrefsUtils.getStringPreference(
            context, "show_block_evaluation_successful_order"
        )
        subscribeToUserAgeInformation()
        subscribeToRussianPostCommands()
        if (source == FROM_CHECKOUT) {
            RxSwitchTabBus.getInstance().sendCommand(0)
        }
        // The menu request runs in parallel with the order load. If the order arrives first, bonus
        // views receive an empty bonusUrl.
        getStaticBonusUrl()
    }

    /**
     * Each emitted age-confirmation update makes the view redraw its products, delivered on the
     * main thread.
     */
    private fun subscribeToUserAgeInformation() {
        userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { viewState.notifyProductsChanged() })
    }

    override fun onDestroy() {
        super.onDestroy()
        openProductDisposable?.dispose()
        sendMarkdisposable?.dispose()
        userAgeDisposable?.dispose()
        getPvzDisposable?.dispose()
        russianPostDisposable?.dispose()
        configDisposable?.dispose()
        menuDisposable?.dispose()
    }

    /**
     * When CheckUserXKey publishes, the evaluation block is turned back on: the preference and the
     * field both become "show", bus command 6 is sent, and the evaluation time is refreshed.
     */
    private fun subscribeCheckUserXKeyCommands() {
        unsubscribeOnDestroy(checkUserXKey.subscribeToXkeyPublish()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                SharedPrefsUtils.setStringPreference(
                    context,
                    "show_block_evaluation_successful_order",
                    "show"
                )
                // This presenter's own bus listener handles command 6 as well. Because that
                // listener observes on the main thread, it runs after showBlockEvaluated is set on
                // the next line.
                RxApplicationBus.instance.sendCommand(6)
                showBlockEvaluated = "show"
                evaluationModel.updateTimeForEvaluation()
            })
    }

    /**
     * Commands 5 and 6 re-read the saved status and ask evaluationModel to update the block with
     * the current show flag, rating and completion flag. Any other command is ignored.
     */
    private fun subscribeToApplicatonCommands() {
        // The X-key subscription is disposed on destroy through unsubscribeOnDestroy.
        // onDestroy disposes only the last subscription stored in sendMarkdisposable.
        sendMarkdisposable = RxApplicationBus.instance.commands
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                when (it) {
                    5,
                    6 -> {
                        // The value is re-read because senders write the status before
                        // broadcasting, as onSendBadMark and goodRating do.
                        rating = SharedPrefsUtils.getIntegerPreference(context, "status", 0)
                        evaluationModel.updateBlockEvaluation(
                            showBlockEvaluated,
                            rating,
                            isCompletedGoodEvaluation
                        )
                        // Reset after each use, so the flag affects only one update.
                        isCompletedGoodEvaluation = false
                    }
                }
            }
        userAgeDisposable?.dispose()
    }

    /**
     * A logged-in user with no order token gets the account request. Having a token, or not being
     * logged in, leads to the token request, which needs both orderId and orderToken or does
     * nothing.
     */
    fun loadOrder() {
        if (profileModel.isLogin() && orderToken.isNullOrBlank()) {
            loadAuthOrder()
        } else {
            loadAnonymOrder()
        }
    }

    /**
     * Looks up the public_contract entry in the first menu returned for "static". A failure, an
     * empty response or a missing entry leaves bonusUrl empty.
     */
    private fun getStaticBonusUrl() {
        menuDisposable = menuApi.loadMenu(listOf("static"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                bonusUrl = ""
            }, onSuccess = { menuResponse ->
                bonusUrl = menuResponse.firstOrNull()?.menu?.find { it.alias == "public_contract" }?.url ?: ""
            })
    }

    /**
     * Because the three Singles are zipped, the screen updates only after the order, the delivery
     * types and the loyalty flag have all succeeded. Any single error shows one error message. A
     * null orderId makes the whole method a no-op.
     */
    private fun loadAuthOrder() {
        val orderId = orderId ?: return
        mainDisposable?.dispose()
        // Progress is shown when the zip is subscribed. subscribeOn(io) starts the requests off
        // the main thread, and every result handler runs back on it.
        mainDisposable = Single
            .zip(api.getOrderById(orderId),
                api.getDeliveryTypes(),
                modelLoyalty.sourceLoyalty(),
                { order, types, turnOnLoyalty ->
                    OrderData(
                        order,
                        types,
                        turnOnLoyalty
                    )
                })
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    updateOrderProduct(it.order, it.turnOnLoyalty)
                    showOrder(it)
                    checkCancelTypes(it.order)
                    viewState.showProgress(false)
                    checkBonusesAuth(it.order, it.turnOnLoyalty)
                },
                onError = {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                })
    }

    /**
     * Hides the bonus block first, then shows one variant only when loyalty is on and
     * bonusUpdateTime, activeBonuses and bonusDelta are all present. The sign of bonusDelta,
     * whether the order is ISSUED, and the payment and delivery pair pick the view call. Example:
     * delta -50 on a store order with payTypeId PAYMENT_BY_RECEIPT that is not issued calls
     * showBonusInfoDeltaMinus.
     */
    private fun checkBonusesAuth(order: Order, turnOnLoyalty: Boolean) {
        viewState.hideBonusBlock()
        if(!turnOnLoyalty) return
        val bonusesInfo = order.bonuses
        if (bonusesInfo?.bonusUpdateTime == null || bonusesInfo.activeBonuses == null || bonusesInfo.bonusDelta == null) return
        // Stored before the zero-delta return, so the info button still has a time to show when
        // the delta is 0.
        bonusUpdateTime = bonusesInfo.bonusUpdateTime ?: ""
        val deltaBonuses = bonusesInfo.bonusDelta ?: 0.0

        // Возврат, если нет бонусов
        if (deltaBonuses == 0.0) return
        if (deltaBonuses > 0.0) {
            // A non-issued order gets the positive-delta view together with bonusUrl; an issued
            // order gets the issued variant without it.
            if (order.orderStatusId != ISSUED) {
                viewState.showBonusInfoDeltaPlus(bonusesInfo, bonusUrl)
            } else viewState.showIssuedBonusInfoDeltaPlus(bonusesInfo)
            return
        }

        // Any other payment or delivery combination takes the OtherVariants views, and only the
        // non-issued one receives bonusUrl.
        if (deltaBonuses < 0.0) {
            //возврат для самовывоза
            if (order.payTypeId == PAYMENT_BY_RECEIPT && order.deliveryType == "store") {
                if (order.orderStatusId != ISSUED) {
                    viewState.showBonusInfoDeltaMinus(bonusesInfo)
                } else viewState.showIssuedBonusInfoDeltaMinus(bonusesInfo)
            } else  //возврат для другого способа оплаты и получения
            {
                if (order.orderStatusId != ISSUED) {
                    viewState.showBonusInfoDeltaMinusOtherVariants(bonusesInfo, bonusUrl)
                } else viewState.showIssuedBonusInfoDeltaMinusOtherVariants(bonusesInfo)
            }
            return
        }
    }

    fun clickBlockInfoBtn() {
        viewState.showBlockInfo(bonusUpdateTime)
    }

    fun onCopyTrackNumberClicked() {
        viewState.copyTrackNumber(trackNumber)
    }

    /**
     * Returns a date only for the pickup-point ids. RUSSIAN_POST_ID_PVZ and BOXBERRY_ID_PVZ format
     * the start date alone, while CDEK_ID_PVZ formats the from-to range. Any other id or a null
     * delivery gives null, and the caller then does not show the date block.
     */
    private fun getDeliveryDatePvz(delivery: DeliveryFull?): String? {
        var deliveryDatePvz: String? = null
        when (delivery?.serviceId) {
            RUSSIAN_POST_ID_PVZ, BOXBERRY_ID_PVZ -> deliveryDatePvz = DateUtils.getDateTime(delivery?.datePointFrom)
            CDEK_ID_PVZ -> deliveryDatePvz = DateUtils.getFullDateTime(delivery?.datePointFrom, delivery?.datePointTo)
        }
        return deliveryDatePvz
    }

    /**
     * RUSSIAN_POST_ID_PVZ and CDEK_ID_PVZ show a tracking link built from site. BOXBERRY_ID_PVZ
     * shows a site together with a track number. Every other id shows nothing.
     */
    private fun setSiteCommunicationPvz(delivery: DeliveryFull?) {
        if (delivery?.serviceId == RUSSIAN_POST_ID_PVZ || delivery?.serviceId == CDEK_ID_PVZ) {
            showTrackOrderCommunication(delivery?.site)
        } else if (delivery?.serviceId == BOXBERRY_ID_PVZ) {
            showTrackOrderCommunicationWithTrackNumber(delivery?.site, delivery?.deliveryTrack)
        }
    }

    /**
     * Same split as setSiteCommunicationPvz, but matched against the courier service ids.
     */
    private fun setSiteCommunicationCourier(delivery: DeliveryFull?) {
        if (delivery?.serviceId == RUSSIAN_POST_ID_COURIER || delivery?.serviceId == CDEK_ID_COURIER) {
            showTrackOrderCommunication(delivery?.site)
        } else if (delivery?.serviceId == BOXBERRY_ID_COURIER) {
            showTrackOrderCommunicationWithTrackNumber(delivery?.site, delivery?.deliveryTrack)
        }
    }

    /**
     * A null or blank site shows no block.
     */
    private fun showTrackOrderCommunication(site: String?) {
        if (!site.isNullOrBlank()) {
            viewState.showTrackOrderBlock(site)
        }
    }

    /**
     * A track number is required. Without a site the method falls back to a fixed address, and
     * with a site it uses that site. With no track number nothing is shown and trackNumber keeps
     * its previous value.
     */
    private fun showTrackOrderCommunicationWithTrackNumber(site: String?, deliveryTrack: String?) {
        if (site.isNullOrBlank() && !deliveryTrack.isNullOrBlank()) {
            trackNumber = deliveryTrack
            viewState.showWithTrackNumber("https://boxberry.ru/", trackNumber)
        } else if (!site.isNullOrBlank() && !deliveryTrack.isNullOrBlank()) {
            trackNumber = deliveryTrack
            viewState.showWithTrackNumber(site, trackNumber)
        }
    }

    /**
     * A null cancelTypes counts as empty. "api" is checked first, so a list holding both types
     * enables the button. "email" with a blank cancelCommunication disables the button; otherwise
     * it shows the how-to-cancel text. A list with neither type calls updateButton(false).
     */
    private fun checkCancelTypes(order: Order) {
        val cancelTypes = order.cancelTypes ?: emptyList()
        val cancelCommunication = order.cancelCommunication
        when {
            cancelTypes.contains("api") -> {
                viewState.enabledButtonCancel(true)
            }
            cancelTypes.contains("email") -> {
                if (cancelCommunication.isNullOrBlank()) {
                    viewState.enabledButtonCancel(false)
                } else {
                    viewState.setDescriptionHowToCancelButton(cancelCommunication)
                    viewState.showHowToCancelButton(true)
                }
            }
            else -> viewState.updateButton(false)
        }
        // Runs after the cancel-type choice, so cancelled orders lose the show-on-map button
        // whatever their cancel types.
        if (order.orderStatusId == CANCELLED) {
            viewState.hideShowOnMapButton()
        }
    }

    /**
     * Same pipeline as loadAuthOrder, but it requests by orderId plus orderToken and returns early
     * if either is missing. The bonus step goes through checkBonusesUnAuth.
     */
    private fun loadAnonymOrder() {
        val orderId = orderId ?: return
        val orderToken = orderToken ?: return
        mainDisposable?.dispose()
        mainDisposable = Single
            .zip(api.getAnonymOrderById(orderId, orderToken),
                api.getDeliveryTypes(),
                modelLoyalty.sourceLoyalty(),
                { order, types, turnOnLoyalty ->
                    OrderData(
                        order,
                        types,
                        turnOnLoyalty
                    )
                })
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    val order = it.order
                    updateOrderProduct(order, it.turnOnLoyalty)
                    showOrder(it)
                    checkCancelTypes(order)
                    viewState.showProgress(false)
                    checkBonusesUnAuth(order, it.turnOnLoyalty)
                },
                onError = {
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                })
    }

    /**
     * Only an explicit false in userAuthorization marks a guest order; null or true falls through
     * to checkBonusesAuth. A guest sees the sign-in bonus block only for a store order with
     * payTypeId PAYMENT_BY_RECEIPT that is neither cancelled nor issued. This branch does not read
     * turnOnLoyalty.
     */
    private fun checkBonusesUnAuth(order: Order, turnOnLoyalty: Boolean) {
        if (order.userAuthorization == false) {
            if (order.payTypeId != PAYMENT_BY_RECEIPT || order.deliveryType != "store" || order.orderStatusId == CANCELLED || order.orderStatusId == ISSUED) {
                viewState.hideBonusBlock()
            } else viewState.showUnAuthBonusBlock()
        } else {
            checkBonusesAuth(order, turnOnLoyalty)
        }
    }

    /**
     * A config error is turned into an empty list. Both branches of the handler call loadOrder, so
     * the order loads whether or not reasons are configured.
     */
    private fun loadCancelReasonList() {
        configDisposable?.dispose()
        configDisposable = configModel
            .getConfigs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { emptyList() }
            .subscribeBy {
                val cancelReasons = getConfigFromAlias(cancelConfigAlias, it)
                if (cancelReasons != null) {
                    // The alias value is split on ";". For example, "A;B" gives options A and B,
                    // and the extra option makes three. An empty value still yields one blank
                    // option, because split returns a single empty string. Only a null value
                    // reaches the free-text branch.
                    val options =
                        cancelReasons.value?.split(";")?.map { CancelConfigOption(it) }?.toMutableList()
                    if (options.isNullOrEmpty()) {
                        viewState.showOtherCommentVisibility(true)
                        otherReasonFlag = true
                    } else {
                        // The free-text option is always appended last.
                        options.add(otherCancelOption)
                        viewState.updateOptions(options)
                        viewState.showOtherCommentVisibility(false)
                    }
                    // Called after the option list is set up, so the order is loaded once the
                    // cancel controls are configured.
                    loadOrder()
                } else {
                    loadOrder()
                    viewState.showOtherCommentVisibility(true)
                    // Without configured reasons, free text is the only cancel path. The flag is
                    // also set when the options list is empty.
                    otherReasonFlag = true
                }
            }
    }

    /**
     * Reads the order field that showOrder sets just before calling this. Without a picPoint
     * nothing is requested. Errors are swallowed and leave pvz null.
     */
    private fun loadPvzInfo() {
        val picPvz = order?.delivery?.picPoint ?: return
        unsubscribeOnDestroy(checkoutApi.getPvzInfo(picPvz)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = { pvz = it }))
    }

    fun openInfoPvzMap() {
        if (pvz == null) {
            viewState.showSnackBar("Не удалось загрузить данные о пункте выдачи заказа.")
            return
        }
        // This line is reached only after the check above found a loaded point.
        viewState.openPvzMapActivity(pvz!!)
    }

    /**
     * A store on the order takes priority. Otherwise the name that deliveryTypes maps to the
     * serviceId picks the courier or pickup layout. A null or unknown serviceId gives a null name,
     * and such an order shows no order block.
     */
    private fun showOrder(orderData: OrderData) {
        val deliveryId = orderData.order.delivery?.serviceId
        val serviceName = orderData.deliveryTypes[deliveryId]

        // A true flag stored under the order id marks a freshly paid order. That order shows the
        // thank-you message and the evaluation block.
        if (SharedPrefsUtils.getBooleanPreference(
                context, orderData.order.id.toString(), false
            )
        ) {
            viewState.showThankForPayment()
            viewState.showEvaluationBlock(
                evaluationModel.updateBlockEvaluation(showBlockEvaluated, rating)
            )
        }
        // The flag is cleared whether or not it was set, so the thank-you appears at most once per
        // saved flag.
        SharedPrefsUtils.clearPreference(context, orderData.order.id.toString())
        when {
            orderData.order.store != null -> {
                shop = orderData.order.store
                viewState.showShopOrder(orderData.order, source)
            }
            serviceName == COURIER_NAME -> {
                // Orders that are still active look up the address to get delivery-time info. For
                // the others the block is hidden, and progress is stopped here because no lookup
                // will stop it later.
                if (orderData.order.orderStatusId !in NO_AVAILABLE_STATUS) {
                    getFias(orderData)
                } else {
                    viewState.visibilityTimeDeliveryPostRussianBlock(false)
                    viewState.showProgress(false)
                }

                // Shown only when DateUtils returns a value for the desired date and the time
                // window.
                val dateCourier = DateUtils.getDateTimeCourier(
                    orderData.order.delivery?.desiredDate,
                    orderData.order.delivery?.timeFrom,
                    orderData.order.delivery?.timeTo)

                if (dateCourier != null) {
                    viewState.setDate(dateCourier)
                    viewState.showDateCourierBlock(true)
                }

                setSiteCommunicationCourier(orderData.order.delivery)

                viewState.showCourierOrder(
                    orderData.order,
                    source
                )
            }
            // Pickup orders show the date and tracking first, then save the order and fetch the
            // point details for the map button.
            serviceName == POINT_PICKUP_NAME -> {
                val deliveryDatePvz = getDeliveryDatePvz(orderData.order.delivery)

                if (deliveryDatePvz != null) {
                    viewState.setDate(deliveryDatePvz)
                    viewState.showDatePvzBlock(true)
                }

                setSiteCommunicationPvz(orderData.order.delivery)

                viewState.showPickUpOrder(
                    orderData.order,
                    source
                )
                // Saved only here, because loadPvzInfo reads picPoint from this field.
                order = orderData.order
                loadPvzInfo()
            }
        }
    }

    /**
     * Looks up address records for the delivery street, using an empty string when it is missing.
     * Only RUSSIAN_POST_ID_COURIER orders go on to the city check, and progress then ends when
     * russianPostModel answers through the commands handled in subscribeToRussianPostCommands.
     * Other services hide progress and the delivery-time block right away.
     */
    private fun getFias(orderData: OrderData) {
        val street = orderData.order.delivery?.street ?: ""
        // This request is disposed on destroy through unsubscribeOnDestroy, so the bus
        // subscription that subscribeToRussianPostCommands stored in russianPostDisposable is
        // kept.
        unsubscribeOnDestroy(checkoutApi.findFiasIdFromAddress(
            FiasRequestFromAddress(street)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.visibilityTimeDeliveryPostRussianBlock(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                },
                onSuccess = {
                    when (orderData.order.delivery?.serviceId) {
                        // Passes the first result's customParentId, or an empty string when there
                        // are no results.
                        RUSSIAN_POST_ID_COURIER -> {
                            russianPostModel.checkAddressOfTheDeliveryCity(
                                it.firstOrNull()?.customParentId ?: ""
                            )
                        }
                        else -> {
                            viewState.showProgress(false)
                            viewState.visibilityTimeDeliveryPostRussianBlock(false)
                        }
                    }
                }
            ))
    }

    /**
     * messageType 0 shows the delivery-time block, adding the description when one is sent, and 1
     * hides the block. Every message, whatever its type, ends the progress indicator.
     */
    private fun subscribeToRussianPostCommands() {
        russianPostDisposable =
            russianPostModel
                .commands
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    when (it.messageType) {
                        0 -> {
                            it.description?.let { description ->
                                viewState.setDescriptionDeliveryPostRussianBlock(description)
                            }
                            viewState.visibilityTimeDeliveryPostRussianBlock(true)
                        }

                        1 -> {
                            viewState.visibilityTimeDeliveryPostRussianBlock(false)
                        }
                    }
                    viewState.showProgress(false)
                }
    }

    /**
     * Choosing the free-text option enables cancel only if a comment is already typed, while a
     * configured option enables cancel at once. A null selection clears the old one and takes the
     * configured-option path, so a later cancel sends nothing.
     */
    fun onCancelOptionSelected(so: CancelConfigOption?) {
        // The previous option is deselected first, so at most one option keeps selected set.
        selectedOption?.selected = false
        selectedOption = so
        selectedOption?.selected = true
        // otherCancelOption is the same instance appended in loadCancelReasonList, so this matches
        // that entry.
        if (so == otherCancelOption) {
            otherReasonFlag = true
            viewState.showOtherCommentVisibility(true)
            viewState.setCancelBtnEnable(otherReasonComment.isNotEmpty())
        } else {
            otherReasonFlag = false
            viewState.showOtherCommentVisibility(false)
            viewState.setCancelBtnEnable(true)
        }
    }

    /**
     * Sums count, price, weight and discounts over all products, then picks one summary call.
     * Missing product fields count as zero. An order without a products list updates nothing. The
     * loyalty branch separates type-1 discounts from bonus-related ones, and the other branch
     * derives the discount from regularPrice.
     */
    private fun updateOrderProduct(order: Order, turnOnLoyalty: Boolean) {
        val delivery = order.delivery
        val products = order.orderProducts ?: return
        val deliveryPrice = delivery?.price ?: 0f
        val isDeliveryInStore = order.deliveryType == "store"
        if (turnOnLoyalty) {
            var totalCount = 0
            var totalWeight = 0f
            var totalPrice = 0f
            var totalPriceBase = 0f
            var totalDiscountWithBonuses = 0f
            var totalDiscountWithoutBonuses = 0f
            products.forEach {
                val price = it.price ?: 0f
                val priceBase = it.priceBase ?: 0f
                val discounts = it.discounts
                // Only the first type-1 and the first type-3 discount of each product count.
                // Example: count 2, type-1 amount 10, type-3 amount 5 adds 30 to
                // totalDiscountWithBonuses and 20 to totalDiscountWithoutBonuses.
                val discountsTypeId1List = discounts?.filter { it.discountTypeId == 1 }
                val discountsTypeId3List = discounts?.filter { it.discountTypeId == 3 }
                val discountTypeId1 = discountsTypeId1List?.firstOrNull()?.discountTypeId ?: 0
                val discountTypeId3 = discountsTypeId3List?.firstOrNull()?.discountTypeId ?: 0
                val discountAmount1 = discountsTypeId1List?.firstOrNull()?.discountAmount ?: 0f
                val discountAmount3 = discountsTypeId3List?.firstOrNull()?.discountAmount ?: 0f
                val count = it.count ?: 0
                val weight = it.weight ?: 0f
                totalCount += count
                totalPrice += price * count
                // A product whose base price is 0 adds its selling price instead. For example,
                // price 50 and count 2 add 100.
                totalPriceBase += if (priceBase == 0f) price * count else priceBase * count
                totalWeight += if (weight == 0f) 0f else weight * count
                if (discountTypeId3 == 3 || discountTypeId1 == 1) totalDiscountWithBonuses += discountAmount3 * count + discountAmount1 * count
                if (discountTypeId1 == 1) totalDiscountWithoutBonuses += discountAmount1 * count
            }
            // Rounds to two decimals: a total of 1.234 becomes rint(123.4) / 100 = 1.23.
            totalWeight = Math.rint((totalWeight * 100f).toDouble()).toFloat() / 100
            viewState.updateProductList(products)
            // Orders other than store pickup with PAYMENT_BY_RECEIPT choose a layout from the
            // type-1 discount total and the bonus delta. With no discount and no delta, or with a
            // positive delta and no discount, the plain layout is shown. A discount with a delta
            // of zero or more shows the special-price layout. Any negative delta shows the debited
            // layout, with the discount block only when a discount exists.
            if (order.payTypeId != PAYMENT_BY_RECEIPT || !isDeliveryInStore) {
                val delta = order.bonuses?.bonusDelta ?: 0.0
                if (totalDiscountWithoutBonuses == 0f && delta == 0.0) {
                    viewState.updateProductsInfoNoSpecialPrice(
                        deliveryPrice, totalPrice, totalCount, totalWeight,
                        totalDiscountWithoutBonuses,
                        showProductCost = !isDeliveryInStore,
                        showDeliveryCost = !isDeliveryInStore
                    )
                } else if (totalDiscountWithoutBonuses > 0 && delta < 0) {
                    viewState.updateProductsInfoDebited(
                        deliveryPrice, totalPriceBase, totalPrice,
                        totalCount, totalWeight, totalDiscountWithoutBonuses,
                        totalDiscountWithBonuses,
                        showProductCost = !isDeliveryInStore,
                        showDeliveryCost = !isDeliveryInStore,
                        showDiscountBlock = true
                    )
                } else if (totalDiscountWithoutBonuses > 0 && delta >= 0) {
                    viewState.updateProductsInfoSpecialPrice(
                        deliveryPrice, totalPriceBase, totalPrice,
                        totalCount, totalWeight, totalDiscountWithoutBonuses,
                        showProductCost = !isDeliveryInStore,
                        showDeliveryCost = !isDeliveryInStore
                    )
                } else if (totalDiscountWithoutBonuses == 0f && delta < 0) {
                    viewState.updateProductsInfoDebited(
                        deliveryPrice, totalPriceBase, totalPrice,
                        totalCount, totalWeight, totalDiscountWithoutBonuses,
                        totalDiscountWithBonuses,
                        showProductCost = !isDeliveryInStore,
                        showDeliveryCost = !isDeliveryInStore,
                        showDiscountBlock = false
                    )
                } else if (totalDiscountWithoutBonuses == 0f && delta > 0) {
                    viewState.updateProductsInfoNoSpecialPrice(
                        deliveryPrice, totalPrice, totalCount, totalWeight,
                        totalDiscountWithoutBonuses, showProductCost = !isDeliveryInStore,
                        showDeliveryCost = !isDeliveryInStore
                    )
                }
            } else {
                // Store pickup with PAYMENT_BY_RECEIPT hides product and delivery cost and ignores
                // the bonus delta.
                if (totalDiscountWithoutBonuses > 0) {
                    viewState.updateProductsInfoSpecialPrice(
                        deliveryPrice, totalPriceBase, totalPrice,
                        totalCount, totalWeight, totalDiscountWithoutBonuses,
                        showProductCost = false,
                        showDeliveryCost = false
                    )
                } else {
                    viewState.updateProductsInfoNoSpecialPrice(
                        deliveryPrice, totalPrice, totalCount, totalWeight,
                        totalDiscountWithoutBonuses,
                        showProductCost = false,
                        showDeliveryCost = false
                    )
                }
            }
        } else {
            // Without loyalty, each product's discount is (regularPrice - price) * count. For
            // example, regular 120, price 100 and count 3 give 60. Products without regularPrice
            // add nothing.
            var totalCount = 0
            var totalWeight = 0f
            var totalPrice = 0f
            var totalDiscount = 0f
            products.forEach {
                val itemPrice = it.price ?: 0f
                val regularPrice = it.regularPrice
                val itemWeight = it.weight ?: 0f
                val itemCount = it.count ?: 0
                totalCount += itemCount
                totalPrice += itemPrice * itemCount
                totalWeight += itemWeight * itemCount
                if (regularPrice != null) {
                    val itemDiscount = (regularPrice - itemPrice) * itemCount
                    totalDiscount += itemDiscount
                }
            }
            totalWeight = Math.rint((totalWeight * 100f).toDouble()).toFloat() / 100
            viewState.updateProductList(products)
            // The last argument shows delivery cost only for orders not delivered to a store.
            viewState.updateProductsInfo(
                deliveryPrice, totalPrice, totalCount, totalWeight, totalDiscount, !isDeliveryInStore
            )
        }
    }

    /**
     * Here login state alone picks the request, while loadOrder also checks orderToken.
     */
    fun cancelOrder() {
        when (profileModel.isLogin()) {
            true -> cancelAuthorizedOrder()
            false -> cancelUnauthorizedOrder()
        }
    }

    /**
     * The reason is the comment when otherReasonFlag is set, otherwise the reson of the selected
     * option. With neither, nothing is sent. A successful response tells the view the order is
     * cancelled. An unsuccessful response or a network error hides progress and shows the handled
     * error.
     */
    private fun cancelAuthorizedOrder() {
        val orderId = orderId ?: return
        val reason = if (otherReasonFlag) {
            otherReasonComment
        } else {
            (selectedOption ?: return).reson
        }
        // A new cancel request disposes any request still running.
        cancelRequestDisposable?.dispose()
        cancelRequestDisposable = api.cancelAuthorizedOrder(orderId, CancelOrderReason(reason))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showCancellingProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    if (it.isSuccessful) {
                        viewState.onCanceled(orderId)
                    } else {
                        viewState.showCancellingProgress(false)
                        viewState.showCancellingError(
                            ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                        )
                    }
                },
                onError = {
                    viewState.showCancellingProgress(false)
                    viewState.showCancellingError(ErrorHandlerV2.getHandleError(context, it))
                }
            )
    }

    /**
     * Same flow as cancelAuthorizedOrder, but orderToken is required as well; a missing id or
     * token sends nothing.
     */
    private fun cancelUnauthorizedOrder() {
        val orderId = orderId ?: return
        val token = orderToken ?: return
        val reason = if (otherReasonFlag) {
            otherReasonComment
        } else {
            (selectedOption ?: return).reson
        }
        cancelRequestDisposable?.dispose()
        cancelRequestDisposable =
            api.cancelUnauthorizedOrder(orderId, token, CancelOrderReason(reason))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showCancellingProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        if (it.isSuccessful) {
                            viewState.onCanceled(orderId)
                        } else {
                            viewState.showCancellingProgress(false)
                            viewState.showCancellingError(
                                ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                            )
                        }
                    },
                    onError = {
                        viewState.showCancellingProgress(false)
                        viewState.showCancellingError(ErrorHandlerV2.getHandleError(context, it))
                    }
                )
    }

    /**
     * skip(1) drops the value InitialValueObservable emits on subscribe, so only real edits change
     * the comment. Each edit stores the text and enables cancel only when it is not empty.
     */
    fun cancelReasonSubscribe(textChanges: InitialValueObservable<CharSequence>) {
        cancelReasonDisposable = textChanges
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                viewState.setCancelBtnEnable(it.isNotEmpty())
                otherReasonComment = it.toString()
            }
    }

    /**
     * The comment typed so far stays in otherReasonComment after this.
     */
    fun dissmissFromTextChanges() {
        cancelReasonDisposable?.dispose()
    }

    /**
     * An adult product needs confirmed age. If age is not yet confirmed, the dialog opens on
     * subscribe, and the product opens only when the next confirmation value is true; the list is
     * then refreshed.
     */
    fun onProductClicked(product: FullOrderProduct) {
        if (product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            openProductDisposable?.dispose()
            openProductDisposable = userAgeConfirmationModel
                .takeOneNextIsUserAtLeast18Confirmed()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showUserAgeConfirmationDialogForProduct() }
                .subscribeIgnoringException { confirmed ->
                    if (confirmed) {
                        openProduct(product, this)
                        viewState.refreshProducts()
                    }
                }
        } else {
            openProduct(product, this)
        }
    }

    /**
     * Products without an id are not opened.
     */
    private fun openProduct(product: FullOrderProduct, currentPresenter: OrderPaidPresenter) {
        product.id?.let { productId ->
            currentPresenter.viewState.openProduct(productId)
        }
    }

    fun openShopMap() {
        shop?.let { viewState.openShopMapActivity(it) }
    }

    /**
     * Comments of 15 characters or fewer are rejected with a length error; 16 or more are sent
     * with the stored mark. A logged-in user also sends the profile contact fields. If profileV2
     * is null for a logged-in user, nothing is sent.
     */
    fun onSendBadMark(comment: String) {
        if (comment.length <= 15) {
            viewState.showErrorLenghtBtSend(true)
        } else {
            val request = if (profileModel.isLogin()) {
                val profile = profileModel.profileV2 ?: return
                MarkRequest(
                    mark,
                    comment,
                    profile.email,
                    profile.phone,
                    profile.firstName,
                    profile.lastName
                )
            } else {
                MarkRequest(mark, comment)
            }

            sendMarkdisposable = evaluationModel.sendAnAppEvaluation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgressFromButtonBadEvaluation(true) }
                .doFinally { viewState.showProgressFromButtonBadEvaluation(false) }
                .subscribeBy(
                    onError = {
                        viewState.showError(context.getString(R.string.error_no_internet))
                    }, onSuccess = {
                        if (it.isSuccessful) {
                            // Saves the device's current time in the yyyy-MM-dd HH:mm:ss pattern
                            // as the last evaluation time.
                            val currentDateandTime =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("ru")).format(Date())
                            SharedPrefsUtils.setStringPreference(
                                context,
                                "date_last_evaluation",
                                currentDateandTime
                            )

                            SharedPrefsUtils.setIntegerPreference(
                                context,
                                "status",
                                EvaluationStatus.getId(EvaluationStatus.BAD_MARK_STATUS)
                            )
                            rating = EvaluationStatus.getId(EvaluationStatus.BAD_MARK_STATUS)
                            // Command 5 also reaches subscribeToApplicatonCommands here, which
                            // recomputes the block with the status written just above.
                            RxApplicationBus.instance.sendCommand(5)
                            viewState.showSendingCompletedEvaluation()
                            viewState.showEvaluationBlock(false)
                        } else {
                            viewState.showErrorEvaluation(
                                ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                            )
                        }
                    }
                )
        }
    }

    /**
     * The hide choice is persisted, and onFirstViewAttach later reads it into showBlockEvaluated.
     * This method does not change the field itself.
     */
    fun closeBlockEvaluation() {
        viewState.showEvaluationBlock(false)
        SharedPrefsUtils.setStringPreference(
            context, "show_block_evaluation_successful_order", "hide"
        )
    }

    /**
     * Marks below 4 open the dialog that collects a comment, which onSendBadMark sends later.
     * Marks of 4 and above are sent at once. For example, 3 opens the dialog and 4 sends
     * immediately.
     */
    fun onActionEvaluateClick(mark: Int) {
        this.mark = mark
        when {
            mark < 4 -> {
                badRating(mark)
            }
            else -> {
                goodRating(mark)
            }
        }
    }

    private fun badRating(mark: Int) {
        viewState.showBadRatingDialog(mark)
    }

    /**
     * Sends the mark without a comment. A logged-in user whose profileV2 is null sends nothing. On
     * success it stores the good-mark status, broadcasts command 5 and opens the application page.
     */
    private fun goodRating(mark: Int) {
        val request = if (profileModel.isLogin()) {
            val profile = profileModel.profileV2 ?: return
            MarkRequest(
                mark,
                null,
                profile.email,
                profile.phone,
                profile.firstName,
                profile.lastName
            )
        } else {
            MarkRequest(mark)
        }

        sendMarkdisposable = evaluationModel.sendAnAppEvaluation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgressFromButtonEvaluation(true) }
            .doFinally { viewState.showProgressFromButtonEvaluation(false) }
            .subscribeBy(
                onError = {
                    viewState.showErrorEvaluation(ErrorHandlerV2.getHandleError(context, it))
                }, onSuccess = {
                    if (it.isSuccessful) {
                        SharedPrefsUtils.setIntegerPreference(
                            context,
                            "status",
                            EvaluationStatus.getId(EvaluationStatus.GOOD_MARK_STATUS)
                        )
                        rating = EvaluationStatus.getId(EvaluationStatus.GOOD_MARK_STATUS)
                        RxApplicationBus.instance.sendCommand(5)
                        viewState.evaluationCompleted()
                        viewState.openApplicationPage()
                        isCompletedGoodEvaluation = false
                    } else {
                        viewState.showErrorEvaluation(
                            ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody())
                        )
                    }
                }
            )
    }
}
