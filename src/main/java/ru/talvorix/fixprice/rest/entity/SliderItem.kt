/*
 * Gson model of a slider from v1/slider and its single-slider variants; products holds the
 * slider's goods as ProductItemV2.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2

/**
 * A product slider of the home feed or the cart, or a banner slide; SliderItemDeserializer reads
 * the click destination from "target" and "value".
 */
class SliderItem {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("alias")
    @Expose
    var alias: String? = null

    @SerializedName("products")
    @Expose
    var products: List<ProductItemV2>? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("srcMobileApp")
    @Expose
    var srcMobileApp: String? = null

    /**
     * Has no Gson annotation, so name-based mapping never fills it; it stays null until code sets
     * it.
     */
    var applicationClickDestination: ApplicationClickDestination? = null
}
