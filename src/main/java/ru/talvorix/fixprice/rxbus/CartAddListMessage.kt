/*
 * Cart bus message fixed to ON_PRODUCT_LIST_ADD that carries the added products, which may be
 * null.
 */
package ru.talvorix.fixprice.rxbus

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

class CartAddListMessage(
  var cartProducts: List<CartProduct>? = null,
  success: Boolean, throwable: Throwable? = null
) : CartMessage(CartEvent.ON_PRODUCT_LIST_ADD, success, throwable)
