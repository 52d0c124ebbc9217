/*
 * Gson request body carrying fiasId, house and flat, plus a comment that defaults to an empty
 * string when it is omitted.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostAddressRequest(
    @Expose
    @SerializedName("fiasId")
    val fiasId: String,

    @Expose
    @SerializedName("house")
    val house: String,

    @Expose
    @SerializedName("flat")
    val flat: String,

    @Expose
    @SerializedName("comment")
    val comment: String = ""
)
