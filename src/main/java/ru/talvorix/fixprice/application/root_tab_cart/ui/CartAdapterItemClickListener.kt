/*
 * Per-row callbacks carry the adapter position. The order, consent, catalog, special-price and
 * bulk selection callbacks carry nothing, since they act on the whole cart.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui

/**
 * What the cart list's view holders report, by adapter position; CartAdapter turns positions into
 * products for its CartItemClickListener.
 */
interface CartAdapterItemClickListener {
    fun onPlusClick(position: Int)
    fun onProductClicked(position: Int)
    fun onMinusClick(position: Int)
    fun onTrashClick(position: Int)
    fun onUndoClick(position: Int)
    fun onFavoriteClick(position: Int)
    fun onAmountChange(position: Int, newAmount: Int)
    fun onVariantChooseClicked(position: Int)
    fun onWishesChange(position: Int, newWishes: String)
    fun onOrderClick()
    fun onConsentProcessingPersonalDataClick()
    fun onGoToCatalogClick()
    fun onSpecPriceInfoClick()
    fun onSpecAuthClick()
    fun onCheckBoxClick(position: Int)
    fun onSelectAll()
    fun onDeselectAll()
    fun onRemoveAll()
    fun onRemoveAllUnavailable()
    fun onUndoAll()
    /**
     * Unlike the other row events, this one passes the product and variant ids directly instead of
     * a position.
     */
    fun onSimilarBtnClick(productId: Int, productVariantId: Int)
}
