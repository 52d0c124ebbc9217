/*
 * Response holding the id, which stays 0 when it is absent.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveFavoriteShopResponse(
    @SerializedName("id") @Expose val id: Int = 0
)
