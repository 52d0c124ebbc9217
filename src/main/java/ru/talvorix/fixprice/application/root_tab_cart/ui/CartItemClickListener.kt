/*
 * Product-based callbacks: each row event carries the cart line's wrapper and each screen-wide
 * event carries nothing, so handlers never deal with adapter positions.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProductWrapper

/**
 * The cart screen's handling of what the user does in the cart list.
 */
interface CartItemClickListener {
    fun onPlusClick(product: CartProductWrapper)
    fun onItemClick(product: CartProductWrapper)
    fun onMinusClick(product: CartProductWrapper)
    fun onTrashClick(product: CartProductWrapper)
    fun onUndoClick(product: CartProductWrapper)
    fun onFavoriteClick(product: CartProductWrapper)
    fun onAmountChange(product: CartProductWrapper, newAmount: Int)
    fun onVariantChooseClicked(product: CartProductWrapper)
    fun onWishesChange(product: CartProductWrapper, newWishes: String)
    fun onOrderClick()
    fun onConsentProcessingPersonalDataClick()
    fun onGoToCatalogClick()
    fun onSpecPriceInfoClick()
    fun onSpecAuthClick()
    fun onCheckBoxClick(product: CartProductWrapper)
    /**
     * The bulk actions, from here to onUndoAll, receive the lines they apply to as a list;
     * onRemoveAllSelected pairs with the adapter's position-free onRemoveAll.
     */
    fun onSelectAll(products: List<CartProductWrapper>)
    fun onDeselectAll(products: List<CartProductWrapper>)
    fun onRemoveAllSelected(products: List<CartProductWrapper>)
    fun onRemoveAllUnavailable(products: List<CartProductWrapper>)
    fun onUndoAll(products: List<CartProductWrapper>)
    /**
     * Passes the ids straight through, as the adapter-level callback does.
     */
    fun onSimilarBtnClick(productId: Int, productVariantId: Int)
}
