/*
 * Declares the callbacks a product card raises, each keyed by adapter position. The receiver must
 * map that position back to its own item.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

/**
 * What a product card in a list reports, by its adapter position. Not every list shows the choose,
 * favourite and delete buttons, so those have no action unless the list gives one.
 */
interface ProductItemClickListener {
    fun onInCartBtnClicked(position: Int)
    fun onFullCartBtnClicked(position: Int)
    fun onMinusBtnClicked(position: Int)
    fun onPlusButtonClicked(position: Int)
    fun onProductClicked(position: Int)
    /**
     * Carries the new amount along with the position, unlike the button callbacks, which carry the
     * position only.
     */
    fun onAmountChange(position: Int, newAmount: Int)
    fun onChooseBtnClicked(position: Int) {}
    fun onFavoriteBtnClick(position: Int) {}
    fun onDeleteProductFromCart(position: Int) {}
}
