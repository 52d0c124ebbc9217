/*
 * Cart actions the purchased-goods screen triggers for one product: add, reduce, increase, remove,
 * or set an exact quantity.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import ru.talvorix.fixprice.common.domain.ProductCartNavigation

interface CartNavigationInteractor {

    fun addToCartButtonClicked(product: ProductCartNavigation)

    fun reduceProductQuantityButtonClicked(product: ProductCartNavigation)

    fun removeProductButtonClicked(product: ProductCartNavigation)

    fun increaseProductQuantityButtonClicked(product: ProductCartNavigation)

    fun updateProductQuantity(product: ProductCartNavigation, count: Int)
}
