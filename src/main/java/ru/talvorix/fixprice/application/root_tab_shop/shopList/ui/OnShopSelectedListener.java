/*
 * Callback contract that receives the ShopInfo of a chosen shop.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.ui;

import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo;

public interface OnShopSelectedListener {
	void onShopSelected(final ShopInfo shop);
}
