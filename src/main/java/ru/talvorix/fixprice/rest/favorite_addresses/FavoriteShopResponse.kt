/*
 * The Gson shape of one favourite shop returned by getFavoriteShops, plus one client-side flag.
 */
package ru.talvorix.fixprice.rest.favorite_addresses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FavoriteShopResponse(

    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("pfm")
    @Expose
    var pfm: String? = null,

    @SerializedName("address")
    @Expose
    var address: String? = null,

    @SerializedName("default")
    @Expose
    var default: Boolean = false,

    @SerializedName("isPickup")
    @Expose
    var isPickup: Boolean = true,

    @SerializedName("storeId")
    @Expose
    var storeId: Int? = null,

    var selected: Boolean = false
)
