/*
 * Holds one product card as mapped by Gson, where each annotated field's JSON key equals its
 * property name. Nested Unit, SpecialPrice and Img objects map the sub-objects. A few fields carry
 * no @Expose, so a Gson instance that requires @Expose leaves them at their defaults. Two derived
 * accessors reduce nullable flags to plain booleans for display.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod

class ProductItemV2 {

    @Expose
    @SerializedName("url")

    var url: String? = null
    @Expose
    @SerializedName("title")

    var title: String? = null
    /**
     * Gson fills a missing key with the constructor default, so a card without "id" keeps 0.
     */
    @Expose
    @SerializedName("id")

    var id = 0
    @Expose
    @SerializedName("forbidden")

    var forbidden: Boolean = false
    @Expose
    @SerializedName("adult")
    var adult: Boolean? = null

    var receiptAddress: ReceiptAddress? = null

    @Expose
    @SerializedName("variantCount")
    var variantCount: Int? = null
    @Expose
    @SerializedName("variantId")
    var variantId: Int? = null
    @Expose
    @SerializedName("variantProperties")

    var variantProperties = false
    @Expose
    @SerializedName("minPrice")

    var minPrice: Float? = null
    /**
     * Unlike the nullable minPrice, an absent "maxPrice" reads as 0f rather than null.
     */
    @Expose
    @SerializedName("maxPrice")

    var maxPrice = 0f
    @Expose
    @SerializedName("price")
    var price: Float? = null
    @Expose
    @SerializedName("isNew")
    var isNew: Boolean? = null
    @Expose
    @SerializedName("isPromo")

    var isPromo: Boolean? = null
    @Expose
    @SerializedName("isAction")

    var isAction: Boolean? = null
    @Expose
    @SerializedName("isHit")
    var isHit: Boolean? = null

    @Expose
    @SerializedName("isSeason")
    var isSeason: Boolean? = null

    var isFavorite = false
    @Expose
    @SerializedName("isCart")
    var isCart: Boolean? = null
    @Expose
    @SerializedName("unit")
    var unit: Unit? = null
    @Expose
    @SerializedName("image")
    var image: Img? = null
    @Expose
    @SerializedName("specialPrice")
    var specialPrice: SpecialPrice? = null

    @Expose
    @SerializedName("isQRMark")
    var isQRMark: Boolean = false


    var categorySearch: Int = 0


    var isActivePromotion = false

    /**
     * QR отображается, только если способ получения по адресу не является выдачей в магазине
     */
    fun showQrMark(): Boolean =
        isQRMark && receiptAddress?.receiptMethod != ReceiptMethod.FROM_STORE.value


    /**
     * A null adult flag counts as not adult, and so does false.
     */
    val isAdult: Boolean
        get() = adult == true

    /**
     * Inside ProductItemV2 this nested Unit hides kotlin.Unit, so the unit property above has this
     * type; its prices are kept as strings.
     */
    class Unit {
        @Expose
        @SerializedName("maxPrice")
        var maxPrice: String? = null
        @Expose
        @SerializedName("minPrice")
        var minPrice: String? = null
        @Expose
        @SerializedName("type")
        var type: String? = null
    }

    /**
     * activeTo is kept as the raw string from the payload, with no parsing here.
     */
    class SpecialPrice {
        @Expose
        @SerializedName("price")
        var price: Float? = null
        @Expose
        @SerializedName("activeTo")
        var activeTo: String? = null
    }

    class Img {
        @Expose
        @SerializedName("src")
        var src: String? = null
        @Expose
        @SerializedName("title")
        var title: String? = null
    }


}
