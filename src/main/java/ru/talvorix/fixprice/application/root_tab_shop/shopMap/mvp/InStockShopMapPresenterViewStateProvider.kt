/*
 * Gives Moxy the view state for InStockShopMapPresenter, returning a new InStockShopMapView$$State
 * on each getViewState call.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InStockShopMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InStockShopMapView$$State`()
    }
}
