/*
 * Gson model of one favorite product as read from JSON. Each field with @SerializedName/@Expose
 * maps one JSON key, while isFavorite and receiptAddress carry no annotations and are filled in by
 * app code. Two helpers turn the raw fields into display flags: isAdult turns the nullable adult
 * key into a plain boolean, and showQrMark combines the QR flag with the chosen receipt method.
 */
package ru.talvorix.fixprice.application.favorite_product_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod

class FavoriteProductV2 {

    @SerializedName("id")
    @Expose
    var id: Int = -1

    @SerializedName("image")
    @Expose
    var image: Int? = null

    @SerializedName("images")
    @Expose
    var images: List<Img>? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("stockCount")
    @Expose
    var stockCount: Int? = null

    @SerializedName("adult")
    @Expose
    var adult: Boolean? = null

    @SerializedName("isNew")
    @Expose
    var isNew: Boolean? = null

    @SerializedName("isPromo")
    @Expose
    var isPromo: Boolean? = null

    @SerializedName("forbidden")
    @Expose
    var forbidden: Boolean = false

    @SerializedName("maxPrice")
    @Expose
    var maxPrice: Float? = null

    @SerializedName("minPrice")
    @Expose
    var minPrice: Float? = null

    @SerializedName("unit")
    @Expose
    var unit: ProductItemV2.Unit? = null

    @SerializedName("variantId")
    @Expose
    var variantId: Int? = null

    @SerializedName("variantProperties")
    @Expose
    var variantProperties: Boolean = false

    @SerializedName("variantCount")
    @Expose
    var variantCount: Int? = null

    @SerializedName("isQRMark")
    @Expose
    var isQRMark: Boolean = false

    /**
     * Toggled in place by the adapter's selectHeart and deselectHeart, which then redraw the whole
     * list.
     */
    var isFavorite: Boolean = false

    /**
     * Read only by showQrMark; while it is null the receipt-method check counts as "not from
     * store".
     */
    var receiptAddress: ReceiptAddress? = null

    class Img {

        @SerializedName("id")
        @Expose
        var id: Int? = null
        @SerializedName("src")
        @Expose
        var src: String? = null
        @SerializedName("title")
        @Expose
        var title: String? = null

    }

    fun isAdult(): Boolean {
        // A missing (null) "adult" key counts as not adult.
        return adult == true
    }

    fun showQrMark(): Boolean {
        // For example, with isQRMark true and receiptAddress null, the null receiptMethod differs
        // from the FROM_STORE value, so the result is true; once receiptMethod equals that value,
        // the result is false.
        return isQRMark && receiptAddress?.receiptMethod != ReceiptMethod.FROM_STORE.value
    }

}
