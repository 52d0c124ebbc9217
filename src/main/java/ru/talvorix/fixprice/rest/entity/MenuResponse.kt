/*
 * Gson model of one menu from v1/menu, with its entries in menu.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One menu of site documents (e.g. alias "static") with its entries. throwable is not a server
 * field: callers put a failed load's error there.
 */
class MenuResponse {

    @SerializedName("alias")
    @Expose
    var alias: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("menu")
    @Expose
    var menu: List<MenuInnerResponse>? = null

    @Transient
    var throwable: Throwable? = null
}
