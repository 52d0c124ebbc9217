/*
 * Product data needed for cart actions: optional cart data, variant and product ids, and
 * single-variant and adult flags.
 */
package ru.talvorix.fixprice.common.domain

import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.CartProductData

interface ProductCartNavigation {

    val cartData: CartProductData?

    val isSingleVariant: Boolean
    var variantId: Int
    var id: Int
    var adult: Boolean
}
