/*
 * Drives the checkout screen: it validates the receiver, delivery, payment and bonus-decrease
 * inputs, then posts an order for the selected delivery type through CheckoutApi. createOrder
 * saves the form data and runs checkValidationData. When that passes, it either posts the order at
 * once or opens the account confirmation screen. handleAccountConfirmation later resumes from the
 * saved data. The selected* fields and loyalty fields are read by both validation and posting.
 * Order requests share mainDisposable, and each post disposes the previous one first.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import android.util.Log
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.ui.UserInfoValues
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.application.registration.isFirstNameValid
import ru.talvorix.fixprice.application.registration.isSurnameValid
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.OrderHistoryApi
import ru.talvorix.fixprice.utils.bonusPointsEnding
import ru.talvorix.fixprice.utils.pointsFormat

@InjectViewState
class CheckoutPresenter(
    val context: Context,
    private val checkoutApi: CheckoutApi,
    private val apiOrderHistory: OrderHistoryApi
) : RootPresenter<CheckoutView>() {

    /**
     * Used by createOrder: with the "decrease" loyalty type, a value above zero sends the user to
     * account confirmation before the order is posted.
     */
    private var bonus = 0f
    // -1 means the available bonus amount is not known
    private var bonusAmountDefault = -1f
    /**
     * Only the value "decrease" is checked here; it turns on the bonus range check and the
     * confirmation step.
     */
    private var currentLoyaltyType: String? = null
    /**
     * Checked in validateDecrease against the range 1..bonusAmountDefault.
     */
    private var decreaseAmountFromEditText = 0f
    /**
     * When true, validateDecrease skips the range check entirely.
     */
    private var decreaseIsBlank = false
    /**
     * Holds the order request in flight; each post method disposes it first, so only the newest
     * request reaches the view.
     */
    private var mainDisposable: Disposable? = null
    /**
     * Chooses which field set checkValidationData validates: receiver or no-user-info fields when
     * true, customer fields when false.
     */
    var isAuthorized: Boolean = false

    /**
     * Set by subscribeEmail and disposed by unsubscribe.
     */
    private var emailDisposable: Disposable? = null

    /**
     * Passed to the view so FIO and phone errors land on the other-receiver fields; in the
     * authorized branch it also selects receiver validation.
     */
    private var isOtherReceiver = false
    /**
     * Saved by createOrder so handleAccountConfirmation can post the same order after
     * confirmation.
     */
    private var orderCheckoutData: OrderCheckoutData? = null
    private var selectedCustomerRequest: CustomerRequest? = null
    /**
     * Its name picks the post method in checkout; when null, validation fails and no order is
     * posted.
     */
    private var selectedDeliveryType: DeliveryType? = null
    private var selectedDeliveryVariant: DeliveryCost? = null
    private var selectedPaymentType: PaymentType? = null

    /**
     * Overwritten on every createOrder call, even when validation then fails.
     */
    private var emailUserOtherReceiver: String? = null

    /**
     * Set to true when confirmation is declined or no form data is saved, and cleared just before
     * the confirmation screen opens.
     */
    private var isNeedRefreshCheckoutOnProfileUpdates = false

    /**
     * The three email validators share the same logic and differ only in the view callback; a call
     * with no message clears that field's error.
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
     * If either name is blank, only the generic FIO error is shown and the name validators do not
     * run. If both names are present but one fails, the first-name message is shown when it is
     * non-null, otherwise the surname message.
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
     * Same rules as validateFIO, but reports through onFIOUserValidation with no receiver flag.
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
     * skip(1) drops the current text that textChanges emits on subscribe, so an untouched field is
     * not flagged. debounce waits for 500 ms without typing, and distinctUntilChanged skips
     * trimmed text that has not changed. debounce emits off the main thread, so observeOn is
     * needed before viewState is touched.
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

    fun unsubscribe() {
        emailDisposable?.dispose()
    }

    /**
     * Posts only when confirmed and createOrder has saved data; a decline or missing data just
     * sets the refresh flag.
     */
    fun handleAccountConfirmation(isConfirm: Boolean) {
        val orderCheckoutData = orderCheckoutData
        when {
            isConfirm && orderCheckoutData != null -> checkout(orderCheckoutData.userInfo, orderCheckoutData.deliveryComment)
            else -> isNeedRefreshCheckoutOnProfileUpdates = true
        }
    }

    /**
     * After validation passes, the first matching branch wins. Store pickup paid on receipt posts
     * at once, even with a bonus decrease. The "decrease" type with bonus above zero goes to
     * confirmation first. Every other case posts directly.
     */
    fun createOrder(userInfo: UserInfoValues, deliveryComment: String, visibilityDeliveryGroup: Boolean, phoneUser: String, emailUser: String) {
        this.orderCheckoutData = OrderCheckoutData(userInfo, deliveryComment)

        // Logged before validation, so every press is recorded, valid or not.
        FixPriceApplication.getInstance().logScreen("Нажатие на кнопку \"Перейти к оплате\"")
        emailUserOtherReceiver = emailUser
        when {
            checkValidationData(userInfo, visibilityDeliveryGroup, phoneUser, emailUser) -> {
                viewState.showGeneralFillingError(false)
                when {
                    isReceiptFromStore() && paymentUponReceipt() -> {
                        checkout(userInfo, deliveryComment)
                    }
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

        // Authorized users get the bonus check, then either the receiver fields or the
        // no-user-info fields; if neither applies, only the bonus is checked.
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

                    // A phone value shorter than 18 characters is rejected.
                    if (phoneUser.length < 18) {
                        viewState.onPhoneValidation(isOtherReceiver)
                        isValid = false
                    }
                    if (!validateEmailOtherReceiver(emailUser)) {// Пользователь ввел другие данные получателя заказа
                        isValid = false
                    }
                }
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

        // Returns false when no delivery type is set; that error was already shown above.
        val deliveryName = (selectedDeliveryType ?: return false).name
        // Only courier delivery needs a variant, and the error counts only when the delivery group
        // is visible.
        val deliveryVariantError = deliveryName == COURIER_NAME && selectedDeliveryVariant == null

        if (deliveryVariantError && visibilityDeliveryGroup) {
            viewState.deliveryVariantError(visibilityDeliveryGroup)
            isValid = false
        }
        return isValid
    }

    /**
     * Example with bonusAmountDefault 300: entering 0.5 shows the minimum error, 350 shows the
     * maximum error with 300 formatted, and 100 hides the error. When the default is -1 (unknown),
     * both limits are skipped and the error is hidden.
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
     * Does nothing when the type is null or its name matches none of the three constants.
     */
    private fun checkout(userInfo: UserInfoValues, deliveryComment: String) {
        when (selectedDeliveryType?.name) {
            STORE_PICKUP_NAME -> postOrderStorePickup(userInfo, deliveryComment)
            POINT_PICKUP_NAME -> postOrderPickupPoint(userInfo, deliveryComment)
            COURIER_NAME -> postOrderCreateCourier(userInfo, deliveryComment)
        }
    }

    /**
     * Requests page 1 of order history; the success result arrives 2 seconds after the response
     * and is only logged (size and first id).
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
     * Returns silently when no payment type is selected or the request builder returns null. The
     * form locks on subscribe. Success hands paymentTypeId and the response to afterOrderCreated,
     * then checks history; errors go to showErrorOrder.
     */
    private fun postOrderCreateCourier(userInfo: UserInfoValues, deliveryComment: String) {
        mainDisposable?.dispose()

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

    /**
     * Same flow as the courier post, except the store request builder result is used without a
     * null check.
     */
    private fun postOrderStorePickup(userInfo: UserInfoValues, deliveryComment: String) {
        mainDisposable?.dispose()

        val paymentTypeId = selectedPaymentType?.id ?: return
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
}
