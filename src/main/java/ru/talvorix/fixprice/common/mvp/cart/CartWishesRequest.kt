/*
 * Pairs a cart product with the new wish comment to send for it.
 */
package ru.talvorix.fixprice.common.mvp.cart

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

data class CartWishesRequest(
    val cartProduct: CartProduct,
    val cartWishes: String
)
