/*
 * Gson model of one entry inside MenuResponse.menu; any field missing from the JSON stays null.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A menu entry: a document link found by its alias.
 */
class MenuInnerResponse {

    @SerializedName("alias")
    @Expose
    var alias: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * The document's link, as the server sends it.
     */
    @SerializedName("url")
    @Expose
    var url: String? = null
}
