/*
 * Request body whose shopId property goes to JSON under the key "storeId".
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteAddressShopRequest(
    @SerializedName("storeId") @Expose val shopId: Long? = null
)
