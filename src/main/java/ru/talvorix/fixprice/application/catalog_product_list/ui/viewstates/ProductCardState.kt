/*
 * Models a product card's cart status as one of three states, each holding mutable variant and
 * desired counts plus regular and special price totals that default to zero.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

/**
 * Subclasses override all four properties, so reads and writes through a ProductCardState
 * reference reach the subclass fields.
 */
sealed class ProductCardState(
        open var variantsInCartCount: Int,
        open var desiredCount: Int,
        open var priceByAllVariantsInCart: Float,
        open var specPriceByAllVariantsInCart: Float
) {
    data class NotAddedToCart(
            override var variantsInCartCount: Int = 0,
            override var desiredCount: Int = 0,
            override var priceByAllVariantsInCart: Float = 0f,
            override var specPriceByAllVariantsInCart: Float = 0f
    ) : ProductCardState(
            variantsInCartCount, desiredCount, priceByAllVariantsInCart, specPriceByAllVariantsInCart
    )

    data class AddedVariantToCart(
            override var variantsInCartCount: Int = 0,
            override var desiredCount: Int = 0,
            override var priceByAllVariantsInCart: Float = 0f,
            override var specPriceByAllVariantsInCart: Float = 0f
    ) : ProductCardState(
            variantsInCartCount, desiredCount, priceByAllVariantsInCart, specPriceByAllVariantsInCart
    )

    /**
     * Only this state adds flags, and they lack defaults, so callers must pass both.
     */
    data class AddedInCart(
            override var variantsInCartCount: Int = 0,
            override var desiredCount: Int = 0,
            override var priceByAllVariantsInCart: Float = 0f,
            override var specPriceByAllVariantsInCart: Float = 0f,
            var allVariantsAdded: Boolean,
            var withoutVariants: Boolean
    ) : ProductCardState(
            variantsInCartCount, desiredCount, priceByAllVariantsInCart, specPriceByAllVariantsInCart
    )
}
