/*
 * Marks product and favorite view states with their cart status. For each product it asks
 * CartModel whether the product is in the cart, which cart entry matches its id and variant, and
 * what card state it has. A single shared instance is kept in the companion, set through init.
 */
package ru.talvorix.fixprice.common

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteProductViewState
import ru.talvorix.fixprice.common.mvp.cart.CartModel

class CartHelper(var cartModel: CartModel) {


    fun identifyProductInCart(products: MutableCollection<ProductViewState>) {
        for (productViewState in products) {
            identifyProductInCart(productViewState)
        }
    }

    /**
     * Builds a fresh view state for each item in iteration order. It resolves to the ProductItemV2
     * overload, not the mutating one.
     */
    fun identifyProductInCart_2(products: MutableCollection<ProductItemV2>) : List<ProductViewState> {
        val result = mutableListOf<ProductViewState>()

        for (productViewState in products) {
            result += identifyProductInCart(productViewState)
        }

        return result
    }

    fun identifyProductInCart(product: ProductItemV2): ProductViewState {
        val inCart = cartModel.isInCart(product.id)
        val cardState = cartModel.getCardStateForProduct(product.id)
        val productViewState = ProductViewState(product, inCart, productCardState = cardState)
        // A null variantId is looked up as variant 0.
        productViewState.cartProduct = cartModel.getProduct(product.id, product.variantId ?: 0)

        return productViewState
    }


    /**
     * Refreshes an existing view state in place. The collection overload above uses this version
     * because its elements are ProductViewState.
     */
    fun identifyProductInCart(productViewState: ProductViewState) {
        productViewState.apply {
            inCart = cartModel.isInCart(product.id)
            cartProduct = cartModel.getProduct(product.id, product.variantId ?: 0)
            productCardState = cartModel.getCardStateForProduct(product.id)
        }
    }

    fun identifyFavoriteProductInCart(products: MutableCollection<FavoriteProductViewState>) {
        for (productViewState in products) {
            identifyProductInCart(productViewState)
        }
    }

    /**
     * Keeps favorites that are not in the cart and favorites whose cart entry is in stock. For
     * example, a product with no cart entry is kept, while one with a cart entry whose isInStock()
     * returns false is dropped.
     */
    fun identifyFavoriteProductInCart_2(products: MutableCollection<FavoriteProductV2>) : List<FavoriteProductViewState> {
        val result = mutableListOf<FavoriteProductViewState>()

        for (product in products) {
            val pcv = identifyProductInCart(product)
            // The `!= true` test also drops an entry whose stock check yields null.
            if(pcv.cartProduct != null && pcv.cartProduct?.isInStock() != true) continue // Продукт в корзине, но не в наличии => пропускаем

            result += pcv
        }

        return result
    }

    fun identifyProductInCart(product: FavoriteProductV2): FavoriteProductViewState {
        val inCart = cartModel.isInCart(product.id)
        val productViewState = FavoriteProductViewState(product, inCart)
        productViewState.cartProduct = cartModel.getProduct(product.id, product.variantId ?: 0)
        productViewState.productCardState = cartModel.getCardStateForProduct(product.id)
        return productViewState
    }


    fun identifyProductInCart(productViewState : FavoriteProductViewState) {
        productViewState.apply {
            inCart = cartModel.isInCart(product.id)
            cartProduct = cartModel.getProduct(product.id, product.variantId ?: 0)
            productCardState = cartModel.getCardStateForProduct(product.id)
        }
    }


    companion object {
        /**
         * Each init call replaces the helper, so code holding an earlier reference keeps the old
         * cart model.
         */
        lateinit var instance : CartHelper

        /** Call form of [instance]; throws the same way before init. */
        @JvmName("requireInstance")
        fun getInstance(): CartHelper = instance

        fun init(cart: CartModel) {
            instance = CartHelper(cart)
        }


    }

}
