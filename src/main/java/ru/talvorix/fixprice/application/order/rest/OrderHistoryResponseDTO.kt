/*
 * Maps one order-history entry from JSON through Gson and turns its raw fields into values for the
 * order list. The list type comes from canPay, and the month-and-year label comes from the date
 * string. Pickup and courier date text is built through DateUtils from the delivery fields. A
 * group of predicates sorts the order by special prices and bonus change, and two sums give the
 * current and pre-discount totals. updateWithOrder overwrites only part of the state, so methods
 * that read the other fields keep seeing the values from the JSON.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.utils.isNullOrZero
import ru.talvorix.fixprice.utils.DateUtils

class OrderHistoryResponseDTO: OrderDelimeter {

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("bonuses")
    var bonuses: BonusDTO? = null

    @Expose
    @SerializedName("delivery")
    var delivery: DeliveryDTO? = null

    @Expose
    @SerializedName("orderProducts")
    var orderProducts: List<OrderProductDTO>? = null

    @Expose
    @SerializedName("deliveryType")
    var deliveryType: String? = null

    @Expose
    @SerializedName("pfm")
    var pfm: String? = null

    @Expose
    @SerializedName("payStatusTitle")
    var payStatusTitle: String? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("payStatusId")
    var payStatusId: Int? = null

    @Expose
    @SerializedName("orderStatusId")
    var orderStatusId: Int? = null

    @Expose
    @SerializedName("orderStatusTitle")
    var orderStatusTitle: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("canPay")
    var canPay: Boolean? = null

    @Expose
    @SerializedName("active")
    var active: Boolean? = null

    @Expose
    @SerializedName("payTypeId")
    var payTypeId: Int? = null

    @Expose
    @SerializedName("payTypeTitle")
    var payTypeTitle: String? = null

    override val typo: Int
        get() {
            // Only an explicit true gives CAN_PAY, so both null and false fall to CANNOT_PAY.
            return if (this.canPay == true) {
                OrderDelimeter.CAN_PAY
            } else {
                OrderDelimeter.CANNOT_PAY
            }
        }

    val formatterIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val formatterOut = SimpleDateFormat("MMMM yyyy", Locale("ru"))

    fun getMonthWithYear():String {
        // A null date gives an empty label rather than an exception.
        var ds = this.date?:return("")
        // Drop the timezone offset before parsing
        val indx=ds.indexOf('+')
        // The cut happens only when '+' appears after the first character, so a string with a
        // "+hh:mm" suffix is parsed from its leading date-time part alone.
        if (indx>0){
            ds=ds.substring(0,indx)
        }
        try{
            // An unparseable string raises ParseException and is caught below as an empty label,
            // which is why the non-null assertion further down holds.
            val date = formatterIn.parse(ds)
            val cal: Calendar = GregorianCalendar.getInstance()
            val cm: Int = cal.get(Calendar.MONTH)
            val cy: Int = cal.get(Calendar.YEAR)
            // The month and year are read in the device's default time zone, because getInstance
            // uses it.
            cal.setTime(date!!)
            val om: Int = cal.get(Calendar.MONTH)
            val oy: Int = cal.get(Calendar.YEAR)
            // Names are hard-coded in the nominative case followed by the year, so a date in March
            // gives "Март " plus the four-digit year.
            return when(om) {
                Calendar.JANUARY-> "Январь "+oy
                Calendar.FEBRUARY-> "Февраль "+oy
                Calendar.MARCH-> "Март "+oy
                Calendar.APRIL-> "Апрель "+oy
                Calendar.MAY-> "Май "+oy
                Calendar.JUNE-> "Июнь "+oy
                Calendar.JULY-> "Июль "+oy
                Calendar.AUGUST-> "Август "+oy
                Calendar.SEPTEMBER-> "Сентябрь "+oy
                Calendar.OCTOBER-> "Октябрь "+oy
                Calendar.NOVEMBER-> "Ноябрь "+oy
                Calendar.DECEMBER-> "Декабрь "+oy
                else-> ""
            }
        } catch(e: ParseException) {
            return ("")
        }
    }

    /**
     * Only the id, payment flag, date, products and status fields are replaced. Bonuses, delivery,
     * delivery type and pay type keep their old values, and the rebuilt products get only count,
     * price, src, url and adult. A null product list in the order leaves this list null.
     */
    fun updateWithOrder(order: Order) {
        with(this) {
            this.id = order.id
            this.canPay = order.canPay
            this.date = order.date
            this.orderProducts = order.orderProducts?.map {
                OrderProductDTO().apply {
                    this.count = it.count
                    this.price = it.price
                    this.src = it.src
                    this.url = it.url
                    this.adult = it.adult
                }
            }
            this.payStatusTitle = order.payStatusTitle
            this.orderStatusId = order.orderStatusId
            this.orderStatusTitle = order.orderStatusTitle
        }
    }

    companion object {
        val ORDER_CANCEL = 8
        const val ISSUED = 11
        const val RUSSIAN_POST_ID_PVZ = 8
        const val BOXBERRY_ID_PVZ = 2
        const val CDEK_ID_PVZ = 5
        const val STORE_PICKUP_NAME = "store"
        const val PAYMENT_BY_RECEIPT = 1
    }

    fun getOrderRequiredDate(): String? {
        // Service 8 or 2 shows a single date from datePointFrom, service 5 shows a from-to range,
        // and any other id, including a null delivery, gives null.
        return when (delivery?.serviceId) {
            RUSSIAN_POST_ID_PVZ,
            BOXBERRY_ID_PVZ -> DateUtils.getDateTime(delivery?.datePointFrom)
            CDEK_ID_PVZ -> DateUtils.getFullDateTime(delivery?.datePointFrom, delivery?.datePointTo)
            else -> null
        }
    }

    fun getOrderDateTimeCourier(): String {
        val date = delivery?.desiredDate
        val timeFrom = delivery?.timeFrom
        val timeTo = delivery?.timeTo
        // A null result from DateUtils becomes an empty string so the caller always gets text.
        return DateUtils.getDateTimeCourier(date, timeFrom, timeTo, true) ?: ""
    }

    fun checkOnlySpecPriceAndOrderFromStore(): Boolean {
        // A null payTypeId counts as 0, so the check fails unless the pay type is 1. A null
        // orderStatusId passes the not-issued test.
        return deliveryType == STORE_PICKUP_NAME
                && (payTypeId ?: 0) == PAYMENT_BY_RECEIPT
                && orderStatusId != ISSUED
    }

    fun noHasPriceBaseAndBonusDelta(): Boolean {
        // A null product list finds no product, so with a null or zero bonus delta the result is
        // true.
        return orderProducts?.firstOrNull { !it.priceBase.isNullOrZero() } == null &&
                bonuses?.bonusDelta.isNullOrZero()
    }

    /**
     * A product counts as special-priced when its priceBase is non-zero and it has a type-1
     * discount. This method and the four after it split on that test and on the sign of
     * bonusDelta, with null treated as zero.
     */
    fun hasOnlySpecPrice(): Boolean {
        return orderProducts?.firstOrNull {
            !it.priceBase.isNullOrZero()
                    && (it.discounts?.any { it.discountTypeId == 1 } == true)
        } != null &&
                bonuses?.bonusDelta.isNullOrZero()
    }

    fun hasOnlyDeduction(): Boolean {
        return orderProducts?.firstOrNull {
            !it.priceBase.isNullOrZero()
                    && (it.discounts?.any { it.discountTypeId == 1 } == true)
        } == null &&
                (bonuses?.bonusDelta ?: 0.0) < 0.0
    }

    fun hasOnlyAccrual(): Boolean {
        return orderProducts?.firstOrNull {
            !it.priceBase.isNullOrZero()
                    && (it.discounts?.any { it.discountTypeId == 1 } == true)
        } == null &&
                (bonuses?.bonusDelta ?: 0.0) > 0.0
    }

    fun hasSpecPriceAndDeduction(): Boolean {
        return orderProducts?.firstOrNull {
            !it.priceBase.isNullOrZero()
                    && (it.discounts?.any { it.discountTypeId == 1 } == true)
        } != null &&
                (bonuses?.bonusDelta ?: 0.0) < 0.0
    }

    fun hasSpecPriceAndAccrual(): Boolean {
        return orderProducts?.firstOrNull {
            !it.priceBase.isNullOrZero()
                    && (it.discounts?.any { it.discountTypeId == 1 } == true)
        } != null &&
                (bonuses?.bonusDelta ?: 0.0) > 0.0
    }

    fun calculateTotalSum(): Float {
        // A null price counts as 0 and a null count as 1. With delivery 99, a product at 55 × 2
        // and a product at 30 with no count, the total is 99 + 110 + 30 = 239.
        return (delivery?.price ?: 0F) + (orderProducts
            ?.map {
                (it.price?: 0F) * (it.count?: 1)
            }
            ?.sum()
            ?: 0F)
    }

    fun calculateOldTotalSum(): Float {
        // Each line uses getCorrectPriceBase, then price, then 0. A 55 line with base 70 and count
        // 2 adds 140 where calculateTotalSum adds 110.
        return (delivery?.price ?: 0F) + (orderProducts
            ?.map { (it.getCorrectPriceBase() ?: it.price ?: 0F) * (it.count?: 1) }
            ?.sum()
            ?: 0F)
    }

}
