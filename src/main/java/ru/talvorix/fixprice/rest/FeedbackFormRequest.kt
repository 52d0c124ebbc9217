package ru.talvorix.fixprice.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Closing the order-feedback form: which order's form was closed.
 */
class FeedbackFormRequest(
    @SerializedName("order") @Expose val order: Int? = null
)
