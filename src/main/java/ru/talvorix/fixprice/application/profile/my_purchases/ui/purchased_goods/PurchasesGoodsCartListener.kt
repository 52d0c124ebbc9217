/*
 * Declares what the purchased-goods adapter calls after it turns a clicked row's adapter position
 * into its ExtendedProduct, covering cart quantity, favorites, product opening and special price.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods

import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct

interface PurchasesGoodsCartListener {

    fun addToCartButtonClicked(product: ExtendedProduct)

    fun increaseProductQuantityButtonClicked(product: ExtendedProduct)

    fun reduceProductQuantityButtonClicked(product: ExtendedProduct)

    /**
     * count comes unchanged from the holder's onChangingQuantity call, and the adapter never
     * checks its range.
     */
    fun onChangingQuantity(product: ExtendedProduct, count: Int)

    fun onFavoriteButtonClicked(product: ExtendedProduct)

    fun onRemoveProductFromCart(product: ExtendedProduct)

    fun onPurchasesProductClicked(product: ExtendedProduct)

    fun onSpecialPriceClicked(product: ExtendedProduct)

}
