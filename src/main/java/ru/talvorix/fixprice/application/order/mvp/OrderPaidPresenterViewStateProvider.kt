/*
 * Supplies Moxy with the view state for the order-paid presenter, building a new
 * `OrderPaidView$$State` on each call.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OrderPaidPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderPaidView$$State`()
    }
}
