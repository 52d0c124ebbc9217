/*
 * Gson model of a terms-of-communication entry; every field is nullable and stays null when its
 * key is missing from the JSON.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TermsOfCommunicationResponse {
    @Expose
    @SerializedName("activeFrom")
    var activeFrom: String? = null
        /**
         * The private setter keeps the field read-only for callers, while Gson still fills it by
         * reflection when parsing.
         */
        private set

    @Expose
    @SerializedName("activeTo")
    var activeTo: String? = null
        private set

    @Expose
    @SerializedName("description")
    var description: String? = null
        private set

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("path")
    var path: String? = null
        private set

    @Expose
    @SerializedName("type")
    var type: String? = null
        private set
}
