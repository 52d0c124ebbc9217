/*
 * Gson body holding one nullable cancel reason, serialized under the key reasonCancel.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelOrderReason(
    @Expose
    @SerializedName("reasonCancel")
    var reasonCancel: String? = null
)
