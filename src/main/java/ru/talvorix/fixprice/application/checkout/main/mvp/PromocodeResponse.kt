/*
 * Gson model of a promo code reply that carries only an id, which is 0 when absent.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromocodeResponse {

    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set

}
