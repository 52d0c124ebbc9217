/*
 * Gives Moxy a new RateOrderCreateViewState whenever it needs this presenter's view state.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RateOrderCreatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RateOrderCreateViewState()
}
