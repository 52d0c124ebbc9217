/*
 * Gson-mapped product record holding flags, prices, stock and variant data, plus nested image,
 * unit and special-price objects. Every field is nullable and stays null when its key is missing,
 * so callers should go through toOrderPurchasesProduct, which supplies the defaults.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderPurchasesProductDTO {
    /**
     * images is a list of ImageDTO objects, while image below is a single string; the mapper
     * copies both independently.
     */
    @SerializedName("images")
    @Expose
    var images: List<ImageDTO>? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    /**
     * Nested object converted by toUnit; it stays null after mapping when absent.
     */
    @SerializedName("unit")
    @Expose
    var unit: UnitDTO? = null

    /**
     * Nested object converted by toSpecialPrice; like unit, a missing value stays null in the
     * domain model.
     */
    @SerializedName("specialPrice")
    @Expose
    var specialPrice: SpecialPriceDTO? = null

    @SerializedName("variantCount")
    @Expose
    var variantCount: Int? = null

    @SerializedName("adult")
    @Expose
    var adult: Boolean? = null

    @SerializedName("forbidden")
    @Expose
    var forbidden: Boolean? = null

    /**
     * minPrice and maxPrice are floats here, but UnitDTO carries its own min and max values as
     * strings.
     */
    @SerializedName("minPrice")
    @Expose
    var minPrice: Float? = null

    @SerializedName("maxPrice")
    @Expose
    var maxPrice: Float? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null

    @SerializedName("variantId")
    @Expose
    var variantId: Int? = null

    @SerializedName("isNew")
    @Expose
    var isNew: Boolean? = null

    @SerializedName("isHit")
    @Expose
    var isHit: Boolean? = null

    @SerializedName("isPromo")
    @Expose
    var isPromo: Boolean? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("variantProperties")
    @Expose
    var variantProperties: Boolean? = null

    @SerializedName("isQRMark")
    @Expose
    var isQRMark: Boolean? = null

    @SerializedName("isAction")
    @Expose
    var isAction: Boolean? = null

    /**
     * inStock is a count, not a flag, and the mapper defaults it to 0.
     */
    @SerializedName("inStock")
    @Expose
    var inStock: Int? = null
}
