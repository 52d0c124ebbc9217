/*
 * Wraps one order from the order-history response and, at construction, derives the display values
 * the order list reads. The init block fills the date labels, then the price totals, then the
 * bonus and discount flags, then the status-driven flags and payment status. All of these are
 * written to private-set properties, so they stay as computed at creation unless an update method
 * is called again. The class exposes its order status as the OrderDelimeter value.
 */
package ru.talvorix.fixprice.application.order.rest

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods.OrderPaymentStatus
import ru.talvorix.fixprice.utils.DateUtils
import ru.talvorix.fixprice.utils.isNotZero
import ru.talvorix.fixprice.utils.isZero

/**
 * Обертка ответа истории заказов
 */
data class OrderHistoryResponse(
    var id: Int,
    var canPay: Boolean,
    var pfm: String,
    var active: Boolean,
    var date: String,
    var orderProducts: List<OrderProduct>,
    var delivery: Delivery?,
    var deliveryType: String,
    var payTypeId: Int,
    var payTypeTitle: String,
    var payStatusId: Int,
    var payStatusTitle: String,
    var orderStatusId: Int,
    var orderStatusTitle: String,
    var token: String,
    var bonuses: Bonus?
) : OrderDelimeter {

    // флаги для калькуляции суммы и скидки заказа
    var checkOnlySpecPriceAndOrderFromStore = false
        private set
    var hasSpecPriceAndDeduction = false
        private set
    var hasSpecPriceAndAccrual = false
        private set
    var hasPositionWithBasePrice = false
        private set
    var hasOnlyDeduction = false
        private set
    var hasOnlySpecPrice = false
        private set
    var hasOnlyAccrual = false
        private set
    var noHasPriceBaseAndBonusDelta = false
        private set
    var hasSpecialPrice = false
        private set

    /**
     * Status-driven visibility flags, set only by updateOrderInformation from the status-code sets
     * in the companion object.
     */
    var isCancelPartiallyRefusal = false
        private set
    var isDeliveryAndPaymentStatusHidden = false
        private set
    var isTrackNumberVisible = false
        private set

    var totalProductCount = 0
        private set

    /**
     * Заголовок месяца и года заказа
     * @see updateDate
     */
    var monthWithYear = ""
        private set

    /**
     * Дата заказа "d MMMM" (в ответе с бэкенда yyyy-MM-dd HH:mm:ss)
     */
    var dateText = ""
        private set

    /**
     * Дата заказа "dd.MM.yyyy" (в ответе с бэкенда yyyy-MM-dd HH:mm:ss)
     */
    var dateTextDDMMYYYY = ""
        private set

    /**
     * Filled only when the delivery service id is 8, 2 or 5; otherwise it stays empty.
     */
    var orderRequiredDate = ""
        private set

    var orderDateTimeCourier = ""
        private set

    /**
     * Running sums built by updateTotalValues: count times unit price, count times base price, and
     * count times regular price.
     */
    var totalPrice: BigDecimal = BigDecimal.ZERO
        private set
    var totalBasePrice: BigDecimal = BigDecimal.ZERO
        private set
    var regularTotalPrice: BigDecimal = BigDecimal.ZERO
        private set
    var totalPriceWithDelivery = BigDecimal.ZERO
        private set
    var totalBasePriceWithDelivery = BigDecimal.ZERO
        private set

    /**
     * Stays HIDDEN unless the pay type and pay status match one of the cases in
     * updateOrderInformation.
     */
    var paymentStatus = OrderPaymentStatus.HIDDEN
        private set

    /**
     * Returns the order status id.
     */
    override val typo: Int
        get() = orderStatusId

    /**
     * Totals are added onto the starting zeros, so a second call to updateTotalValues would count
     * every product again.
     */
    init {
        updateDate(date)
        updateTotalValues()
        updateBonusAndDiscount()
        updateOrderInformation()
    }

    fun updateOrderInformation() {
        // Status 11 hides delivery and payment status, while status 6 marks a partial refusal;
        // canceled and rejection codes fall into both sets.
        isDeliveryAndPaymentStatusHidden = orderStatusId in CANCELED_REJECTION_ISSUED
        isCancelPartiallyRefusal = orderStatusId in CANCEL_PARTIALLY_REFUSAL
        isTrackNumberVisible = orderStatusId in TRACK_NUMBER_VISIBLE

        // Pay types 1 and 3 are paid on receipt. Pay type 2 is PAID for pay status 3 and NOT_PAID
        // for 1 or 9, and any other combination is HIDDEN.
        paymentStatus = when (payTypeId) {
            1, 3 -> OrderPaymentStatus.PAYMENT_UPON_RECEIPT
            2 -> when (payStatusId) {
                3 -> OrderPaymentStatus.PAID
                1 -> OrderPaymentStatus.NOT_PAID
                9 -> OrderPaymentStatus.NOT_PAID
                else -> OrderPaymentStatus.HIDDEN
            }
            else -> OrderPaymentStatus.HIDDEN
        }
    }

    fun updateBonusAndDiscount() {
        // True only for store pickup with pay type 1 when the order is not yet issued.
        checkOnlySpecPriceAndOrderFromStore = deliveryType == "store"
                && payTypeId == 1 && orderStatusId != ISSUED
        // A missing bonus block counts as a zero delta.
        val bonusDelta = bonuses?.bonusDelta ?: 0.0

        var hasPriceBase = false
        var hasSpecPrice = false
        // hasPriceBase becomes true if any product has a non-zero priceBase. hasSpecPrice is only
        // checked on those products and needs a discount of type 1.
        for (orderProduct in orderProducts) {
            if (orderProduct.priceBase.isNotZero()) {
                for (discount in orderProduct.discounts) {
                    if (discount.discountTypeId == 1) {
                        hasSpecPrice = true
                    }
                }
                hasPriceBase = true
            }
        }

        // Only the branch matching the sign of the delta sets its flags; the others keep their
        // previous values. Example: a delta of 50 with one base-priced product carrying a type-1
        // discount makes hasSpecPriceAndAccrual true and hasOnlyAccrual false.
        if (bonusDelta == 0.0) {
            noHasPriceBaseAndBonusDelta = !hasPriceBase
            hasOnlySpecPrice = hasPriceBase && hasSpecPrice
        } else if (bonusDelta > 0.0) {
            hasOnlyAccrual = !hasPriceBase || hasSpecPrice == false
            hasSpecPriceAndAccrual = hasPriceBase && hasSpecPrice
        } else if (bonusDelta < 0.0) {
            hasOnlyDeduction = !hasPriceBase || hasSpecPrice == false
            hasSpecPriceAndDeduction = hasPriceBase && hasSpecPrice
        }

        hasPositionWithBasePrice = hasPriceBase
    }

    fun updateTotalValues() {
        val delta = BigDecimal.valueOf(-1)
        // Building BigDecimal from the float's string keeps its short decimal form (0.1f gives
        // 0.1), not the full binary expansion.
        val deliveryPrice = BigDecimal((delivery?.price ?: 0f).toString())
        for (product in orderProducts) {
            val productCount = BigDecimal.valueOf(product.count.toLong())
            val priceByUnity = BigDecimal(product.price.toString())
            // A zero priceBase falls back to the unit price, so the base total never drops below
            // the item price for such rows.
            val basePrice = priceByUnity.let {
                if (product.priceBase.isZero()) it
                else BigDecimal(product.priceBase.toString())
            }

            val regularPrice = BigDecimal(product.regularPrice.toString())
            // A regular price of -1 means there is none. compareTo ignores scale, so -1.0 also
            // matches. Example: count 2 and price 99.5 with regular -1 adds 199.0, while regular
            // 120 adds 240 and sets hasSpecialPrice.
            if (regularPrice.compareTo(delta) == 0) {
                val finalPrice = productCount.multiply(priceByUnity)
                regularTotalPrice = regularTotalPrice.add(finalPrice)
            } else {
                val finalPrice = productCount.multiply(regularPrice)
                regularTotalPrice = regularTotalPrice.add(finalPrice)
                hasSpecialPrice = true
            }

            val finalPrice = productCount.multiply(priceByUnity)
            totalPrice = totalPrice.add(finalPrice)
            val finalBasePrice = productCount.multiply(basePrice)
            totalBasePrice = totalBasePrice.add(finalBasePrice)
            totalProductCount += product.count
        }

        // The same delivery price is added to both the actual and the base totals; no delivery
        // adds zero.
        totalPriceWithDelivery = totalPrice.add(deliveryPrice)
        totalBasePriceWithDelivery = totalBasePrice.add(deliveryPrice)
    }

    fun updateDate(date: String) {
        // The backend string is parsed with the English locale, and the labels are formatted in
        // Russian.
        val russianLocale = Locale("ru")
        val englishLocale = Locale("en")
        val backendPattern = "yyyy-MM-dd HH:mm:ss"
        val backendDateFormat = SimpleDateFormat(backendPattern, englishLocale)
        val yearFormat = SimpleDateFormat("yyyy", russianLocale)
        val datePattern = "d MMMM"
        val clientDateFormat = SimpleDateFormat(datePattern, russianLocale)
        val clientDateFormatWithDots = SimpleDateFormat("dd.MM.yyyy", russianLocale)

        try {
            val clientDate = backendDateFormat.parse(date)
            // The current month and year are read before the calendar is moved to the order date.
            val calendar = GregorianCalendar.getInstance()
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentYear = calendar.get(Calendar.YEAR)
            calendar.time = clientDate
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)

            // An order from the current month and year gets a fixed label. Otherwise the label is
            // the Russian month name plus the four-digit year; for example, month index 2 gives
            // Март followed by the year.
            if (month == currentMonth && year == currentYear) {
                monthWithYear = "В этом месяце"
            } else {
                val clientYear = yearFormat.format(clientDate)
                monthWithYear = when (month) {
                    0 -> "Январь $clientYear"
                    1 -> "Февраль $clientYear"
                    2 -> "Март $clientYear"
                    3 -> "Апрель $clientYear"
                    4 -> "Май $clientYear"
                    5 -> "Июнь $clientYear"
                    6 -> "Июль $clientYear"
                    7 -> "Август $clientYear"
                    8 -> "Сентябрь $clientYear"
                    9 -> "Октябрь $clientYear"
                    10 -> "Ноябрь $clientYear"
                    11 -> "Декабрь $clientYear"
                    else -> "Неопределено"
                }
            }
        } catch (caughtException: ParseException) {
            // An unparsable date is shown as the raw backend string.
            monthWithYear = date
        }

        // Each format parses the string again and falls back to the raw text on failure.
        dateText = try {
            clientDateFormat.format(backendDateFormat.parse(date))
        } catch (e: ParseException) {
            date
        }

        dateTextDDMMYYYY = try {
            clientDateFormatWithDots.format(backendDateFormat.parse(date))
        } catch (e: ParseException) {
            date
        }

        // A null delivery or service id makes both checks false.
        val serviceUoo = delivery?.serviceId?.let {
            it == 8 || it == 2
        } == true
        val serviceUty = delivery?.serviceId?.let { it == 5 } == true

        orderRequiredDate = when {
            serviceUoo -> DateUtils.getDateTime(delivery?.datePointFrom) ?: ""
            serviceUty -> DateUtils.getFullDateTime(delivery?.datePointFrom, delivery?.datePointTo)
                ?: ""
            else -> ""
        }

        // Builds the courier date and time from the desired date and time window; a null result
        // becomes an empty string.
        orderDateTimeCourier = DateUtils.getDateTimeCourier(
            delivery?.desiredDate,
            delivery?.timeFrom,
            delivery?.timeTo,
            true
        ) ?: ""
    }

    companion object {
        /**
         * Order status codes checked by the flags above.
         */
        const val ISSUED = 11
        const val PARTIALLY_COMPLETED = 6
        const val TRANSFERRED_TO_COURIER_SERVICE = 13
        const val ON_WAY_TO_DESTINATION_CITY = 33
        const val TRANSFERRED_TO_COURIER = 29
        const val SENT_TO_PVZ = 28
        const val ARRIVED_AT_PVZ = 21

        val CANCELED_STATUS_RANGE = intArrayOf(5, 8, 10, 12, 35, 36)
        val REJECTION_STATUS_RANGE = intArrayOf(16, 17, 18, 19, 20, 31)
        /**
         * These two sets share all canceled and rejection codes and differ only in ISSUED versus
         * PARTIALLY_COMPLETED.
         */
        val CANCELED_REJECTION_ISSUED = intArrayOf(ISSUED) +
                CANCELED_STATUS_RANGE + REJECTION_STATUS_RANGE
        val CANCEL_PARTIALLY_REFUSAL = intArrayOf(PARTIALLY_COMPLETED) +
                CANCELED_STATUS_RANGE + REJECTION_STATUS_RANGE
        val TRACK_NUMBER_VISIBLE = intArrayOf(
            TRANSFERRED_TO_COURIER_SERVICE, ON_WAY_TO_DESTINATION_CITY,
            TRANSFERRED_TO_COURIER, SENT_TO_PVZ, ARRIVED_AT_PVZ
        )
    }
}
