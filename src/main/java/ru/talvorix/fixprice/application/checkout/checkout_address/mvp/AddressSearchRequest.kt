/*
 * Gson request body for a free-text address search, always limited to 10 results and optionally
 * scoped by setting parentId afterwards.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class AddressSearchRequest(@SerializedName("query")
                           @Expose val query: String) {

    @SerializedName("limit")
    @Expose
    val limit: Int = 10

    @SerializedName("parentId")
    @Expose
    var parentId: String? = null

}
