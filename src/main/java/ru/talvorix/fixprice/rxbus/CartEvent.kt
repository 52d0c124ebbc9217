/*
 * Event kinds only, with no data. Some message subclasses fix their kind: CartAddMessage always
 * carries ON_PRODUCT_ADD and CartRemoveMessage always carries ON_PRODUCT_REMOVE.
 */
package ru.talvorix.fixprice.rxbus

/**
 * What a CartMessage on RxCartBus reports: single product operations, list operations, selection
 * changes and a whole-cart reload.
 */
enum class CartEvent {
  ON_PRODUCT_ADD,
  ON_PRODUCT_REMOVE,
  ON_PRODUCT_UPDATE_START,
  ON_PRODUCT_UPDATE_FINISH,
  ON_PRODUCT_OPERATION_CANCEL,
  ON_PRODUCT_LIST_ADD,
  ON_PRODUCT_LIST_REMOVE,
  ON_SELECT,
  ON_DESELECT,
  ON_SELECT_LIST,
  ON_DESELECT_LIST,
  ON_CART_UPDATE_START,
  ON_CART_UPDATE_END
}
