/*
 * Gson model of one promo code inside a promotion: the code text, null if absent, and an
 * isDisposable flag that defaults to false.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromocodesPromotionResponse {

    @Expose
    @SerializedName("code")
    var code: String? = null
        private set

    @Expose
    @SerializedName("isDisposable")
    var isDisposable: Boolean = false
        private set

}
