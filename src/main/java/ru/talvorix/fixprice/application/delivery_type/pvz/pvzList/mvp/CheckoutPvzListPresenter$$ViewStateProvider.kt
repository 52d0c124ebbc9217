/*
 * getViewState returns a new CheckoutPvzListView$$State on each call, starting with an empty
 * command queue.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state of CheckoutPvzListPresenter.
 */
class `CheckoutPvzListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CheckoutPvzListView$$State`()
}
