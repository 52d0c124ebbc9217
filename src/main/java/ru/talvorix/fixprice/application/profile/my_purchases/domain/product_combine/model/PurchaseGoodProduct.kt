/*
 * Holds one product entry's data (prices, stock count, flags, images, unit, special price and cart
 * state) as a single mutable value built from the imported domain types.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.model

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.CartProductData
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.Image
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.SpecialPrice
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.UnitData

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two entries with
 * the same id but different cartState or isFavorite compare unequal. Every property is var and can
 * change after construction.
 */
data class PurchaseGoodProduct(
    var id: Int,
    var title: String,
    var image: String,
    var images: List<Image>?,
    var price: Float,
    var minPrice: Float,
    var maxPrice: Float,
    var variantCount: Int,
    var variantId: Int,
    var inStock: Int,
    var isQRMark: Boolean,
    var url: String,
    var forbidden: Boolean,
    var adult: Boolean,
    var unit: UnitData?,
    var specialPrice: SpecialPrice?,
    var cartState: ProductCardState?,
    var cartData: CartProductData?,
    var isFavorite: Boolean,
    var isNew: Boolean,
    var isHit: Boolean,
    var isPromo: Boolean,
    var variantProperties: Boolean,
)
