/*
 * Models one cart line as read through the Gson annotations, plus local fields without @Expose:
 * desiredCount and status track a pending change on the client. The price getter normalizes
 * separator characters on every read. isPriceZeroOrBug, isFake and isAdult answer the
 * classification questions the cart presenter asks. copyFrom refreshes an existing instance's
 * fields while keeping the pending ones, and toFavoriteProduct converts a line for favorites.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.common.mvp.cart.CartProductOperation

class CartProduct {
    @Expose
    @SerializedName("id")
    var id = 0

    @Expose
    @SerializedName("productId")
    var productId = 0

    @Expose
    @SerializedName("inStock")
    var inStock = 0

    @Expose
    @SerializedName("count")
    var count = 0

    /**
     * Units requested but not yet confirmed, added to count by the cart's plus and minus buttons.
     * It can be negative after a direct amount change.
     */
    var desiredCount = 0

    @Expose
    @SerializedName("sellerId")
    var sellerId = 0

    @Expose
    @SerializedName("productVariantId")
    var productVariantId = 0

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("sku")
    var sku: String? = ""

    /**
     * Every read goes through fixBackendBugPrice, so callers always see the normalized text; for
     * example, 12,50 reads back as 12.50.
     */
    @Expose
    @SerializedName("price")
    var price = "0.0"
        get() = fixBackendBugPrice(field)

    /**
     * Проверяет, равна ли цена нулю; если цену не удаётся разобрать, возвращает false.
     */
    fun isPriceZeroOrBug(): Boolean {
        return try {
            // compareTo ignores scale, so 0, 0.0 and 0,00 all count as zero.
            BigDecimal(fixBackendBugPrice(price)).compareTo(BigDecimal.ZERO) == 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Trims the text, then replaces each of , ; : - _ / \ [ ] { } | with a dot.
     */
    private fun fixBackendBugPrice(price: String): String {
        return try {
            val cropped = price.trim()
            // к сожалению, бэк может присылать разные символы вместо точки в цене.
            val trimCharsRegex = "[${",;:\\-_/\\\\\\[\\]{}|"}]".toRegex()
            cropped.replace(trimCharsRegex, ".")
        } catch (e: Exception) {
            ""
        }
    }

    @Expose
    @SerializedName("fixPrice")
    var fixPrice = "0.0"

    @Expose
    @SerializedName("variantCount")
    var variantCount = 0

    @Expose
    @SerializedName("imageSrc")
    var imageSrc = ""

    @Expose
    @SerializedName("url")
    var url = ""

    @Expose
    @SerializedName("variant")
    var variant: CartVariant? = null

    var isFavorite = false

    @Expose
    @SerializedName("adult")
    var adult: Boolean? = null

    @Expose
    @SerializedName("comment")
    var comment: String? = ""

    @Expose
    @SerializedName("specialPrice")
    var specialPrice: SpecialPrice? = null

    @Expose
    @SerializedName("isSelected")
    var isSelected = false

    @Expose
    @SerializedName("isQRMark")
    var isQrMark = false

    /**
     * Local operation marker, cleared together with desiredCount by reset.
     */
    var status = CartProductOperation.NONE

    /**
     * Optional per-unit special price. updateTotal counts its difference from price, times count,
     * as the discount.
     */
    class SpecialPrice {
        @Expose
        @SerializedName("price")
        var price: Float? = null

        @Expose
        @SerializedName("activeTo")
        var activeTo: String? = null
    }

    fun reset() {
        desiredCount = 0
        status = CartProductOperation.NONE
    }

    /**
     * True when any variant property has the alias fake, in any letter case. A missing variant or
     * property list counts as not fake.
     */
    fun isFake(): Boolean {
        variant?.properties?.forEach { property ->
            if (property.alias.equals("fake", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun isInStock() = inStock > 0

    /**
     * Copies every serialized field plus isFavorite, but not desiredCount or status, so a pending
     * change survives the refresh. price is read through its getter, so the copy receives the
     * normalized text.
     */
    fun copyFrom(cartProduct: CartProduct) {
        id = cartProduct.id
        productId = cartProduct.productId
        inStock = cartProduct.inStock
        count = cartProduct.count
        sellerId = cartProduct.sellerId
        productVariantId = cartProduct.productVariantId
        title = cartProduct.title
        sku = cartProduct.sku
        price = cartProduct.price
        fixPrice = cartProduct.fixPrice
        imageSrc = cartProduct.imageSrc
        url = cartProduct.url
        variant = cartProduct.variant
        isFavorite = cartProduct.isFavorite
        adult = cartProduct.adult
        comment = cartProduct.comment
        variantCount = cartProduct.variantCount
        specialPrice = cartProduct.specialPrice
        isSelected = cartProduct.isSelected
        isQrMark = cartProduct.isQrMark
    }

    /**
     * minPrice keeps the FavoriteProductV2 default if price does not parse as a Float.
     * variantCount is taken from the number of variant properties, not from the variantCount
     * field.
     */
    fun toFavoriteProduct(): FavoriteProductV2 {
        val favoriteProductV2 = FavoriteProductV2()
        favoriteProductV2.id = id
        favoriteProductV2.title = title
        val img = FavoriteProductV2.Img()
        img.src = imageSrc

        favoriteProductV2.images = listOf(img)
        try {
            favoriteProductV2.minPrice = price.toFloat()
        } catch (e: Exception) {
            // ignored
        }

        favoriteProductV2.variantCount = variant?.properties?.size ?: 0
        favoriteProductV2.url = url
        return favoriteProductV2
    }

    /**
     * A missing adult flag counts as not adult.
     */
    val isAdult: Boolean
        get() = adult ?: false
}
