/*
 * Drives the checkout screen: it holds the loaded checkout snapshot, the receiver choice, the
 * selected address, delivery variant, date and payment, and sends the matching blocks to the Moxy
 * view state. userAuthorized and userNotAuthorized pick the user block and then call
 * setDefaultDeliveryType. Switching to store pickup or PVZ cancels pending cost and date requests
 * and clears the variant, date and payment, while courier recalculates the variants. Dates either
 * come inside the selected variant or are loaded from checkoutApi on the io scheduler;
 * getDeliveryDateTime formats them and onDateTimeSelected marks the first one. Methods that read
 * checkoutData return early, or return false, while it is null.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.checkout.main.rest.DeliveryCost
import ru.talvorix.fixprice.application.checkout.main.ui.UserInfoValues
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rxbus.RxApplicationBus

/**
 * context is used only for email validation here, and checkoutApi only for loading desired dates.
 */
@InjectViewState
class CheckoutPresenter(
        private val context: Context,
        private val checkoutApi: CheckoutApi
) : RootPresenter<CheckoutView>() {

    /**
     * Null until the checkout is loaded; every receiver and notification method below depends on
     * it.
     */
    private var checkoutData: CheckoutData? = null
    private var loginDisposable: Disposable? = null
    /**
     * Disposed before each new date request and on a switch to pickup or PVZ, so a late response
     * cannot refill a hidden or replaced date list.
     */
    private var datetimeDisposable: Disposable? = null

    /**
     * phone is shown in the unauthorized block, and publicContractUrl is passed to the
     * unauthorized bottom sheet.
     */
    private var phone: String? = null
    /**
     * Reset to an empty string when the user switches back to being the receiver.
     */
    private var emailUserOtherReceiver: String? = null
    private var publicContractUrl: String? = null

    /** Признак заполненности имени, фамилии и почты в профиле пользователя.
     * В зависимости от этого значения будет выбран соответсвующий блок:
     * либо [CheckoutView.switchToAuthorizedUserNoInfo], либо [CheckoutView.switchToAuthorizedUserBlock]
     */
    private var hasFIOndEmail = false

    /** Признак выбора пользователем "Получатель - другой человек" */
    private var isOtherReceiver = false

    /**
     * Each toDeliveryType* method returns without changing anything while its own address is null.
     */
    private var selectedAddressCourier: SelectedAddressCourier? = null
    private var selectedAddressPickup: SelectedAddressPickup? = null
    var selectedAddressPVZ: SelectedAddressPvz? = null
    /**
     * Cleared on every switch of delivery type.
     */
    private var selectedPaymentType: PaymentType? = null

    /** Выбранный вариант доставки */
    private var selectedDeliveryVariant: DeliveryCost? = null
    /** @see [selectedDeliveryVariant] */
    var deliveryVariants: List<DeliveryCost>? = null

    /** выбранные дата и время доставки */
    private var selectedDesireDate: DesireDate? = null
    /**
     * Disposed on a switch to store pickup or PVZ, where no variant cost applies.
     */
    private var deliveryCostDisposable: Disposable? = null

    /**
     * FIAS ids matched against the region-level address id in checkNeedShowDateTimeNotification.
     */
    private val deliveryRegions = listOf<DeliveryRegions>()

    /** Разбирает полученные от Сервера строки даты и времени
     *  и заполняет в [DesireDate] форматированые значения дат и времени
     *  для отображения в стостветственных Views */
    private fun getDeliveryDateTime(
            deliveryDate: List<DesireDate>
    ): List<DesireDate> {

        // Mutates each item in place and returns the same list; an item whose date or times fail
        // to parse keeps its formatted fields unchanged.
        deliveryDate.forEach {
            val date = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it.date)
            } catch (e: ParseException) {
                null
            }

            var fromTime: Date? = null
            var toTime: Date? = null
            // Times are parsed only when the date parsed; if from parses but to does not, fromTime
            // stays set while toTime stays null, and the check below skips the item.
            if (date != null) {
                try {
                    fromTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(it.from)
                    toTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(it.to)
                } catch (_: ParseException) { }
            }

            // Formats only when all three values parsed; the date becomes the day number with the
            // full Russian month name.
            if (date != null && fromTime != null && toTime != null) {
                it.formattedDate = SimpleDateFormat("dd MMMM", Locale("ru")).format(date)
                // HH keeps only the hour, so a from of 09:30:00 and a to of 18:00:00 display as 09
                // and 18.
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
                    // Only the command value 1 closes checkout; any other value is ignored.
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
        // Visibility is set before any request, so the block hides at once when dates cannot be
        // chosen.
        viewState.visibilityDateTimeBlock(canSetDesireDate)
        if (canSetDesireDate) {
            checkNeedShowDateTimeNotification()
        }
        // Disposed even when dates are not allowed, so an older request cannot repopulate the
        // hidden block.
        datetimeDisposable?.dispose()
        if (canSetDesireDate) {
            // Formatting in map runs on the io thread; the view is touched only after observeOn
            // switches to the main thread.
            datetimeDisposable = checkoutApi.getDesireDate(variant.deliveryServiceId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { viewState.showDatetimeProgress(true) }
                    .map { getDeliveryDateTime(it) } // форматирование дат и времени для отображения
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { viewState.showDesireDateError(true) },
                            onSuccess = {
                                if (it.isNotEmpty()) {
                                    // Progress is hidden only on a non-empty success; on error or
                                    // an empty list only the error is shown.
                                    viewState.showDesireDateError(false)
                                    viewState.showDatetimeProgress(false)
                                    viewState.updateDatetimeAdapter(it)
                                    // Auto-selects the first offered date.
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

    private fun checkNeedShowDateTimeNotification() {
        val checkout = checkoutData ?: return
        // Uses the selected variant, else the first offered one; with neither, the view is not
        // touched.
        val delivery = selectedDeliveryVariant ?: deliveryVariants?.firstOrNull() ?: return
        // The block is shown only for delivery to an address with service id 4 whose region-level
        // address is in deliveryRegions; every other path hides it explicitly.
        if (checkout.receiptAddress.method == ReceiptMethod.TO_ADDRESS
            && delivery.deliveryServiceId == 4) {
            // Takes the first address with level 1; when none exists the elvis branch hides the
            // block.
            checkout.addressesByFias.firstOrNull { it.level == 1 }?.let {
                viewState.showDateTimeNotificationBlock(deliveryRegions.map { it.fias }.contains(it.id))
            } ?: viewState.showDateTimeNotificationBlock(false)
        } else {
            viewState.showDateTimeNotificationBlock(false)
        }
    }

    fun onOtherReceiverClicked(userInfo: UserInfoValues) {

        if (hasFIOndEmail) {
            viewState.showNoUserInfoError(false)
            onOtherReceiverClicked()
        } else {
            // With an incomplete profile the typed fields must pass validation; on failure the
            // method returns and the error stays visible.
            if (isFIEmaiNoUserInfolValid(userInfo)) {
                viewState.showNoUserInfoError(false)
            } else {
                return
            }

        }

        onOtherReceiverClicked()
    }

    /**
     * Only fields that are blank in the profile are required from userInfo. For example, a profile
     * with both names but a blank email checks only noUserInfoEmail, which must be non-blank and
     * pass isEmailValid. The first failing field shows the error and returns false.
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

    fun onOtherReceiverClicked() {
        val checkout = checkoutData ?: return
        // The profile email, or an empty string when there is no profile, pre-fills the
        // other-receiver block.
        val email = checkout.userInfo?.email ?: ""
        isOtherReceiver = true
        // The flag is already true when this check runs.
        checkNeedElCheckNotification()
        viewState.switchToOtherUserBlock(email)
    }

    fun onMeReceiverClicked() {
        val checkout = checkoutData ?: return
        val userInfo = checkout.userInfo ?: return
        isOtherReceiver = false
        emailUserOtherReceiver = ""
        // The block depends on hasFIOndEmail as last computed in userAuthorized.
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
        // Null is ignored, and re-selecting an item equal to the current one does nothing.
        datetime ?: return
        if (datetime == selectedDesireDate) return
        selectedDesireDate = datetime
        datetime.selected = true
        viewState.updateDatetime(datetime)
    }

    private fun toDeliveryTypeCourier() {
        val addressCourier = selectedAddressCourier ?: return
        viewState.switchToCourierBlock(addressCourier)
        selectedPaymentType = null
        // Courier keeps its variant list, so it is recalculated with paid courier delivery
        // enabled.
        calculateDeliveryVariants(getCourierPaidDeliveryEnabled = true)
    }

    private fun toDeliveryTypeStorePickup() {
        val addressPickup = selectedAddressPickup ?: return
        // Pending cost and date requests are cancelled before the blocks are hidden and the
        // selections cleared, so their results cannot reappear for pickup.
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

    private fun toDeliveryTypePointPickup() {
        val addressPVZ = selectedAddressPVZ ?: return
        // Same reset as store pickup, ending with the PVZ block.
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

    internal fun userAuthorized() {
        val checkout = checkoutData ?: return
        checkout.userInfo?.let {
            // Recomputed on each call and true only when all three fields are non-blank; with no
            // profile the flag keeps its previous value and no user block is switched, but the
            // default delivery type is still set.
            hasFIOndEmail = it.lastName.isNotBlank() && it.firstName.isNotBlank() && it.email.isNotBlank()
            if (hasFIOndEmail) {
                viewState.switchToAuthorizedUserBlock(it)
            } else {
                viewState.switchToAuthorizedUserNoInfo(it, checkout.receiptAddress.method)
            }
        }
        setDefaultDeliveryType()
    }
    internal fun userNotAuthorized() {
        viewState.switchToUnauthorizedUserBlock(phone)
        viewState.plUnauthNotificationBlock()
        viewState.initDescriptionTextPlUnauthBottomSheet(publicContractUrl)
        setDefaultDeliveryType()
    }

    fun refresh() {
        load()
    }

    fun reloadDateTime() {
        val deliveryVariant = selectedDeliveryVariant ?: return
        val flag = getFlagFromDeliveryType()
        // When the flag is missing, dates are treated as not settable.
        val canSetDesireDate = flag?.canSetDesireDate ?: false
        // для этих служб доставки даты приходят вместе с вариантом доставки
        if (deliveryVariant.deliveryServiceId == 1
                || deliveryVariant.deliveryServiceId == 4
                || deliveryVariant.deliveryServiceId == 7) {
            // Cancels an earlier network date request so it cannot overwrite the dates from the
            // variant.
            datetimeDisposable?.dispose()
            // The result is ignored because the list is formatted in place.
            getDeliveryDateTime(deliveryVariant.deliveryDate) // форматирование дат и времени для отображения
            viewState.visibilityDateTimeBlock(canSetDesireDate)
            if (canSetDesireDate) {
                checkNeedShowDateTimeNotification()
            }
            viewState.showDesireDateError(false)
            viewState.showDatetimeProgress(false)
            // The adapter is filled and the first date selected whatever canSetDesireDate is; only
            // the block's visibility follows the flag.
            viewState.updateDatetimeAdapter(deliveryVariant.deliveryDate)
            onDateTimeSelected(deliveryVariant.deliveryDate.firstOrNull())

        } else {
            updateDateTime(deliveryVariant, canSetDesireDate)
        }
    }
}
