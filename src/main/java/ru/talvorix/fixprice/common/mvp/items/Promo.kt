/*
 * Holds a promotion as Gson reads it from JSON, with its dates kept as raw strings. The private
 * setters leave the fields writable only by Gson's reflection or by the class itself.
 */
package ru.talvorix.fixprice.common.mvp.items

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Promo {

    @Expose
    @SerializedName("activeFrom")
    var activeFrom: String? = null
        private set

    @Expose
    @SerializedName("activeTo")
    var activeTo: String? = null
        private set

    @Expose
    @SerializedName("description")
    var description: String? = null
        private set

    /**
     * Stays 0 when the JSON has no id.
     */
    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set

    @Expose
    @SerializedName("image")
    var image: String? = null
        private set

    @Expose
    @SerializedName("publicationAt")
    var publicationAt: String? = null
        private set

    @Expose
    @SerializedName("status")
    var status: String? = null
        private set

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set
}
