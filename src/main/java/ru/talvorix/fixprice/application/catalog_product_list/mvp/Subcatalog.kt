/*
 * Data object that Gson fills from the JSON keys id, title and productCount; only id and title can
 * be left null.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A subcategory with the number of products it holds.
 */
class Subcatalog {

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    /**
     * Is a non-null Int, so it stays 0 when the JSON carries no productCount.
     */
    @Expose
    @SerializedName("productCount")
    var productCount: Int = 0
}
