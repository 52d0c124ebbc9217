/*
 * Tells which property of a cart product changed, for CartUpdatedMessage.
 */
package ru.talvorix.fixprice.rxbus

enum class CartChangedFieldType {
  COUNT,
  WISHES
}
