/*
 * Holds a parsed category title and its subcategory list, either of which stays null when its key
 * is missing, plus two screen-set names.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A category with its subcategories; the two names are filled in by the screen, not the server.
 */
class SubcatalogResponse {

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("subcatalogs")
    var subcatalogs: List<Subcatalog>? = null

    var parentCategoryName: String? = null

    var subCategoryName: String? = null
}
