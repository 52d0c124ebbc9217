/*
 * Gson model of an order in the history, with a nested Store that also travels between screens as
 * a Parcelable. Every field but id is nullable and stays null when absent from the JSON, while id
 * falls back to 0. Store writes and reads its fields in one fixed order, and both sides of the
 * parcel must keep that order.
 */
package ru.talvorix.fixprice.application.order.rest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A placed order as the order screens read it: status, payment, delivery or shop, products,
 * bonuses, and how it can be cancelled ("api" or "email" with a text saying how).
 */
class Order {

    /**
     * Not nullable, so a JSON without id leaves 0.
     */
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("orderStatusId")
    var orderStatusId: Int? = null

    @Expose
    @SerializedName("orderStatusTitle")
    var orderStatusTitle: String? = null

    @Expose
    @SerializedName("payStatusTitle")
    var payStatusTitle: String? = null

    @Expose
    @SerializedName("payTypeId")
    var payTypeId: Int? = null

    @Expose
    @SerializedName("payTypeTitle")
    var payTypeTitle: String? = null

    /**
     * Nullable like the other flags, so a missing value reads as null, not false.
     */
    @Expose
    @SerializedName("canPay")
    var canPay: Boolean? = null

    @Expose
    @SerializedName("canCancel")
    var canCancel: Boolean? = null

    /**
     * True once the order has been rated.
     */
    @Expose
    @SerializedName("feedback")
    var feedback: Boolean? = null

    @Expose
    @SerializedName("showPaBlock")
    var showPaBlock: Boolean? = null

    @Expose
    @SerializedName("userAuthorization")
    var userAuthorization: Boolean? = null

    @Expose
    @SerializedName("cancelTypes")
    var cancelTypes: List<String>? = null

    @Expose
    @SerializedName("cancelCommunication")
    var cancelCommunication: String? = null

    /**
     * "store", "pickup" or "courier".
     */
    @Expose
    @SerializedName("deliveryType")
    var deliveryType: String? = null

    @Expose
    @SerializedName("delivery")
    var delivery: DeliveryFull? = null

    @Expose
    @SerializedName("store")
    var store: Store? = null

    @Expose
    @SerializedName("bonuses")
    var bonuses: BonusDTO? = null

    @Expose
    @SerializedName("orderProducts")
    var orderProducts: List<FullOrderProduct>? = null

    /**
     * The shop an order is picked up from; handed to the shop map screen.
     */
    class Store() : Parcelable {

        @Expose
        @SerializedName("address")
        var address: String? = null

        @Expose
        @SerializedName("latitude")
        var latitude: Double? = null

        @Expose
        @SerializedName("longitude")
        var longitude: Double? = null

        @Expose
        @SerializedName("scheduleWeekdays")
        var scheduleWeekdays: String? = null

        @Expose
        @SerializedName("scheduleSaturday")
        var scheduleSaturday: String? = null

        @Expose
        @SerializedName("scheduleSunday")
        var scheduleSunday: String? = null

        @Expose
        @SerializedName("workTime")
        var workTime: String? = null

        @Expose
        @SerializedName("pfm")
        var pfm: String? = null

        /**
         * Reads fields in exactly the order writeToParcel wrote them. Reordering either side
         * without the other shifts every value into the wrong field.
         */
        constructor(parcel: Parcel) : this() {
            address = parcel.readString()
            // readValue restores the boxed Double, or null, written by writeValue. The safe cast
            // leaves null for anything else.
            latitude = parcel.readValue(Double::class.java.classLoader) as? Double
            longitude = parcel.readValue(Double::class.java.classLoader) as? Double
            scheduleWeekdays = parcel.readString()
            scheduleSaturday = parcel.readString()
            scheduleSunday = parcel.readString()
            workTime = parcel.readString()
            pfm = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            // writeValue tags the value's type, so a null latitude or longitude is written and
            // read back as null.
            parcel.writeValue(latitude)
            parcel.writeValue(longitude)
            parcel.writeString(scheduleWeekdays)
            parcel.writeString(scheduleSaturday)
            parcel.writeString(scheduleSunday)
            parcel.writeString(workTime)
            parcel.writeString(pfm)
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives Store the static CREATOR field that Android looks up
         * to rebuild it from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Store> {
            override fun createFromParcel(parcel: Parcel): Store = Store(parcel)
            /**
             * Array slots start as null, and the caller fills them.
             */
            override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
        }
    }
}
