/*
 * Hands Moxy a new OrderPvzMapView$$State whenever a view state is requested.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OrderPvzMapPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderPvzMapView$$State`()
    }
}
