/*
 * Callback that receives the shop the user tapped in the list.
 */
package ru.talvorix.fixprice.application.complain_shop_list.ui

import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo

interface OnShopClickListener {

    fun onShopClick(shop: ShopInfo)

}
