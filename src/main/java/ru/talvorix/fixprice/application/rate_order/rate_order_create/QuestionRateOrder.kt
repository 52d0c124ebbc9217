/*
 * One question in the list returned by getOrderQuestion, read by Gson from JSON. The serialized
 * fields are vals with defaults, so 0 or null stays only when the key is absent.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionRateOrder {
    @SerializedName("id")
    @Expose
    val id: Int = 0
    @SerializedName("field")
    @Expose
     val field: String? = null

    @SerializedName("categoryId")
    @Expose
     val categoryId: Int = 0

    @SerializedName("category")
    @Expose
     val category: String? = null

    @SerializedName("value")
    @Expose
     val value: String? = null

    /**
     * listDislike starts at -1. Being a var, it can be changed after parsing, while the other
     * fields cannot.
     */
    var listDislike  = -1


    @SerializedName("deliveryType")
    @Expose
    val deliveryType: Int = 0
}
