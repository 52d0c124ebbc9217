/*
 * Models one purchased product for display and works out its display and availability fields once,
 * when the object is built. The init block calls availableForPurchase and then update, and these
 * fill the private-set fields from the constructor values. Changing a constructor property later
 * does not recompute those fields. The type getter, by contrast, reads inStock and hasPrice on
 * every call.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.CartProductData
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.Image
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.ReceiptAddressData
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.SpecialPrice
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.UnitData
import ru.talvorix.fixprice.common.domain.FavoriteProductNavigation
import ru.talvorix.fixprice.common.domain.ProductCartNavigation
import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod
import ru.talvorix.fixprice.utils.isNullOrZero

data class ExtendedProduct(
    override var id: Int,
    override var variantId: Int,
    var title: String,
    var image: String,
    var images: List<Image>?,
    var price: Float,
    var minPrice: Float,
    var maxPrice: Float,
    var variantCount: Int,
    var inStock: Int,
    var isQRMark: Boolean,
    var url: String,
    var forbidden: Boolean,
    override var adult: Boolean,
    var unit: UnitData?,
    var specialPrice: SpecialPrice?,
    var cartState: ProductCardState?,
    override var cartData: CartProductData?,
    var receiptAddressData: ReceiptAddressData?,
    override var isFavorite: Boolean,
    var isNew: Boolean,
    var isHit: Boolean,
    var isPromo: Boolean,
    var isActivePromotion: Boolean,
    var variantProperties: Boolean = false
) : PurchasesGoodsViewState, ProductCartNavigation,
    FavoriteProductNavigation {

    var calculatedMaxPrice: Float = 0f
        private set
    var calculatedMinPrice: Float = 0f
        private set
    var hasSpecialPrice: Boolean = false
        private set
    override var isSingleVariant: Boolean = false
        private set
    var oldPriceOnePiece: Float = 0f
        private set
    var productPriceOnePiece: Float = 0f
        private set
    var availableForPurchase: Boolean = false
        private set
    var hasPrice: Boolean = true
        private set
    var unitType: String = ""
        private set

    override val type: Int
        get() {
            // Yields only AVAILABLE_FOR_PURCHASE or OUT_OF_STOCK; for example, inStock 3 with
            // hasPrice true gives 0, while inStock 0 gives 2.
            val isAvailableForPurchase = if (inStock > 0 && hasPrice) {
                PurchasesGoodsViewState.AVAILABLE_FOR_PURCHASE
            } else {
                PurchasesGoodsViewState.OUT_OF_STOCK
            }

            return isAvailableForPurchase
        }

    /**
     * Initializers and init blocks run in source order, so this block must stay below the field
     * declarations or their defaults would overwrite the computed values.
     */
    init {
        unitType = ""
        availableForPurchase()
        update()
    }

    // QR-marked products can only be bought when the receipt method is pickup from a store
    private fun availableForPurchase() {
        // A true value here blocks purchase. It is true when the product is QR-marked and the
        // receipt method is anything other than FROM_STORE, including when receiptAddressData is
        // null.
        val cartAvailableForPurchase = if (isQRMark) {
            receiptAddressData?.receiptMethod != ReceiptMethod.FROM_STORE
        } else {
            false
        }

        availableForPurchase = !forbidden && !cartAvailableForPurchase
    }

    private fun update() {
        // isSingleVariant is simply the inverse of variantProperties, which defaults to false.
        isSingleVariant = !variantProperties
        hasSpecialPrice = this.specialPrice != null
        unitType =
            when {
                // A unit type of "kg" becomes "/kg.", and a null or blank type becomes an empty
                // string.
                this.unit?.type.isNullOrBlank() -> {
                    ""
                }
                else -> {
                    "/${this.unit?.type}."
                }
            }

        val specialPrice = this.specialPrice?.price
        val price = this.price

        fun getActualPriceOnePiece(): Float {
            return when {
                // A zero price falls back to minPrice; for example, price 0 with minPrice 49 gives
                // 49.
                price == 0f -> this.minPrice
                else -> this.price
            }
        }

        this.productPriceOnePiece = getActualPriceOnePiece()
        this.oldPriceOnePiece = getActualPriceOnePiece()
        this.calculatedMaxPrice = getActualPriceOnePiece()
        // Holds the special price, or 0 when there is no special price.
        this.calculatedMinPrice = specialPrice ?: 0f
        // This is false only when minPrice and maxPrice are both zero and there is no special
        // price; price itself is not checked. The type getter reads this value.
        this.hasPrice = !(minPrice.isNullOrZero() && maxPrice.isNullOrZero() && this.specialPrice == null)
    }
}
