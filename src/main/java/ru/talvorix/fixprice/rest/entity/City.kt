package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A city of the shop's network. hasDouble and selected are list state set by the choosers, not
 * server fields.
 */
class City {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String = ""

    /**
     * The name with its region, shown where two cities share a name.
     */
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("fiasId")
    @Expose
    var fiasid: String? = null

    @SerializedName("latitude")
    @Expose
    var latitude: Double = 0.0

    @SerializedName("longitude")
    @Expose
    var longitude: Double = 0.0

    var hasDouble: Boolean = false

    var selected: Boolean = false
}
