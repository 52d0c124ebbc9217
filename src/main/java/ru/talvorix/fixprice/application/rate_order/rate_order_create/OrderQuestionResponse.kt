/*
 * Request body for both feedback POST calls in RateOrderApi. Gson maps each property to the JSON
 * key named in its SerializedName. Every field is nullable and starts as null, so the caller fills
 * in only the answers it has.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderQuestionResponse {
    @SerializedName("orderInfo")
    @Expose
    var orderInfo: Boolean? = null
    @SerializedName("equipment")
    @Expose
    var equipment: Boolean? = null
    @SerializedName("integrity")
    @Expose
    var integrity: Boolean? = null
    @SerializedName("accuracy")
    @Expose
    var accuracy: Boolean? = null
    @SerializedName("comment")
    @Expose
    var comment: String? = null
    @SerializedName("rating")
    @Expose
    var rating: Int? = null
}
