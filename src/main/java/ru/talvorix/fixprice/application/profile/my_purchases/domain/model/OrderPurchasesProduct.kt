/*
 * Holds one purchased product's display data: price range, variant, stock, label flags and
 * optional images, unit and special price, all mutable.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

/**
 * Equality and hashCode span every property, including the mutable images list.
 */
data class OrderPurchasesProduct(
    var id: Int,
    var title: String,

    var image: String,
    var images: MutableList<Image>?,

    var minPrice: Float,
    var maxPrice: Float,
    var variantCount: Int,

    var variantId: Int, //! Variant Id

    var inStock: Int,
    var isQRMark: Boolean,
    var url: String,
    var forbidden: Boolean,
    var adult: Boolean,
    var unit: UnitData?,
    var specialPrice: SpecialPrice?,

    var isNew: Boolean,
    var isHit: Boolean,
    var isPromo: Boolean,

    var price: Float,
    var variantProperties: Boolean,
)
