/*
 * Callbacks that the purchased-goods rows and their components invoke on the list's owner. The
 * holders shown pass absoluteAdapterPosition read at click time, so the receiver should resolve it
 * against its current list.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders

interface OnPurchaseGoodsHolderClickListener {
    fun addToCartButtonClicked(adapterPosition: Int)
    fun increaseProductQuantityButtonClicked(adapterPosition: Int)
    fun reduceProductQuantityButtonClicked(adapterPosition: Int)
    fun onPurchasesProductClicked(adapterPosition: Int)
    fun onSimilarProductsClicked(adapterPosition: Int)
    fun onDeleteProductFromCart(adapterPosition: Int)
    fun onFavoriteButtonClicked(adapterPosition: Int)
    fun onAuthLinkClicked()
    fun onSpecialPriceClicked(adapterPosition: Int)
    fun onChangingQuantity(adapterPosition: Int, count:Int)
}
