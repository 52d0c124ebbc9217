/*
 * Row-level callbacks carry only the adapter position, so the receiver looks up the product at
 * that position itself.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.listeners

/**
 * What a favourite product card reports, by its adapter position.
 */
interface FavoriteProductItemClickListener {
    fun onInCartBtnClicked(position: Int)
    fun onFullCartBtnClicked(position: Int)
    fun onMinusBtnClicked(position: Int)
    fun onPlusButtonClicked(position: Int)
    fun onProductClicked(position: Int)
    fun onHeartClicked(position: Int)
    /**
     * newAmount is the amount entered for that row.
     */
    fun onAmountChange(position: Int, newAmount: Int)
    fun onDeleteProductFromCart(position: Int)
}
