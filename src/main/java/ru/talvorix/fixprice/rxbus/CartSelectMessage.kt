/*
 * Cart bus message fixed to ON_SELECT that carries one selected product, which may be null.
 */
package ru.talvorix.fixprice.rxbus

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

class CartSelectMessage(
  var cartProduct: CartProduct? = null,
  success: Boolean, throwable: Throwable? = null
) : CartMessage(CartEvent.ON_SELECT, success, throwable)
