/*
 * Runs one order screen. On first attach it loads the cancel-reason config, and that callback then
 * loads the order. The order, a map of delivery-type names and the loyalty flag are zipped into
 * one OrderData. Its success path fills the product totals, the shop or delivery details, the
 * cancel controls, the payment block and the bonus block on the Moxy view state. The cancel state
 * lives in selectedOption, otherReasonFlag and otherReasonComment, and cancelOrder reads them to
 * pick the reason it sends. The track number, the shop and the pickup-point details are kept for
 * later copy and map clicks.
 */
package ru.talvorix.fixprice.application.order.mvp

import android.content.Context

import com.jakewharton.rxbinding2.InitialValueObservable

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlin.math.round

import moxy.InjectViewState

import okhttp3.ResponseBody

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.mvp.COURIER_NAME
import ru.talvorix.fixprice.application.checkout.main.mvp.POINT_PICKUP_NAME
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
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
import ru.talvorix.fixprice.rxbus.RxSwitchTabBus
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.ErrorHandlerV2

/**
 * orderId is turned into an Int by toInt whenever it goes to the view. orderToken decides the
 * loading endpoint together with login state, while cancelling looks at login state alone.
 */
@InjectViewState
class OrderRequiredPaymentPresenter(
    private val context: Context,
    private val api: OrderHistoryApi,
    private val profileModel: ProfileModelV2,
    private val orderId: String?,
    private val orderToken: String?,
    private val userAgeConfirmationModel: UserAgeConfirmationModel,
    private val checkoutApi: CheckoutApi,
    private val source: Int?,
    private val configModel: ConfigModel,
    private val menuApi: MenuApi,
    private val modelLoyalty: LoyaltyModel
) : RootPresenter<OrderRequiredPaymentView>() {


    /**
     * Handles of running subscriptions. The order loads, the config load, both cancel calls and
     * onProductClicked dispose the previous handle before storing a new one, so a repeated call
     * replaces the earlier request instead of running beside it.
     */
    private var cancelReasonDisposable: Disposable? = null
    private var cancelRequestDisposable: Disposable? = null
    private var configDisposable : Disposable? = null
    private var mainDisposable: Disposable? = null
    private var userAgeDisposable: Disposable? = null
    private var openProductDisposable: Disposable? = null
    private var getPvzDisposable: Disposable? = null
    private var menuDisposable: Disposable? = null

    /**
     * When true, cancelling sends otherReasonComment instead of the selected option's reason. The
     * config callback sets it when no options exist, and onCancelOptionSelected sets or clears it.
     */
    private var otherReasonFlag: Boolean = false
    /**
     * Filled only when the menu request succeeds. Bonus blocks shown before that, or after a
     * failure, receive an empty string.
     */
    private var bonusUrl: String = ""

    /**
     * Set only for pickup-point orders in showOrder. loadPvzInfo reads its pick point.
     */
    private var order: Order? = null
    private var otherReasonComment: String = ""
    /**
     * Appended after the configured options. onCancelOptionSelected compares the chosen option
     * with it to switch to free-text mode.
     */
    private var otherCancelOption: CancelConfigOption = CancelConfigOption(otherReason)
    /**
     * The option whose selected flag is currently true. It is cleared when another option is
     * picked.
     */
    private var selectedOption: CancelConfigOption? = null
    /**
     * Stays null for orders without a store, so openShopMap does nothing for them.
     */
    private var shop: Order.Store? = null
    /**
     * Holds the last track number shown, or stays empty if none was shown.
     * onCopyTrackNumberClicked copies it.
     */
    private var trackNumber: String = ""
    /**
     * Null until getPvzInfo succeeds. openInfoPvzMap shows a message instead of the map while it
     * is null.
     */
    private var pvz: Pvz? = null
    private var russianPostDisposable: Disposable? = null
    /**
     * Stored only when the complete set of checked bonus fields is present. clickBlockInfoBtn
     * shows it.
     */
    private var bonusUpdateTime: String = ""

    /**
     * Order loading starts from the config callback in loadCancelReasonList, so the cancel options
     * are set before the order arrives.
     */
    override fun onFirstViewAttach() {
        loadCancelReasonList()
        subscribeToUserAgeInformation()

        // Only the FROM_CHECKOUT source sends command 0 on the tab bus. A null or different source
        // leaves it untouched.
        if (source != null && source == FROM_CHECKOUT) {
            RxSwitchTabBus.getInstance().sendCommand(0)
        }

        getStaticBonusUrl()
    }

    /**
     * Each update of the at-least-18 confirmation asks the view to redraw its products.
     */
    private fun subscribeToUserAgeInformation() {
        userAgeDisposable = userAgeConfirmationModel.subscribeToIsUserAtLeast18ConfirmedUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                viewState.notifyProductsChanged()
            }
    }

    override fun onDestroy() {
        super.onDestroy()

        openProductDisposable?.dispose()
        userAgeDisposable?.dispose()
        russianPostDisposable?.dispose()
        configDisposable?.dispose()
        menuDisposable?.dispose()
    }

    private fun getStaticBonusUrl() {
        // Reads the first menu group of the static request and takes the URL of its
        // public_contract entry. An empty response or a missing entry gives the same empty string
        // as an error.
        menuDisposable = menuApi.loadMenu(listOf("static"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    bonusUrl = ""
                },
                onSuccess = {
                    bonusUrl = it.firstOrNull()?.menu?.find { it.alias == "public_contract" }?.url ?: ""
                }
            )
    }

    /**
     * A logged-in user without a token uses the authenticated endpoint. A token, even with a
     * login, or no login at all takes the anonymous endpoint, which needs both id and token.
     */
    fun loadOrder() {
        if (profileModel.isLogin() && orderToken.isNullOrBlank()) {
            loadAuthOrder()
        } else {
            loadAnonymOrder()
        }
    }

    private fun loadAuthOrder() {
        // Does nothing when orderId is null. The order, the delivery types and the loyalty flag
        // are fetched together with zip. If any of the three fails, onError shows a single handled
        // message.
        orderId?.let {
            mainDisposable?.dispose()
            mainDisposable = Single.zip(
                api.getOrderById(orderId),
                api.getDeliveryTypes(),
                modelLoyalty.sourceLoyalty(),
                { order, deliveryTypes, turnOnLoyalty -> OrderData(order, deliveryTypes, turnOnLoyalty) }
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Because it sits after subscribeOn, it runs on the calling thread the moment
                    // loading starts, before the io work.
                    viewState.showProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                    },
                    onSuccess = {
                        val order = it.order
                        updateOrderProduct(order, it.turnOnLoyalty)
                        showOrder(it)
                        checkCancelTypes(order)
                        viewState.showProgress(false)
                        it.order.canPay?.let { viewState.showPaymentBlock(it) }
                        checkBonusesAuth(order, it.turnOnLoyalty)
                    }
                )
        }
    }

    /**
     * Always hides the bonus block first. A variant is shown only when loyalty is on and the four
     * checked bonus fields are all non-null. The sign of bonusDelta picks the plus or minus views,
     * and status 11 picks the issued versions, which take no URL. Example: delta 50.0 with status
     * 5 calls showBonusInfoDeltaPlus with bonusUrl.
     */
    private fun checkBonusesAuth(order: Order, turnOnLoyalty: Boolean) {
        viewState.hideBonusBlock()
        if (turnOnLoyalty) {
            val bonuses = order.bonuses
            if (bonuses != null && bonuses.bonusUpdateTime != null && bonuses.activeBonuses != null && bonuses.bonusDelta != null) {
                bonusUpdateTime = bonuses.bonusUpdateTime ?: ""
                val bonusDelta = bonuses.bonusDelta ?: 0.0

                if (bonuses.bonusDelta == 0.0) {
                    //ничего не показываем
                } else if (bonusDelta > 0) {
                    // status 11: order already issued
                    when (order.orderStatusId) {
                        11 -> viewState.showIssuedBonusInfoDeltaPlus(bonuses)
                        else -> viewState.showBonusInfoDeltaPlus(bonuses, bonusUrl)
                    }
                } else if (bonusDelta < 0) {
                    when (order.orderStatusId) {
                        11 -> viewState.showIssuedBonusInfoDeltaMinusOtherVariants(bonuses)
                        else -> viewState.showBonusInfoDeltaMinusOtherVariants(bonuses, bonusUrl)
                    }
                }
            }
        }
    }

    /**
     * Shows the time stored by the last checkBonusesAuth, or an empty string if none was stored.
     */
    fun clickBlockInfoBtn() {
        viewState.showBlockInfo(bonusUpdateTime)
    }

    /**
     * If id or token is null, no request is made and the view stays as it is. The success path
     * matches loadAuthOrder, except that the payment block is set before progress is hidden and
     * bonuses go through checkBonusesUnAuth.
     */
    private fun loadAnonymOrder() {
        orderId?.let { id ->
            orderToken?.let { token ->
                mainDisposable?.dispose()
                mainDisposable = Single.zip(
                    api.getAnonymOrderById(id, token),
                    api.getDeliveryTypes(),
                    modelLoyalty.sourceLoyalty(),
                    { order, deliveryTypes, turnOnLoyalty -> OrderData(order, deliveryTypes, turnOnLoyalty) }
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        viewState.showProgress(true)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it).message)
                        },
                        onSuccess = {
                            val order = it.order
                            updateOrderProduct(order, it.turnOnLoyalty)
                            showOrder(it)
                            checkCancelTypes(order)
                            it.order.canPay?.let { viewState.showPaymentBlock(it) }
                            viewState.showProgress(false)
                            checkBonusesUnAuth(order, it.turnOnLoyalty)
                        }
                    )
            }
        }
    }

    /**
     * Only userAuthorization == false takes the guest path. true or null falls back to
     * checkBonusesAuth. Guests get the unauthorized block only for pay type 1 store orders whose
     * status is neither 8 nor 11, and every other guest order hides the block.
     */
    private fun checkBonusesUnAuth(order: Order, turnOnLoyalty: Boolean) {
        if (order.userAuthorization == false) {
            if (order.payTypeId == 1 && order.deliveryType == "store" && order.orderStatusId != 8 && order.orderStatusId != 11) {
                viewState.showUnAuthBonusBlock()
            } else {
                viewState.hideBonusBlock()
            }
        } else {
            checkBonusesAuth(order, turnOnLoyalty)
        }
    }

    fun onCopyTrackNumberClicked() {
        viewState.copyTrackNumber(trackNumber)
    }

    /**
     * Service ids 8 and 2 format only datePointFrom, and 5 formats the from-to range. Any other or
     * null id gives null, so showOrder shows no date block.
     */
    private fun getDeliveryDatePvz(delivery: DeliveryFull?): String? =
        when (delivery?.serviceId) {
            8,
            2 -> delivery?.let { DateUtils.getDateTime(it.datePointFrom) }
            5 -> delivery?.let { DateUtils.getFullDateTime(it.datePointFrom, it.datePointTo) }
            else -> null
        }

    /**
     * For pickup points, ids 8 and 5 show only the site, and 2 also needs a track number. Any
     * other id shows nothing.
     */
    private fun setSiteCommunicationPvz(delivery: DeliveryFull?) {
        when (delivery?.serviceId) {
            8, 5 -> showTrackOrderCommunication(delivery?.site)
            2 -> showTrackOrderCommunicationWithTrackNumber(delivery?.site, delivery?.deliveryTrack)
        }
    }

    /**
     * For couriers, ids 7 and 4 show only the site, and 1 also needs a track number. Any other id
     * shows nothing.
     */
    private fun setSiteCommunicationCourier(delivery: DeliveryFull?) {
        when (delivery?.serviceId) {
            7, 4 -> showTrackOrderCommunication(delivery?.site)
            1 -> showTrackOrderCommunicationWithTrackNumber(delivery?.site, delivery?.deliveryTrack)
        }
    }

    /**
     * A null or blank site leaves the tracking block hidden.
     */
    private fun showTrackOrderCommunication(site: String?) {
        if (!site.isNullOrBlank()) {
            viewState.showTrackOrderBlock(site)
        }
    }

    /**
     * Without a track number neither branch runs, so nothing is shown and trackNumber keeps its
     * earlier value. With a track number, the order's own site is used when it is present.
     */
    private fun showTrackOrderCommunicationWithTrackNumber(site: String?, deliveryTrack: String?) {
        // without a site of its own the track number is shown with the Boxberry site
        if (site.isNullOrBlank() && deliveryTrack.isNullOrBlank().not()) {
            trackNumber = deliveryTrack!!
            viewState.showWithTrackNumber("https://boxberry.ru/", trackNumber)
        } else if (site.isNullOrBlank().not() && deliveryTrack.isNullOrBlank().not()) {
            trackNumber = deliveryTrack!!
            viewState.showWithTrackNumber(site!!, trackNumber)
        }
    }

    /**
     * The cancel modes are checked in order. api enables the button. email shows the how-to text
     * when a communication string exists, or disables the button otherwise. A missing or other
     * list calls updateButton(false). Example: ["email", "api"] takes the api branch because api
     * is checked first.
     */
    private fun checkCancelTypes(order: Order) {
        val cancelTypes = order.cancelTypes ?: listOf()
        val cancelCommunication = order.cancelCommunication
        if (cancelTypes.contains("api")) {
            viewState.enabledButtonCancel(true)
        } else if (cancelTypes.contains("email")) {
            if (cancelCommunication.isNullOrBlank()) {
                viewState.enabledButtonCancel(false)
            } else {
                viewState.setDescriptionHowToCancelButton(cancelCommunication)
                viewState.showHowToCancelButton(true)
            }
        } else {
            viewState.updateButton(false)
        }
        // Status 8 also hides the show-on-map button, whatever the cancel mode.
        if (order.orderStatusId == 8) {
            viewState.hideShowOnMapButton()
        }
    }

    /**
     * onErrorReturn turns a failed config load into an empty list. The subscriber therefore always
     * runs and starts loadOrder exactly once on either path.
     */
    private fun loadCancelReasonList() {
        configDisposable?.dispose()
        configDisposable = configModel.getConfigs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { emptyList() }
            .subscribeBy {
                // The let block ends with loadOrder, which returns Unit. option is therefore
                // non-null exactly when the alias was found, and it serves only as that marker.
                val option = getConfigFromAlias(cancelConfigAlias, it)?.let {
                    // The value is split on semicolons. Example: "A;B" gives options A and B, and
                    // then the other option is appended last.
                    val configList = it.value?.split(";")?.map { CancelConfigOption(it) }?.toMutableList()
                    // An empty or missing value shows only the free-text field. In that case
                    // cancelling sends the comment.
                    if (configList.isNullOrEmpty()) {
                        viewState.showOtherCommentVisibility(true)
                        otherReasonFlag = true
                    } else {
                        configList.add(otherCancelOption)
                        viewState.updateOptions(configList)
                        viewState.showOtherCommentVisibility(false)
                    }
                    loadOrder()
                }
                // A missing config alias (or a failed config load) forces free-text mode, so cancelling sends the comment.
                if (option == null) {
                    loadOrder()
                    viewState.showOtherCommentVisibility(true)
                    otherReasonFlag = true
                }
            }
    }

    /**
     * Orders with a store take the shop path whatever their delivery type. Otherwise the type name
     * looked up by serviceId chooses courier or pickup rendering, and any other name renders no
     * details here.
     */
    private fun showOrder(orderData: OrderData) {

        val delivery = orderData.order.delivery
        val type = delivery?.serviceId

        val deliveryTypeName = orderData.deliveryTypes[type]
        // Clears the preference stored under the order id string each time an order is shown.
        SharedPrefsUtils.clearPreference(context, orderData.order.id.toString())


        if (orderData.order.store != null) {
            shop = orderData.order.store
            viewState.showShopOrder(orderData.order)
        } else {
            when (deliveryTypeName) {
                COURIER_NAME -> {
                    val date = delivery?.desiredDate
                    val time1 = delivery?.timeFrom
                    val time2 = delivery?.timeTo
                    // The date block appears only when DateUtils returns a non-null string.
                    val dateTime = DateUtils.getDateTimeCourier(date, time1, time2)
                    dateTime?.let {
                        viewState.setDate(it)
                        viewState.showDateCourierBlock(true)
                    }
                    setSiteCommunicationCourier(orderData.order.delivery)
                    viewState.showCourierOrder(orderData.order)
                }
                POINT_PICKUP_NAME -> {
                    val date = getDeliveryDatePvz(orderData.order.delivery)
                    date?.let {
                        viewState.setDate(it)
                        viewState.showDatePvzBlock(true)
                    }
                    setSiteCommunicationPvz(orderData.order.delivery)
                    viewState.showPickUpOrder(orderData.order)

                    // Stored before loadPvzInfo because that method reads this field, not a
                    // parameter.
                    order = orderData.order
                    loadPvzInfo()
                }

            }
        }
    }

    /**
     * Moves the selected flag from the previous option to the new one. The other option enables
     * cancel only once a comment has been typed. Any other option, including null, leaves
     * free-text mode and enables cancel, but with null cancelOrder later returns without a
     * request.
     */
    fun onCancelOptionSelected(option: CancelConfigOption?) {
        selectedOption?.selected = false
        selectedOption = option
        option?.selected = true
        if (option == otherCancelOption) {
            otherReasonFlag = true
            viewState.showOtherCommentVisibility(true)
            viewState.setCancelBtnEnable(when (otherReasonComment.length > 0) {
                true -> true
                else -> false
            })
        } else {
            otherReasonFlag = false
            viewState.showOtherCommentVisibility(false)
            viewState.setCancelBtnEnable(true)
        }
    }

    /**
     * Returns without updating the view when the order has no product list. Missing prices,
     * counts, weights and delivery price count as zero.
     */
    private fun updateOrderProduct(order: Order, turnOnLoyalty: Boolean) {

        val orderItems = order.orderProducts
        val deliveryPrice = order.delivery?.price ?: 0F

        if (orderItems == null) {
            return
        }

        val isDeliveryTypeStore = order.deliveryType == "store"

        // With loyalty, the final total is price times count. The base total uses priceBase when
        // it is non-zero and the price otherwise. Only the first discount of type 1 and of type 3
        // on each item is counted.
        if (turnOnLoyalty) {
            var basePriceSum = 0F
            var finalPriceSum = 0F
            var countSum = 0
            var weightSum = 0F
            var specialPriceSum = 0F
            var bonusPriceSum = 0F


            orderItems.forEach {
                val orderPrice = it.price ?: 0F
                val orderBasePrice = it.priceBase ?: 0F
                // discount type 1: special price, type 3: price rule (bonuses)
                val specialTypePrice =
                    it.discounts?.filter { it.discountTypeId == 1 }
                val bonusTypePrice =
                    it.discounts?.filter { it.discountTypeId == 3 }
                val specialTypeItem = specialTypePrice?.firstOrNull()?.discountTypeId ?: 0
                val bonusTypeItem = bonusTypePrice?.firstOrNull()?.discountTypeId ?: 0
                val specialDiscount = specialTypePrice?.firstOrNull()?.discountAmount ?: 0F
                val bonusPrice = bonusTypePrice?.firstOrNull()?.discountAmount ?: 0F
                val weight = it.weight ?: 0F
                val count = it.count ?: 0
                countSum += count

                finalPriceSum += orderPrice * count
                basePriceSum += if (orderBasePrice != 0F) orderBasePrice * count
                else orderPrice * count
                weightSum += weight * count

                // Either discount type adds both amounts to bonusPriceSum. Example: count 2 with
                // special discount 5 and bonus 3 adds 16 to bonusPriceSum and 10 to
                // specialPriceSum.
                if (bonusTypeItem == 3 || specialTypeItem == 1) {
                    bonusPriceSum += bonusPrice * count
                    bonusPriceSum += specialDiscount * count
                }

                if (specialTypeItem == 1) {
                    specialPriceSum += specialDiscount * count
                }
            }

            // Rounds to two decimals: 1.234 gives round(123.4) / 100 = 1.23.
            weightSum = round(weightSum * 100) / 100


            viewState.updateProductList(orderItems)
            // Pay type 1 store orders hide the product and delivery cost rows and ignore the bonus
            // delta.
            if (order.payTypeId == 1 && isDeliveryTypeStore) {
                if (specialPriceSum > 0) {
                    viewState.updateProductsInfoSpecialPrice(
                        delivery = deliveryPrice,
                        totalBaseProductCost = basePriceSum,
                        totalProductCost = finalPriceSum,
                        productCount = countSum,
                        productsWeight = weightSum,
                        discount = specialPriceSum,
                        showProductCost = false,
                        showDeliveryCost = false
                    )
                } else {
                    viewState.updateProductsInfoNoSpecialPrice(
                        delivery = deliveryPrice,
                        totalProductCost = finalPriceSum,
                        productCount = countSum,
                        productsWeight = weightSum,
                        discount = specialPriceSum,
                        showProductCost = false,
                        showDeliveryCost = false
                    )
                }
            } else {
                val bonuses = order.bonuses
                val bonusDelta = bonuses?.bonusDelta ?: 0.0
                // Branches by special discount and bonus delta sign. A negative delta shows the
                // debited layout, and showDiscountBlock tells whether a special discount is also
                // present.
                when {
                    // Example: specialPriceSum 0 with delta -20.0 reaches the fourth branch, the
                    // debited layout with showDiscountBlock false. Delta 0.0 with a special sum
                    // above 0 reaches the third branch.
                    specialPriceSum == 0F && bonusDelta == 0.0 -> viewState.updateProductsInfoNoSpecialPrice(
                        delivery = deliveryPrice,
                        totalProductCost = finalPriceSum,
                        productCount = countSum,
                        productsWeight = weightSum,
                        discount = specialPriceSum,
                        showProductCost = isDeliveryTypeStore.not(),
                        showDeliveryCost = isDeliveryTypeStore.not()
                    )
                    specialPriceSum > 0F && bonusDelta < 0.0 ->
                        viewState.updateProductsInfoDebited(
                            delivery = deliveryPrice,
                            totalBaseProductCost = basePriceSum,
                            totalProductCost = finalPriceSum,
                            productCount = countSum,
                            productsWeight = weightSum,
                            discountSpecialPrice = specialPriceSum,
                            discountCartFixPrice = bonusPriceSum,
                            showProductCost = isDeliveryTypeStore.not(),
                            showDeliveryCost = isDeliveryTypeStore.not(),
                            showDiscountBlock = true
                        )
                    specialPriceSum > 0F && bonusDelta >= 0.0 -> {
                        viewState.updateProductsInfoSpecialPrice(
                            delivery = deliveryPrice,
                            totalBaseProductCost = basePriceSum,
                            totalProductCost = finalPriceSum,
                            productCount = countSum,
                            productsWeight = weightSum,
                            discount = specialPriceSum,
                            showProductCost = isDeliveryTypeStore.not(),
                            showDeliveryCost = isDeliveryTypeStore.not()
                        )
                    }
                    specialPriceSum == 0F && bonusDelta < 0.0 -> viewState.updateProductsInfoDebited(
                        delivery = deliveryPrice,
                        totalBaseProductCost = basePriceSum,
                        totalProductCost = finalPriceSum,
                        productCount = countSum,
                        productsWeight = weightSum,
                        discountSpecialPrice = specialPriceSum,
                        discountCartFixPrice = bonusPriceSum,
                        showProductCost = isDeliveryTypeStore.not(),
                        showDeliveryCost = isDeliveryTypeStore.not(),
                        showDiscountBlock = false
                    )
                    specialPriceSum == 0F && bonusDelta > 0.0 ->
                        viewState.updateProductsInfoNoSpecialPrice(
                            delivery = deliveryPrice,
                            totalProductCost = finalPriceSum,
                            productCount = countSum,
                            productsWeight = weightSum,
                            discount = specialPriceSum,
                            showProductCost = isDeliveryTypeStore.not(),
                            showDeliveryCost = isDeliveryTypeStore.not()
                        )
                }
            }
        } else {
            // Without loyalty, basePriceSum collects price times count and is passed as the
            // product cost. finalPriceSum collects weight times count and becomes the rounded
            // weight. The discount is regularPrice minus price for items that have a regularPrice.
            // Example: price 50, regular price 60 and count 3 add 150 to the cost and 30 to the
            // discount.
            var basePriceSum = 0F
            var finalPriceSum = 0F
            var countSum = 0
            var weightSum = 0F
            var discountSum = 0F

            orderItems.forEach {
                val orderPrice = it.price ?: 0F
                val orderBasePrice = it.regularPrice
                val weight = it.weight ?: 0F

                val count = it.count ?: 0
                countSum += count

                basePriceSum += orderPrice * count
                finalPriceSum += weight * count

                if (orderBasePrice != null) {
                    discountSum += (orderBasePrice - orderPrice) * count
                }
            }

            weightSum = round(finalPriceSum * 100) / 100


            viewState.updateProductList(orderItems)
            viewState.updateProductsInfo(
                delivery = deliveryPrice,
                totalProductCost = basePriceSum,
                productCount = countSum,
                productsWeight = weightSum,
                discount = discountSum,
                showProductCost = isDeliveryTypeStore.not()
            )
        }
    }

    /**
     * Enables the button only when canCancel is exactly true. false or null disables it.
     */
    fun checkButtonAvailable(order: Order) {
        viewState.updateButton(order.canCancel == true)
    }

    /**
     * For failures that produce no response, such as network or parsing errors.
     */
    private fun handleCancellingError(error: Throwable) {
        viewState.showCancellingProgress(false)
        viewState.showCancellingError(ErrorHandlerV2.getHandleError(context, error))
    }

    /**
     * For responses that arrived with a non-successful status. The code and error body drive the
     * message.
     */
    private fun handleCancellingError(code: Int, body: ResponseBody?) {
        viewState.showCancellingProgress(false)
        viewState.showCancellingError(ErrorHandlerV2.getHandleError(context, code, body))
    }

    /**
     * The endpoint is chosen by login state alone, while loadOrder also looks at the token.
     */
    fun cancelOrder() {
        if (profileModel.isLogin()) cancelAuthorizedOrder() else cancelUnauthorizedOrder()
    }

    private fun cancelAuthorizedOrder() {
        orderId?.let { orderId ->
            val reason = if (otherReasonFlag) otherReasonComment else selectedOption?.reson ?: return
            cancelRequestDisposable?.dispose()
            cancelRequestDisposable = api.cancelAuthorizedOrder(orderId, CancelOrderReason(reason))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    viewState.showCancellingProgress(true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        handleCancellingError(it)
                    },
                    onSuccess = { response ->
                        if (response.isSuccessful) {
                            // A success hands the id as an Int and the token to the view. Other
                            // statuses go through the code-and-body error handler.
                            viewState.onCanceled(orderId.toInt(), orderToken)
                        } else {
                            handleCancellingError(response.code(), response.errorBody())
                        }
                    }
                )
        }
    }

    /**
     * If id or token is null, no request is made.
     */
    private fun cancelUnauthorizedOrder() {
        orderId?.let { orderId ->
            orderToken?.let { orderToken ->
                val reason = if (otherReasonFlag) otherReasonComment else selectedOption?.reson ?: return
                cancelRequestDisposable?.dispose()
                cancelRequestDisposable = api.cancelUnauthorizedOrder(orderId, orderToken, CancelOrderReason(reason))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        viewState.showCancellingProgress(true)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            handleCancellingError(it)
                        },
                        onSuccess = { response ->
                            if (response.isSuccessful) {
                                viewState.onCanceled(orderId.toInt(), orderToken)
                            } else {
                                handleCancellingError(response.code(), response.errorBody())
                            }
                        }
                    )
            }
        }
    }

    /**
     * skip(1) drops the value emitted on subscription, so only later text changes update the
     * comment and the button. Example: typing and then clearing the field disables cancel again.
     */
    fun cancelReasonSubscribe(observable: InitialValueObservable<CharSequence>) {
        cancelReasonDisposable = observable
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                viewState.setCancelBtnEnable(if (it.length > 0) true else false)
                otherReasonComment = it.toString()
            }
    }

    /**
     * Stops watching the field. The last typed text stays in otherReasonComment.
     */
    fun dissmissFromTextChanges() {
        cancelReasonDisposable?.dispose()
    }

    /**
     * Logs a screen event before the view opens payment. A null orderId does nothing.
     */
    fun onPaymentClick() {
        orderId?.let {
            FixPriceApplication.getInstance()
                .logScreen("Нажатие на кнопку \"Перейти к оплате\"")
            viewState.onPayButtonClick(orderId = it.toInt(), orderToken = orderToken)
        }
    }

    /**
     * A null orderId sends nothing to the view.
     */
    fun onOrderPaid() {
        orderId?.let { orderId ->
            viewState.onPaid(orderId = orderId.toInt(), orderToken = orderToken)
        }
    }

    /**
     * A product without an id is not opened.
     */
    private fun openProduct(product: FullOrderProduct) {
        product.id?.let { productId -> viewState.openProduct(productId) }
    }

    /**
     * An adult product needs confirmed age. The dialog is shown when the subscription starts, and
     * the first confirmation value decides. A confirmed answer opens the product and refreshes the
     * list, and a refusal leaves it closed.
     */
    fun onProductClicked(product: FullOrderProduct) {
        if (product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()) {
            openProductDisposable?.dispose()

            openProductDisposable = userAgeConfirmationModel.takeOneNextIsUserAtLeast18Confirmed()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showUserAgeConfirmationDialogForProduct() }
                .subscribeIgnoringException { isConfirmed ->
                    if (isConfirmed) {
                        openProduct(product)
                        viewState.refreshProducts()
                    }

                }

            // Returns so the product does not open before the answer arrives.
            return
        }

        openProduct(product)
    }

    /**
     * Does nothing until showOrder has stored a store.
     */
    fun openShopMap() {
        shop?.let { viewState.openShopMapActivity(it) }
    }


    /**
     * Does nothing without a stored order or pick point. The handle goes to unsubscribeOnDestroy
     * instead of a field.
     */
    fun loadPvzInfo() {
        order?.delivery?.picPoint?.let { picPoint ->
            val disposable = checkoutApi.getPvzInfo(picPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        // missing data is reported when the map is opened
                    },
                    onSuccess = {
                        pvz = it
                    }
                )
            unsubscribeOnDestroy(disposable)
        }
    }

    /**
     * The message also covers a load that is still running, has failed or was never started.
     */
    fun openInfoPvzMap() {
        when (pvz) {
            null -> viewState.showSnackBar("Не удалось загрузить данные о пункте выдачи заказа.")
            else -> viewState.openPvzMapActivity(pvz!!)
        }
    }
}
