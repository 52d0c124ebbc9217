/*
 * Gson model of one promotion: where it applies (cities, regions, geography, sources), when it
 * runs (dateStart, dateEnd), its conditions, delivery terms and promo codes, and its priority,
 * type and notification text. Every field except type can only be set inside the class, so the
 * values come from parsing.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PriorityPromotionResponse {

    /**
     * The list and string fields are null when their keys are missing from the JSON.
     */
    @Expose
    @SerializedName("cities")
    var cities: List<String>? = null
        private set

    @Expose
    @SerializedName("conditions")
    var conditions: List<ConditionPromotionResponse>? = null
        private set

    @Expose
    @SerializedName("dateEnd")
    var dateEnd: String? = null
        private set

    @Expose
    @SerializedName("dateStart")
    var dateStart: String? = null
        private set

    @Expose
    @SerializedName("delivery")
    var delivery: DeliveryPromotionResponse? = null
        private set

    /**
     * The Int and Boolean fields fall back to 0 or false when their keys are missing.
     */
    @Expose
    @SerializedName("ecomId")
    var ecomId: Int = 0
        private set

    @Expose
    @SerializedName("geography")
    var geography: Int = 0
        private set

    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set

    @Expose
    @SerializedName("isActive")
    var isActive: Boolean = false
        private set

    /**
     * This one defaults to true, so a reply without the key leaves notifications enabled.
     */
    @Expose
    @SerializedName("isNotificationEnabled")
    val isNotificationEnabled: Boolean = true

    @Expose
    @SerializedName("isSummed")
    var isSummed: Boolean = false
        private set

    @Expose
    @SerializedName("msgNotification")
    var msgNotification: String? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("priority")
    var priority: Int = 0
        private set

    @Expose
    @SerializedName("promocodes")
    var promocodes: List<PromocodesPromotionResponse>? = null
        private set

    @Expose
    @SerializedName("regions")
    var regions: List<String>? = null
        private set

    @Expose
    @SerializedName("sources")
    var sources: List<Int>? = null
        private set

    /**
     * This is the only exposed field with a public setter, so it can still change after parsing.
     */
    @Expose
    @SerializedName("type")
    var type: Int = 0

}
