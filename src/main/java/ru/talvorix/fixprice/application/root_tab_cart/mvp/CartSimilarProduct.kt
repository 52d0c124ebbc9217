/*
 * Holds a suggested product from the cart screen as read by Gson, which binds each @Expose field
 * to the JSON key in its @SerializedName. toProductItemV2 then copies it into the catalog's
 * ProductItemV2 item type, so data flows from JSON into this model and then into a new catalog
 * item.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2

data class CartSimilarProduct(
    @Expose
    @SerializedName("id")
    var id: Int,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("isFresh")
    var isFresh: Boolean? = null,

    @Expose
    @SerializedName("isNew")
    var isNew: Boolean? = null,

    @Expose
    @SerializedName("isPromo")
    var isPromo: Boolean? = null,

    @Expose
    @SerializedName("isSeason")
    var isSeason: Boolean? = null,

    @Expose
    @SerializedName("adult")
    var adult: Boolean? = null,

    @Expose
    @SerializedName("isHit")
    var isHit: Boolean? = null,

    @Expose
    @SerializedName("image")
    var image: Int? = null,

    @Expose
    @SerializedName("forbidden")
    var forbidden: Boolean? = null,

    @Expose
    @SerializedName("active")
    var active: Boolean? = null,

    @Expose
    @SerializedName("images")
    var images: List<Images>? = null,

    @Expose
    @SerializedName("price")
    var price: Float? = null,

    @Expose
    @SerializedName("minPrice")
    var minPrice: Float? = null,

    @Expose
    @SerializedName("maxPrice")
    var maxPrice: Float? = null,

    @Expose
    @SerializedName("variantCount")
    var variantCount: Int? = null,

    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("unit")
    var unit: String? = null
)
{
    /**
     * Returns a new item on each call. isFresh, the numeric image and active are not copied. Most
     * missing values stay null, but maxPrice and forbidden get defaults.
     */
    fun toProductItemV2(): ProductItemV2
    {
        // getOrNull gives null both when images is null and when it is empty, so neither case
        // throws.
        val image = images?.getOrNull(0)

        return ProductItemV2().also()
        {
            it.id = id
            it.title = title
            it.isNew = isNew
            it.isHit = isHit
            it.isPromo = isPromo
            it.isSeason = isSeason

            // Only the first image is used, and only if there is one
            it.image = image?.let()
            {
                source ->

                ProductItemV2.Img().also()
                {
                    img ->

                    img.title = source.title
                    img.src = source.src
                }
            }

            it.price = price

            it.minPrice = minPrice

            // A missing maxPrice becomes 0f, while a missing price or minPrice stays null.
            it.maxPrice = maxPrice ?: 0f

            it.variantCount = variantCount

            it.url = url

            it.adult = adult

            // A null forbidden flag is treated as false.
            it.forbidden = forbidden ?: false
        }
    }
}
