/*
 * Gson fills the four server fields from JSON, while showMark and showName are client state for
 * the pickup-point filter. showName's getter falls back from an empty stored value to a non-blank
 * title, then to the name.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A way to receive an order ("courier", "pickup", ...) with the delivery services that offer it.
 * showMark is the pickup-point filter's check mark, not a server field.
 */
class DeliveryVariant {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Stays null when the JSON carries no items, rather than becoming an empty list.
     */
    @SerializedName("items")
    @Expose
    var items: List<DeliveryType>? = null

    var showMark: Boolean = true

    /**
     * What the pickup-point filter shows. The pvz presenters set it (all titles, or all names when
     * a variant has no title); until then it is the title, or the name while the title is blank.
     */
    var showName: String = ""
        get() = field.ifEmpty { title?.takeIf { it.isNotBlank() } ?: name }
}
