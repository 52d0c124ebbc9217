/*
 * Holds one delivery record that Gson maps to and from JSON. Each field takes the key named in its
 * @SerializedName. Every field is a nullable var that starts at null, so a key missing from the
 * JSON leaves that field null instead of failing.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryFull {
    @SerializedName("apartment")
    @Expose
    var apartment: String? = null

    @SerializedName("building")
    @Expose
    var building: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    /**
     * Dates and times stay raw strings; nothing here parses or checks their format.
     */
    @SerializedName("datePointFrom")
    @Expose
    var datePointFrom: String? = null

    @SerializedName("datePointTo")
    @Expose
    var datePointTo: String? = null

    @SerializedName("deliveryName")
    @Expose
    var deliveryName: String? = null

    @SerializedName("deliveryTrack")
    @Expose
    var deliveryTrack: String? = null

    @SerializedName("desiredDate")
    @Expose
    var desiredDate: String? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    @SerializedName("house")
    @Expose
    var house: String? = null

    @SerializedName("housing")
    @Expose
    var housing: String? = null

    @SerializedName("index")
    @Expose
    var index: String? = null

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null

    /**
     * Float keeps about seven significant digits, so a longer JSON coordinate is rounded on read.
     */
    @SerializedName("lat")
    @Expose
    var lat: Float? = null

    @SerializedName("lng")
    @Expose
    var lng: Float? = null

    @SerializedName("middleName")
    @Expose
    var middleName: String? = null

    @SerializedName("picPoint")
    @Expose
    var picPoint: Int? = null

    /**
     * Gson fills this nested object through OrderPickupPoint's own field mappings; it is null if
     * the key is absent or JSON null.
     */
    @SerializedName("pickupPoint")
    @Expose
    var pickupPoint: OrderPickupPoint? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null

    @SerializedName("serviceId")
    @Expose
    var serviceId: Int? = null

    @SerializedName("site")
    @Expose
    var site: String? = null

    @SerializedName("street")
    @Expose
    var street: String? = null

    @SerializedName("timeFrom")
    @Expose
    var timeFrom: String? = null

    @SerializedName("timeTo")
    @Expose
    var timeTo: String? = null
}
