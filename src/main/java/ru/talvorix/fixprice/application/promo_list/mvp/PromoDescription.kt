/*
 * Gson model for a JSON object with "desc" and "src" strings, each left null when its key is
 * missing.
 */
package ru.talvorix.fixprice.application.promo_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromoDescription {

    @SerializedName("desc")
    @Expose
    private val desc: String? = null
    @SerializedName("src")
    @Expose
    private val src: String? = null

}
