package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

/**
 * What a product card in a list reports, by its adapter position.
 */
interface ProductItemClickListener {
    fun onInCartBtnClicked(position: Int)
    fun onFullCartBtnClicked(position: Int)
    fun onMinusBtnClicked(position: Int)
    fun onPlusButtonClicked(position: Int)
    fun onProductClicked(position: Int)
    fun onAmountChange(position: Int, newAmount: Int)
    fun onFavoriteBtnClick(position: Int)
    fun onDeleteProductFromCart(position: Int)
}
