package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The customer of an order, with the receiver when someone else receives it.
 */
data class OrderCreateCustomer(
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
    val phone: String?,

    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("receiver")
    val receiver: OrderCreateReceiver? = null
)
