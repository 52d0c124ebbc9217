/*
 * Gson body with a nullable searchText; with Gson's default settings a null value is left out of
 * the JSON.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Text searched in the catalog's categories and products.
 */
class SearchRequest {

    @SerializedName("searchText")
    @Expose
    var searchText: String? = null
}
