package ru.talvorix.fixprice.rxbus

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

/**
 * Sent when a pending sync of field of cartProduct is cancelled before it finished.
 */
class CartCancelOperationMessage(
  event: CartEvent,
  var field: CartChangedFieldType,
  var cartProduct: CartProduct
) : CartMessage(event, false)
