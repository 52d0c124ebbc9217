/*
 * Pairs a cart product with the item count to sync for it.
 */
package ru.talvorix.fixprice.common.mvp.cart

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

data class CartProductRequest(
    val cartProduct:CartProduct,
    val cartCount:Int
)
