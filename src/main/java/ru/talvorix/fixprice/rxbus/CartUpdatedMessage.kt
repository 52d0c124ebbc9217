/*
 * Cart bus message whose event the caller chooses, carrying a non-null product and the field that
 * changed.
 */
package ru.talvorix.fixprice.rxbus

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

class CartUpdatedMessage(
  event: CartEvent,
  var field: CartChangedFieldType,
  var cartProduct: CartProduct,
  isSuccess: Boolean, throwable: Throwable? = null
) : CartMessage(event, isSuccess, throwable)
