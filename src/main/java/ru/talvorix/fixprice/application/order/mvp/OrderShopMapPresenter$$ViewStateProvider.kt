/*
 * Supplies Moxy with the view state for OrderShopMapPresenter, creating a new
 * OrderShopMapView$$State on each getViewState call.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OrderShopMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderShopMapView$$State`()
    }
}
