/*
 * Banner model; toDestination copies its target, value, products and filter unchanged.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest

/**
 * A banner of the home feed: its image and where a tap leads (target with value, product ids or a
 * product filter), read by BannerDataDeserializer.
 */
class BannerData {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("target")
    @Expose
    var target: String? = null

    /**
     * Set only for targets other than product and product filter, which fill products or filter
     * instead.
     */
    @SerializedName("value")
    @Expose
    var value: String? = null

    /**
     * An ArrayList so toDestination can pass it to productsIds as it is.
     */
    @SerializedName("products")
    @Expose
    var products: ArrayList<Int>? = null

    @SerializedName("filter")
    @Expose
    var filter: CatalogSearchRequest? = null
}
