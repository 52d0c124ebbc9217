/*
 * Delivery part of an order-create body: cost and service id are required at construction, and a
 * null desire is left out under Gson's defaults.
 */
package ru.talvorix.fixprice.application.checkout.main.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate

class OrderCreateDeliveryCourier(
    @Expose
    @SerializedName("cost")
    var cost: Float,

    @Expose
    @SerializedName("deliveryServiceId")
    var deliveryServiceId: Int,

    @Expose
    @SerializedName("desire")
    var desire: DesireDate?
)
