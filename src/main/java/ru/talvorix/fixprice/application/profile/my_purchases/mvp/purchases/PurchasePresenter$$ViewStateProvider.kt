/*
 * Returns a new PurchasesView$$State on every call, so each view state starts with its own empty
 * command queue.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state of PurchasePresenter.
 */
class `PurchasePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PurchasesView$$State`()
}
