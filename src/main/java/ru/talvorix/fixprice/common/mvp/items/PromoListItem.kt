/*
 * Holds one promotion row built on Typified with the argument 2. The exposed fields come from JSON
 * through Gson and are read-only to other code. The four unannotated fields below are open to any
 * caller.
 */
package ru.talvorix.fixprice.common.mvp.items

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.promo_list.ui.Typified

class PromoListItem : Typified(2) {

    @Expose
    @SerializedName("activeFrom")
    var activeFrom: String? = null
        private set

    @Expose
    @SerializedName("activeTo")
    var activeTo: String? = null
        private set

    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set

    @Expose
    @SerializedName("image")
    var image: String? = null
        private set

    @Expose
    @SerializedName("link")
    var link: String? = null
        private set

    @Expose
    @SerializedName("publicationAt")
    var publicationAt: String? = null
        private set

    @Expose
    @SerializedName("shortDescription")
    var shortDescription: String? = null
        private set

    @Expose
    @SerializedName("status")
    var status: String? = null
        private set

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    var currentStatus: String? = null
    var outdated: Boolean = false
    var future: Boolean = false
    var active: Boolean = false
}
