/*
 * Carries the conditions of a promotion as Gson parses them from JSON: the discount and its type,
 * gift and limit costs, cart amount bounds, number of deliveries, a period, and lists of gift and
 * product ids.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConditionPromotionResponse {

    /**
     * Setters are private, so app code only reads these values, while Gson fills them by
     * reflection. If a key is absent, numbers keep 0 and the lists and periodId keep null.
     */
    @Expose
    @SerializedName("discount")
    var discount: Float = 0.0f
        private set

    @Expose
    @SerializedName("discountType")
    var discountType: Int = 0
        private set

    @Expose
    @SerializedName("giftCost")
    var giftCost: Double = 0.0
        private set

    @Expose
    @SerializedName("gifts")
    var gifts: List<Int>? = null
        private set

    @Expose
    @SerializedName("limitCost")
    var limitCost: Double = 0.0
        private set

    @Expose
    @SerializedName("maxCartAmount")
    var maxCartAmount: Double = 0.0
        private set

    @Expose
    @SerializedName("minCartAmount")
    var minCartAmount: Double = 0.0
        private set

    @Expose
    @SerializedName("numberOfDeliveries")
    var numberOfDeliveries: Int = 0
        private set

    @Expose
    @SerializedName("periodId")
    var periodId: Int? = null
        private set

    @Expose
    @SerializedName("products")
    var products: List<Int>? = null
        private set
}
