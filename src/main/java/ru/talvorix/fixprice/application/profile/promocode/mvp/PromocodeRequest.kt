/*
 * Request body for sendPromocode, which Gson writes under the key "promocode".
 */
package ru.talvorix.fixprice.application.profile.promocode.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromocodeRequest(

        @SerializedName("promocode")
        @Expose
        var promocode: String = ""
)
