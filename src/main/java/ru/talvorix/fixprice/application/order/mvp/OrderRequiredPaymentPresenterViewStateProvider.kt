/*
 * Gives Moxy a new OrderRequiredPaymentView state object that records commands for
 * OrderRequiredPaymentPresenter's view.
 */
package ru.talvorix.fixprice.application.order.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderRequiredPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderRequiredPaymentView$$State`()
    }
}
