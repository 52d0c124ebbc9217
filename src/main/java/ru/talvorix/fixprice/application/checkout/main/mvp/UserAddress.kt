/*
 * Gson fills the annotated fields from the server's address JSON. selected never comes from JSON
 * and starts false, so a freshly read address is unselected.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressTypified

/**
 * A delivery address of the user: the street as text with its fias id, house, flat and a comment
 * for the courier. It is an address row (type 1) of the address list; selected is list state.
 */
class UserAddress : UserDeliveryAddressTypified(1) {

    /**
     * Stays null when the JSON carries no id.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("fiasId")
    var fiasId: String? = null

    @Expose
    @SerializedName("full")
    var full: String = ""

    @Expose
    @SerializedName("house")
    var house: String = ""

    @Expose
    @SerializedName("flat")
    var flat: String = ""

    @Expose
    @SerializedName("comment")
    var comment: String? = null

    /**
     * Plain list state, not part of the JSON mapping.
     */
    var selected: Boolean = false
}
