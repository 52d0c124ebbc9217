/*
 * Cart bus message fixed to ON_DESELECT that carries one deselected product, which may be null.
 */
package ru.talvorix.fixprice.rxbus

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

class CartDeselectMessage(
  var cartProduct: CartProduct? = null,
  success: Boolean, throwable: Throwable? = null
) : CartMessage(CartEvent.ON_DESELECT, success, throwable)
