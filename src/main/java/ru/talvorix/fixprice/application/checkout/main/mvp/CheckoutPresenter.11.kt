/*
 * Builds and submits checkout orders from the delivery, payment, address and promotion selections
 * kept in this presenter's fields, then routes the user according to the payment type. Each
 * request runs through CheckoutApi on the io scheduler and is observed on the main thread. It
 * locks the form on subscribe, and the error paths unlock it. On success, afterOrderCreated either
 * starts a web-payment check or refreshes the cart and closes checkout. On failure, showErrorOrder
 * maps the server code to shop, loyalty or generic error UI. The builders return null when a
 * required selection is missing, and then no request is sent.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCourier
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCourierAddress
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateCourierPayment
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateDeliveryCourier
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateDeliveryPickup
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreatePickupPoint
import ru.talvorix.fixprice.application.checkout.main.rest.OrderCreateStore
import ru.talvorix.fixprice.application.checkout.main.ui.UserInfoValues
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RetryWithDelay

@InjectViewState
class CheckoutPresenter(
    val context: Context,
    private val checkoutApi: CheckoutApi
) : RootPresenter<CheckoutView>() {

    /**
     * Selects which payment-availability endpoint afterOrderCreated uses for online payment.
     */
    var isAuthorized: Boolean = false
    /**
     * Sent unchanged as the delivery cost of a pickup-point order; this presenter does not compute
     * it.
     */
    var selectePvzDeliveryCost: Float = 0f

    /**
     * Zero means no delivery promotion. It is sent only when no promocode promotion is set.
     */
    var deliveryPromotionId: Int = 0
    /**
     * -1 means no promocode promotion. Any other value takes precedence over deliveryPromotionId
     * and is sent together with promocodeStr.
     */
    var promotionFromPromocodeId: Int = -1
    /**
     * Must be assigned before any order or payment result arrives, because every success and
     * payment-error path calls refresh on it.
     */
    private lateinit var cartModel: CartModel

    /**
     * These selections are read by the builders. A null delivery variant or courier address makes
     * the courier builder return null, and a null PVZ does the same for the pickup builder.
     */
    private var selectedDesireDate: DesireDate? = null
    private var selectedPaymentType: PaymentType? = null
    private var selectedDeliveryVariant: DeliveryCost? = null
    private var selectedAddressCourier: SelectedAddressCourier? = null
    var selectedAddressPVZ: SelectedAddressPvz? = null
    private var selectedAddressPickup: SelectedAddressPickup? = null
    private var selectedCustomerRequest: CustomerRequest? = null

    /**
     * Shared by the order post and the unauthorized payment check, so starting either one disposes
     * whichever is still pending.
     */
    private var mainDisposable: Disposable? = null
    /**
     * Kept apart from mainDisposable, so the authorized payment check is cancelled only by a later
     * authorized check.
     */
    private var redirectToPayment: Disposable? = null
    private var promocodeStr: String? = null
    /**
     * Both flags are set together only when the server answers with code 1013.
     */
    private var errorCns = false
    private var isShowErrorCNS = false
    /**
     * Set on every order error, whatever its code.
     */
    private var isNeedRefreshCheckoutOnProfileUpdates: Boolean = false

    private fun postOrderPickupPoint(userInfo: UserInfoValues, deliveryComment: String) {
        // The previous request is disposed even when the method then returns early for lack of a
        // payment type.
        mainDisposable?.dispose()
        // Without a selected payment type nothing is sent and the view gets no feedback.
        val paymentTypeId = selectedPaymentType?.id ?: return

        // A null result here, meaning no PVZ is selected, also skips the request silently.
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

    private fun showErrorOrder(error: Throwable) {
        // The form is unlocked first so the user can edit and resubmit after any error code.
        viewState.unlockForm()
        isNeedRefreshCheckoutOnProfileUpdates = true
        val errorWrapper = ErrorHandlerV2.getHandleError(context, error)
        // For example, code 33 marks the selected pickup store as temporarily closed and shows the
        // server message, or a string resource if the message is null.
        when (errorWrapper.code) {
            // store is temporarily closed
            33 -> {
                selectedAddressPickup?.isTempClosed = true
                viewState.onShopErrorNotification(
                    errorWrapper.message ?: context.getString(R.string.notification_temporarily_closed_store)
                )
            }
            // loyalty (CNS) error
            1013 -> {
                errorCns = true
                checkLoyaltyInfo()
                viewState.showErrorLoyaltyInfo(true)
                isShowErrorCNS = true
                // Falls back to an empty description when the server sends no message.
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

    fun deleteCurrentAddress() {
        UserSettingHelper.removePickupPfm()
    }

    private fun afterOrderCreated(paymentTypeId: Int, createOrderResponse: PaymentResponse) {
        // ONLINE_PAYMENT goes through a payment-availability check. UPON_RECEIPT opens the order
        // window. Any other type only refreshes the cart and closes checkout.
        if (paymentTypeId == ONLINE_PAYMENT) {
            if (isAuthorized) {
                redirectToWebPaymentAsAuthorized(createOrderResponse.id, createOrderResponse.token)
            } else {
                // A null token becomes an empty string because the unauthorized check takes a
                // non-null token.
                redirectToWebPaymentAsUnauthorized(createOrderResponse.id, createOrderResponse.token
                        ?: "")
            }
        } else if (paymentTypeId == UPON_RECEIPT) {
            // Stores a true flag keyed by the order id as text; for example, order 512 is stored
            // under the key "512".
            SharedPrefsUtils.setBooleanPreference(context, createOrderResponse.id.toString(), true)
            getViewState().openOrderWindow(createOrderResponse.id, createOrderResponse.token)
            cartModel.refresh()
            getViewState().closeCheckout()
        } else {
            cartModel.refresh()
            getViewState().closeCheckout()
        }
    }

    private fun redirectToWebPaymentAsAuthorized(productTransactionId: Int, token: String?) {
        // Disposes any earlier authorized check so that two payment windows cannot open for
        // overlapping requests.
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

    private fun redirectToWebPaymentAsUnauthorized(productTransactionId: Int, token: String) {
        // This is called from the order request's onSuccess, so disposing mainDisposable here only
        // releases the finished order subscription.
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

    private fun buildPostOrderCreateCourier(
        userInfo: UserInfoValues,
        deliveryComment: String,
        paymentTypeId: Int
    ): OrderCreateCourier? {
        val selectedDeliveryVariant: DeliveryCost = selectedDeliveryVariant ?: return null
        val selectedAddressCourier: SelectedAddressCourier = selectedAddressCourier ?: return null
        // houseFiasId is preferred unless it is null or blank; for example, a houseFiasId of " "
        // falls back to fiasId.
        val fiasId =
            if (selectedAddressCourier.houseFiasId.isNullOrBlank()) selectedAddressCourier.fiasId else selectedAddressCourier.houseFiasId
        // Copies the mutable field into a local val so that one consistent value is used while the
        // request is being built.
        val selectedDesireDate = selectedDesireDate

        return OrderCreateCourier().apply {
            customerRequest = selectedCustomerRequest?.id
            comment = deliveryComment
            // The selected variant's cost must be non-null, because the !! operator throws a
            // NullPointerException otherwise.
            delivery = OrderCreateDeliveryCourier(
                deliveryCost = selectedDeliveryVariant.cost!!,
                deliveryService = selectedDeliveryVariant.deliveryServiceId,
                desireDate = selectedDesireDate
            )
            payment = OrderCreateCourierPayment(paymentTypeId)
            customer = buildCustomerOrderInfo(userInfo)
            address = OrderCreateCourierAddress(fiasId, selectedAddressCourier.house, selectedAddressCourier.flat, userInfo.commentCourier)
            // For example, with promotionFromPromocodeId 7 and deliveryPromotionId 3, only 7 is
            // sent, along with the promocode. With -1 and 3, only 3 is sent.
            if (promotionFromPromocodeId != -1) {
                promotions = listOf(promotionFromPromocodeId)
                promocode = promocodeStr
            } else if (deliveryPromotionId != 0) {
                promotions = listOf(deliveryPromotionId)
            }
        }
    }

    /**
     * Store orders carry no delivery, address or promotions, and this builder never returns null.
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

    private fun buildPostOrderCreatePickup(
        userInfo: UserInfoValues,
        deliveryComment: String,
        paymentTypeId: Int
    ): OrderCreatePickupPoint? {
        // A PVZ selection is required. Its delivery service, id and fiasId are all copied into the
        // request.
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
            // The same promotion precedence applies here as for courier orders.
            if (promotionFromPromocodeId != -1) {
                promotions = listOf(promotionFromPromocodeId)
                promocode = promocodeStr
            } else if (deliveryPromotionId != 0) {
                promotions = listOf(deliveryPromotionId)
            }
        }
    }

}
