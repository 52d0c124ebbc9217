package ru.talvorix.fixprice.rxbus

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

/**
 * Result of removing one cart line.
 */
class CartRemoveMessage(
  var cartProduct: CartProduct,
  success: Boolean, throwable: Throwable? = null
) : CartMessage(CartEvent.ON_PRODUCT_REMOVE, success, throwable)
