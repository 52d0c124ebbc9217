/*
 * Cart bus message fixed to ON_SELECT_LIST that carries the selected products, which may be null.
 */
package ru.talvorix.fixprice.rxbus

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

class CartSelectListMessage(
  var cartProducts: List<CartProduct>? = null,
  success: Boolean, throwable: Throwable? = null
) : CartMessage(CartEvent.ON_SELECT_LIST, success, throwable)
