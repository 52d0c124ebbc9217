package ru.talvorix.fixprice.rxbus

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

/**
 * Result of adding one product variant; cartProduct is the server's line when the add succeeded.
 */
class CartAddMessage(
  var productId: Int,
  var productVariantId: Int,
  var cartProduct: CartProduct? = null,
  success: Boolean, throwable: Throwable? = null
) : CartMessage(CartEvent.ON_PRODUCT_ADD, success, throwable)
