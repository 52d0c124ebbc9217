/*
 * Maps a cart operation to the display state the cart bridge uses; NONE and PRE_UPDATE both map to
 * DEFAULT, and because the when is exhaustive, any new operation must be added here.
 */
@file:JvmName("CartProductStateKt")

package ru.talvorix.fixprice.common.mvp.cart.bridge

import ru.talvorix.fixprice.common.mvp.cart.CartProductOperation

fun CartProductOperation.toCartProductState(): CartProductState {
    return when(this){
        CartProductOperation.NONE -> CartProductState.DEFAULT
        CartProductOperation.ADD -> CartProductState.ADD_POSITION
        CartProductOperation.REMOVE -> CartProductState.REMOVE_POSITION
        CartProductOperation.PRE_UPDATE -> CartProductState.DEFAULT
        CartProductOperation.UPDATE -> CartProductState.UPDATING_QUANTITY
    }
}
