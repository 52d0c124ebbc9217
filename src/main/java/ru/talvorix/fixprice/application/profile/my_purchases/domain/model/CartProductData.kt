/*
 * Holds one cart line for the purchases domain. Two flags are derived in the constructor from
 * stock, counts and the variant's properties. Because copy() runs the constructor again, copies
 * recompute both flags.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartVariant
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartProductState

data class CartProductData(
    val id: Int = 0,
    val cartProductState: CartProductState,
    val productId: Int = 0,
    val productVariantId: Int = 0,
    val inStock: Int = 0,
    val count: Int = 0,
    val sellerId: Int = 0,
    val variantCount: Int = 0,
    val title: String? = null,
    val comment: String? = "",
    val sku: String? = "",
    val price: String = "0.0",
    val fixPrice: String = "0.0",
    val imageSrc: String = "",
    val url: String = "",
    val isFavorite: Boolean = false,
    val adult: Boolean = false,
    val isSelected: Boolean = false,
    val isQrMark: Boolean = false,
    val desiredCount: Int = 0,
    val variant: CartVariant? = null,
    val specialPrice: SpecialPrice? = null
) {
    /**
     * True when stock is nonzero and count plus desiredCount reaches it. For example, inStock 5,
     * count 3 and desiredCount 2 gives true, while inStock 0 always gives false.
     */
    var isPossibleToAddPosition = inStock != 0 && count + desiredCount >= inStock
        private set

    var hasProperties = false
        private set

    /**
     * hasProperties stays false when variant is null, when its properties are null, or when the
     * list is empty.
     */
    init {
        // Only properties whose alias is not "fake" count as real ones
        variant?.let { it ->
            it.properties?.let {
                hasProperties = it.any { it.alias != "fake" }
            }
        }
    }

}
