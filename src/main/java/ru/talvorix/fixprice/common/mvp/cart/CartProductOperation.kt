/*
 * Lists the states a cart line can be in while a change is pending. CartModel treats every value
 * other than NONE as a pending change when merging a reload.
 */
package ru.talvorix.fixprice.common.mvp.cart

/**
 * Operation pending on a cart line: PRE_UPDATE while a quantity change waits out the debounce,
 * UPDATE while it is sent to the server.
 */
enum class CartProductOperation {
    NONE,
    ADD,
    REMOVE,
    PRE_UPDATE,
    UPDATE
}
