package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Another person who receives the order instead of the customer.
 */
data class OrderCreateReceiver(
    @Expose
    @SerializedName("firstName")
    val firstName: String?,

    @Expose
    @SerializedName("lastName")
    val lastName: String?,

    @Expose
    @SerializedName("middleName")
    val middleName: String?,

    @Expose
    @SerializedName("phone")
    val phone: String?
)
