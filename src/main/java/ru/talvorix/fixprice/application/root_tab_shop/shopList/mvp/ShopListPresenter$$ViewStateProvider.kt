/*
 * Supplies Moxy with a new ShopListView$$State instance as the view state for ShopListPresenter.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ShopListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ShopListView$$State`()
}
