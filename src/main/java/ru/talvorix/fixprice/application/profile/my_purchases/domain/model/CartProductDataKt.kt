/*
 * Maps the cart screen's CartProduct, with its nested special price, into CartProductData. The
 * JvmName annotation fixes the class name under which Java callers see these top-level functions.
 */
@file:JvmName("CartProductDataKt")

package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartProductState

/**
 * The caller supplies the state, since CartProduct does not carry one. A null adult becomes false,
 * and a null specialPrice stays null instead of becoming a zeroed SpecialPrice.
 */
fun CartProduct.toCartProductData(state: CartProductState): CartProductData {
    return CartProductData(
        id = id,
        cartProductState = state,
        productId = productId,
        productVariantId = productVariantId,
        inStock = inStock,
        count = count,
        sellerId = sellerId,
        variantCount = variantCount,
        title = title,
        comment = comment,
        sku = sku,
        price = price,
        fixPrice = fixPrice,
        imageSrc = imageSrc,
        url = url,
        isFavorite = isFavorite,
        adult = adult ?: false,
        isSelected = isSelected,
        isQrMark = isQrMark,
        desiredCount = desiredCount,
        variant = variant,
        specialPrice = specialPrice?.toSpecialPriceData()
    )
}

/**
 * Replaces a null price with 0F and a null activeTo with an empty string.
 */
fun CartProduct.SpecialPrice.toSpecialPriceData(): SpecialPrice {
    return SpecialPrice(
        price = price ?: 0F,
        activeTo = activeTo ?: ""
    )
}
