/*
 * Display states a cart product can be in on screen.
 */
package ru.talvorix.fixprice.common.mvp.cart.bridge

enum class CartProductState {
    DEFAULT,
    ADD_POSITION,
    REMOVE_POSITION,
    UPDATING_QUANTITY
}
