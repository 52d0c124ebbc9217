/*
 * Response holding only an id, which stays null when the JSON lacks it.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteAddressPickupPointResponse(
    @SerializedName("id") @Expose val id: Long? = null
)
