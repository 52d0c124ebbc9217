/*
 * Gson model of a redirect reply that holds a url, empty when the key is absent.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RedirectResponse {
    @Expose
    @SerializedName("url")
    val url = ""
}
