/*
 * Works out how much more an order must cost to reach the nearest spending threshold of a matching
 * priority promotion, and publishes each result on a BehaviorSubject, which replays the latest
 * value to new subscribers. Cart bus events recount products and reload the active receipt address
 * from the database. For address or pickup-point delivery with products present, the first such
 * load starts a timer that fetches promotions from the API, and later loads re-check the cached
 * list. Whenever there are no products, a request fails or no promotion matches, an empty
 * DifCostResponse is emitted.
 */
package ru.talvorix.fixprice.common.dif_cost

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.checkout.main.mvp.PriorityPromotionResponse
import ru.talvorix.fixprice.common.DifCostResponse
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.RootModel
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.rxbus.CartEvent
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.rxbus.RxCartBus
import ru.talvorix.fixprice.utils.RetryWithDelayF

class DifCostModel(
        private val fixPriceDataBase: FixPriceDataBase,
        private val promotionApi: PromotionApi,
        private val cartModel: CartModel,
        var profileModel: ProfileModelV2
) : RootModel() {

    private val difCostSubject = BehaviorSubject.create<DifCostResponse>()
    /**
     * Renames the generated getter to difCostSubject() so it does not clash on the JVM with the
     * getDifCost() function below.
     */
    @get:JvmName("difCostSubject")
    val difCost = difCostSubject

    /** The same stream as difCost, in the call form some presenters use. */
    fun getDifCost(): Observable<DifCostResponse> = difCostSubject

    /**
     * These fields mirror the last loaded receipt address and fall back to 0 when it lacks a
     * value.
     */
    private var receiptMethod = 0
    private var deliveryServiceId = 0
    private var countProducts = 0
    private var fiasId: String? = null

    /**
     * Stays empty until the first successful fetch, so checkActions before then emits an empty
     * response.
     */
    private var listActions = listOf<PriorityPromotionResponse>()

    private var infoDisposable: Disposable? = null
    private var applicationBusDisposable: Disposable? = null
    private var priorityDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null
    private var cartBusDisposable: Disposable? = null

    /**
     * True until the first qualifying address load starts the timer; application command 0 sets it
     * back to true.
     */
    private var startTimer = true

    /**
     * Both subscriptions start at construction, so bus events are handled for the model's whole
     * life.
     */
    init {
        subscribeToApplicatonCommands()
        subscribeOnCartOperation()
    }

    private fun loadReceiptAddress() {
        val loadActive = fixPriceDataBase.receiptAddressDao().loadActive().subscribeOn(Schedulers.io())
        infoDisposable = loadActive.subscribeBy(onError = {
            difCostSubject.onNext(DifCostResponse())
        }, onSuccess = {
            receiptMethod = it?.receiptMethod ?: 0
            fiasId = it.fias
            deliveryServiceId = it?.deliveryServiceId ?: 0
            if (countProducts > 0 && (receiptMethod == ReceiptMethod.TO_ADDRESS.value || receiptMethod == ReceiptMethod.FROM_PVZ.value)) {
                // Only the first qualifying load starts the timer, which fetches immediately;
                // later loads re-run checkActions on listActions without calling the API.
                if (startTimer) {
                    startTimer = false
                    startDifCostUpdate()
                } else {
                    checkActions()
                }

            } else {
                // With no products, or any receipt method other than TO_ADDRESS or FROM_PVZ,
                // subscribers get an empty response.
                difCostSubject.onNext(DifCostResponse())
            }
        })
    }

    fun subscribeOnCartOperation() {
        cartBusDisposable = RxCartBus.instance.commands.subscribeOn(Schedulers.io()).subscribe { bus ->
            when (bus.event) {
                CartEvent.ON_PRODUCT_ADD,
                CartEvent.ON_PRODUCT_REMOVE,
                CartEvent.ON_PRODUCT_UPDATE_FINISH,
                CartEvent.ON_PRODUCT_UPDATE_START,
                CartEvent.ON_CART_UPDATE_START,
                CartEvent.ON_PRODUCT_LIST_REMOVE,
                CartEvent.ON_PRODUCT_LIST_ADD,
                CartEvent.ON_CART_UPDATE_END,
                CartEvent.ON_SELECT,
                CartEvent.ON_DESELECT,
                CartEvent.ON_DESELECT_LIST,
                CartEvent.ON_SELECT_LIST -> {
                    // The product count decides whether the address, and with it the promotion
                    // check, is worth loading.
                    countProducts = cartModel.getProductCountNotSelected()
                    if (countProducts > 0) {
                        loadReceiptAddress()
                    } else {
                        difCostSubject.onNext(DifCostResponse())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Only value 0 is handled. Resetting startTimer lets the next qualifying load restart the
     * timer, and startDifCostUpdate disposes the old one first. The load completes later on io, so
     * the empty value emitted here normally arrives before its result.
     */
    private fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.instance.commands.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            if (it == 0) {
                startTimer = true
                loadReceiptAddress()
                difCostSubject.onNext(DifCostResponse())
            }
        })
    }

    private fun getPriorityPromotions() {
        // The guard is checked again on every timer tick, because the cart or address may have
        // changed since the timer started.
        if (countProducts > 0 && (receiptMethod == ReceiptMethod.TO_ADDRESS.value || receiptMethod == ReceiptMethod.FROM_PVZ.value)) {
            priorityDisposable =
                    promotionApi.getActivePriority(true, fiasId = fiasId).retryWhen(RetryWithDelayF(5, 1000)).subscribeOn(Schedulers.io()).subscribeBy(onError = {
                difCostSubject.onNext(DifCostResponse())
            }, onSuccess = {
                listActions = it
                checkActions()
            })
        }
    }

    /**
     * The order cost is totalProductCost, minus totalSpecialDiscount for logged-in users. Example:
     * orderCost 800 with thresholds 500, 1000 and 1500 leaves gaps of 200 and 700, so 1000 is
     * chosen with delta 200. If every threshold is at most 800, condition is null and delta is
     * 0.0.
     */
    private fun sortConditions(action: PriorityPromotionResponse): DifCostResponse {
        val totalProductCost = cartModel.calculateOrderCostWithSpecialPrice().totalProductCost
        val totalSpecialDiscount = cartModel.calculateOrderCostWithSpecialPrice().totalSpecialDiscount
        var orderCost = totalProductCost
        if (profileModel.isLogin()) orderCost = totalProductCost.subtract(totalSpecialDiscount)

        // The nearest condition still above the current order cost
        var sortItem: ConditionPromotionResponse? = null
        // The strict > 0 drops a threshold that the order already meets exactly.
        action.conditions?.filter { it.minCartAmount - orderCost.toFloat() > 0.0 }?.let {
            if (it.isNotEmpty()) {
                sortItem = it.minBy { price -> price.minCartAmount - orderCost.toFloat() }
            }
        }

        var differenceCost = 0.0

        sortItem?.let {
            differenceCost = it.minCartAmount - orderCost.toDouble()
        }

        return DifCostResponse(
                action = action,
                delta = differenceCost,
                condition = sortItem
        )
    }

    /**
     * Only promotions of type 11 with notifications enabled are kept, and the first one matching
     * the receipt method is taken. For FROM_PVZ, deliveryServiceId 2, 5 and 8 require
     * deliveryServices 1, 2 and 3 along with deliveryTypes 2, and any other id gives no match.
     */
    private fun checkActions() {
        // Notification-enabled promotions of type 11, matched by delivery type and delivery service
        listActions.filter { it.type == 11 && it.isNotificationEnabled }.takeIf { it.isNotEmpty() }?.let { actions ->
            val item = if (receiptMethod == ReceiptMethod.TO_ADDRESS.value) {
                actions.firstOrNull { action -> action.delivery?.deliveryTypes?.contains(1) == true }
            } else if (receiptMethod == ReceiptMethod.FROM_PVZ.value) {
                when (deliveryServiceId) {
                    2 -> actions.firstOrNull { action -> action.delivery?.deliveryServices?.contains(1) == true && action.delivery?.deliveryTypes?.contains(2) == true }
                    5 -> actions.firstOrNull { action -> action.delivery?.deliveryServices?.contains(2) == true && action.delivery?.deliveryTypes?.contains(2) == true }
                    8 -> actions.firstOrNull { action -> action.delivery?.deliveryServices?.contains(3) == true && action.delivery?.deliveryTypes?.contains(2) == true }
                    else -> null
                }
            } else null

            // sortConditions runs even for an empty list, but its result is only emitted when
            // there are conditions.
            item?.conditions?.let { conditions ->
                val carDifCost = sortConditions(item)
                if (conditions.isNotEmpty()) {
                    difCostSubject.onNext(carDifCost)
                } else {
                    difCostSubject.onNext(DifCostResponse())
                }
            } ?: kotlin.run {
                difCostSubject.onNext(DifCostResponse())
            }

        } ?: kotlin.run {
            // Reached when no cached promotion passes the type and notification filter.
            difCostSubject.onNext(DifCostResponse())
        }
    }

    private fun startDifCostUpdate() {
        // Disposing first keeps a single timer running. interval(0, 60, MINUTES) fires at once and
        // then every 60 minutes, and each tick refetches the promotions.
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(0, 60, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).subscribe {
            getPriorityPromotions()
        }
    }
}
