/*
 * Holds one shop read from JSON through the Gson annotations and places it on a map through
 * ClusterItem. ShopAdapter shows its address, hours and tempClosed flag in the list, and
 * ShopMapPresenter passes it to the map's info block.
 */
package ru.talvorix.fixprice.application.root_tab_shop.models

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

/**
 * A shop: address, position, opening hours per kind of day and its state. On the shop map it is a
 * cluster item; icon is the marker the map gives it, not a server field.
 */
class ShopInfo : ClusterItem {

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("addressAsString")
    @Expose
    var addressAsString: String? = null

    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null

    @SerializedName("scheduleWeekdays")
    @Expose
    var scheduleWeekdays: String = ""

    @SerializedName("scheduleSaturday")
    @Expose
    var scheduleSaturday: String = ""

    @SerializedName("scheduleSunday")
    @Expose
    var scheduleSunday: String = ""

    /**
     * If the JSON leaves this field out, the flag stays false and the shop is treated as open.
     */
    @SerializedName("tempClosed")
    @Expose
    var tempClosed: Boolean = false

    @SerializedName("canPayCard")
    @Expose
    var canPayCard: Boolean = false

    @Transient
    var icon: BitmapDescriptor? = null

    /**
     * Only shops with both coordinates are put on the map.
     */
    override fun getPosition(): LatLng = LatLng(latitude!!, longitude!!)

    /**
     * With no title or snippet, the marker carries no text of its own.
     */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null
}
