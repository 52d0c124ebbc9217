/*
 * Tells Moxy which view state PvzMapPresenter uses. Each call returns a new PvzMapView$$State that
 * buffers commands for the view.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PvzMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PvzMapView$$State`()
    }
}
