/*
 * Tells Moxy which view state CheckoutPvzMapPresenter uses. Each call returns a new
 * CheckoutPvzMapView$$State that buffers commands for the view.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckoutPvzMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CheckoutPvzMapView$$State`()
    }
}
