/*
 * Callback through which a tapped shop row reports its adapter position.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.ui

interface ShopListener {
    fun onShopSelected(adapterPosition: Int)

}
