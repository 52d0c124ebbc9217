/*
 * Supplies the view state for InStockShopListPresenter by returning a new
 * InStockShopListView$$State each time one is requested.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InStockShopListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InStockShopListView$$State`()
    }
}
