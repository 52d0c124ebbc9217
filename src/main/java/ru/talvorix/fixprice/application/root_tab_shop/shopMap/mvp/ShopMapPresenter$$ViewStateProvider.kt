/*
 * Tells Moxy which view state to build for ShopMapPresenter: a new ShopMapView$$State on every
 * call, which queues the presenter's view commands.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to ShopMapView.
 */
class `ShopMapPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ShopMapView$$State`()
}
