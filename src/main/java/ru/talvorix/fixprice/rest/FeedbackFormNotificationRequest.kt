package ru.talvorix.fixprice.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reports that the order-feedback notification was shown for an order.
 */
class FeedbackFormNotificationRequest(
    @SerializedName("order") @Expose val order: Int? = null,
    @SerializedName("notification") @Expose val notification: Boolean = true
)
