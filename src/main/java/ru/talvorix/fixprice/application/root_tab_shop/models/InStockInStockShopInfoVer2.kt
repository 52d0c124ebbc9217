/*
 * Gson model of a shop with snake_case JSON names, used as a list item of type 1. position builds
 * an Android Location from latitude and longitude on first read and caches it. As a result, later
 * coordinate changes are not seen, and a missing coordinate makes that first read throw a
 * NullPointerException. isSelected is transient, so Gson neither reads nor writes it.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import android.location.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.common.mvp.items.HolderDelimiter

class InStockInStockShopInfoVer2 : HolderDelimiter {
    @Expose
    @SerializedName("id")
    var id: Long? = null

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
    @SerializedName("pfm")
    var pfm: String? = null

    @Transient
    var isSelected: Boolean = false

    @Expose
    @SerializedName("schedule_weekdays")
    var scheduleWeekdays = ""

    @Expose
    @SerializedName("schedule_saturday")
    var scheduleSaturday = ""

    @Expose
    @SerializedName("schedule_sunday")
    var scheduleSunday = ""

    @Expose
    @SerializedName("metroStations")
    var subways: List<InStockSubwayVer2>? = null

    @Expose
    @SerializedName("is_active")
    var isActive: Boolean = false

    @Expose
    @SerializedName("can_pickup")
    var canPickup: Boolean = false

    @Expose
    @SerializedName("can_pay_card")
    var canPayCard: Boolean = false

    @Expose
    @SerializedName("city_id")
    var cityId: Int = 0

    @Transient
    private var cachedPosition: Location? = null

    val position: Location
        get() {
            if (cachedPosition == null) {
                val location = Location("")
                location.latitude = this.latitude!!
                location.longitude = this.longitude!!
                cachedPosition = location
            }
            return cachedPosition!!
        }

    override val type = 1
}
