/*
 * Gson request body that looks addresses up by id, always asks for 10 results, and can be narrowed
 * by setting parentId after construction.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class AddressFiasIdSearchRequest(@SerializedName("id")
                                 @Expose val fiasId: String) {

    @SerializedName("limit")
    @Expose
    val limit: Int = 10

    @SerializedName("parentId")
    @Expose
    var parentId: String? = null

}
