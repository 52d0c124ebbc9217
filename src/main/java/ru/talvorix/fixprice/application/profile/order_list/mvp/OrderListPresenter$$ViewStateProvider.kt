/*
 * Hands Moxy a new OrderListView$$State on each request, so no recorded commands are shared
 * between view states.
 */
package ru.talvorix.fixprice.application.profile.order_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that records commands for OrderListView.
 */
open class `OrderListPresenter$$ViewStateProvider`(): ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderListView$$State`()
    }
}
