/*
 * Catalog entry that Gson fills from JSON and that is shown as a list row of fixed type 7. Fields
 * stay at their defaults when the JSON omits them.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.BaseViewState

class CatalogItem: BaseViewState {

    /**
     * Type 7 sets catalog rows apart from HeaderItem rows, which use 8.
     */
    override val itemType: Int
        get() = 7
    @SerializedName("adult")
    @Expose
    var adult: Boolean? = null
    @SerializedName("alias")
    @Expose
    private val alias: String? = null
    @SerializedName("icon")
    @Expose
    var icon: String? = null
    @SerializedName("src")
    @Expose
    var src: String? = null
    @SerializedName("id")
    @Expose
    var id: Long? = null
    /**
     * Stays 0 when the JSON has no count, and CatalogModel's search drops such entries.
     */
    @SerializedName("productCount")
    @Expose
    val productCount: Int = 0
    @SerializedName("title")
    @Expose
    var catalogName: String? = null
    @SerializedName("catalogImage")
    @Expose
    val catalogImage: String? = null

    /**
     * A missing or null adult flag counts as not adult.
     */
    val isAdult: Boolean
        get() = adult == true

}
