/*
 * Supplies Moxy with a new OrdersView$$State as this presenter's view state.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrdersView$$State`()
}
