/*
 * Callback contract that receives the InStockShopInfo of the shop the user picked.
 */
package ru.talvorix.fixprice.application.delivery_type.shop.shopList.ui;

import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopInfo;

public interface InStockOnShopSelectedListener {

	void onShopSelected(InStockShopInfo shopInfo);

}
