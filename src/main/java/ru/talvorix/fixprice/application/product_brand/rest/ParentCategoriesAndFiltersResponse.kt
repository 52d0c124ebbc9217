/*
 * Gson model for the server's main-filters reply: lists of categories, prices and brands, plus
 * flags for new, hit, divided price, special price and adult. Every field is nullable, so a key
 * missing from the JSON stays null.
 */
package ru.talvorix.fixprice.application.product_brand.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Ответ от сервера на запрос основных фильтров
 */
class ParentCategoriesAndFiltersResponse {
    @SerializedName("category")
    @Expose
    var categories: List<UniversalResponse>? = null

    @SerializedName("price")
    @Expose
    var prices: List<UniversalResponse>? = null

    @SerializedName("brand")
    @Expose
    var brands: List<UniversalResponse>? = null

    @SerializedName("new")
    @Expose
    var isNew: Boolean? = null

    @SerializedName("hit")
    @Expose
    var isHit: Boolean? = null

    @SerializedName("dividePrice")
    @Expose
    var dividePrice: Boolean? = null

    @SerializedName("specialPrice")
    @Expose
    var specialPrice: Boolean? = null

    @SerializedName("adult")
    @Expose
    var isAdult: Boolean? = null
}
