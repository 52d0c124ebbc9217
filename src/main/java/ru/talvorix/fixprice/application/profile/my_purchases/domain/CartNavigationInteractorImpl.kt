/*
 * Turns cart button presses into CartBridgeInteractor calls; each action except add needs the
 * product's cartData and silently does nothing when it is null, while add always requests a count
 * of 1 by id and variant.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import ru.talvorix.fixprice.common.domain.ProductCartNavigation
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartBridgeInteractor

class CartNavigationInteractorImpl(
    private val cartBridgeInteractor: CartBridgeInteractor
) : CartNavigationInteractor {

    override fun addToCartButtonClicked(product: ProductCartNavigation) {
        cartBridgeInteractor.addProductToCart(product.id, product.variantId, count = 1)
    }

    override fun reduceProductQuantityButtonClicked(product: ProductCartNavigation) {
        val cartData = product.cartData ?: return
        // The target is the stored count plus the desired count minus one; count 1 and
        // desiredCount 0 give 0, so the item is removed instead of being reduced to zero.
        val count = cartData.count + cartData.desiredCount - 1
        if (count <= 0) {
            cartBridgeInteractor.removeProductFromCart(cartData)
        } else {
            cartBridgeInteractor.reduceProductCount(cartData, count)
        }
    }

    override fun removeProductButtonClicked(product: ProductCartNavigation) {
        val cartData = product.cartData ?: return
        cartBridgeInteractor.removeProductFromCart(cartData)
    }

    override fun increaseProductQuantityButtonClicked(product: ProductCartNavigation) {
        val cartData = product.cartData ?: return
        val count = cartData.count + cartData.desiredCount + 1
        // The increase is dropped when stock can't cover it: inStock 3 with count 3 gives a target
        // of 4, so no call is made.
        if (cartData.inStock >= count) {
            cartBridgeInteractor.increaseProductCount(cartData, count)
        }
    }

    override fun updateProductQuantity(product: ProductCartNavigation, count: Int) {
        val cartData = product.cartData ?: return
        cartBridgeInteractor.updateProductCount(cartData, count)
    }
}
