/*
 * Shop record read from JSON by Gson and used both as a list holder and as a map cluster item.
 * Gson skips the transient isSelected and position fields. position is built from latitude and
 * longitude on the first getPosition call and then reused.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import ru.talvorix.fixprice.common.mvp.items.HolderDelimiter

class ShopInfoVer2 : HolderDelimiter, ClusterItem {

    override
    /**
     * The same value, 1, for every instance.
     */
    val type: Int = 1
    /**
     * Gson skips this field, so selection is never read from or written to JSON.
     */
    @Transient
    var isSelected: Boolean = false

    @Expose
    @SerializedName("id")
    var id: Long? = null
    @Expose
    @SerializedName("city_id")
    var cityId: Int = 0
    @Expose
    @SerializedName("is_active")
    var isActive: Boolean = false
    @Expose
    @SerializedName("latitude")
    var latitude: Double? = null
    @Expose
    @SerializedName("longitude")
    var longitude: Double? = null
    @Transient
    private var position: LatLng? = null
    @Expose
    @SerializedName("address")
    var address: String? = null
    @Expose
    @SerializedName("pfm")
    var pfm: String? = null
    @Expose
    @SerializedName("can_pickup")
    var canPickup: Boolean = false
    @Expose
    @SerializedName("can_pay_card")
    var canPayCard: Boolean = false
    /**
     * A missing key leaves an empty string, but a JSON null can still store null.
     */
    @Expose
    @SerializedName("schedule_weekdays")
    var scheduleWeekdays: String? = ""
    @Expose
    @SerializedName("schedule_saturday")
    var scheduleSaturday: String? = ""
    @Expose
    @SerializedName("schedule_sunday")
    var scheduleSunday: String? = ""
    @Expose
    @SerializedName("metroStations")
    var subways: List<InStockSubwayVer2>? = null

    // Built lazily from the coordinates on first access
    override fun getPosition(): LatLng {
        // Both coordinates must be non-null here or the double-bang throws. Later coordinate
        // changes are not reflected once the value is cached.
        if (position == null) {
            position = LatLng(latitude!!, longitude!!)
        }
        return position as LatLng
    }

    /**
     * Both title and snippet are null, so the cluster item supplies no text.
     */
    override fun getTitle(): Nothing? {
        return null
    }

    override fun getSnippet(): Nothing? {
        return null
    }

}
