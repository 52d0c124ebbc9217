/*
 * Maps a product object read by Gson. The serialized names match the JSON keys, images and the
 * special price reuse ProductItemV2's nested types, and variants carry the per-variant price and
 * stock.
 */
package ru.talvorix.fixprice.common.mvp.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2

/**
 * A product card: texts, article (sku), link, images, brand, special price and variants. favorite
 * is set from the user's favourites, not sent by the server.
 */
class Product {
    /**
     * Stays 0 when the key is absent.
     */
    @Expose @SerializedName("id") var id: Int = 0
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("description") var description: String? = null
    @Expose @SerializedName("url") var url: String? = null
    @Expose @SerializedName("sku") var sku: String? = null
    @Expose @SerializedName("adult") var adult: Boolean? = null
    @Expose @SerializedName("images") var images: List<ProductItemV2.Img>? = null
    @Expose @SerializedName("brand") var brand: Brand? = null
    @Expose @SerializedName("specialPrice") var specialPrice: ProductItemV2.SpecialPrice? = null
    @Expose @SerializedName("variants") var variants: List<ProductVariant>? = null

    @Transient
    var favorite: Boolean = false
}
