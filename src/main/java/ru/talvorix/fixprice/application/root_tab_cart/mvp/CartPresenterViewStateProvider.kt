/*
 * Gives Moxy the view state object for the cart presenter.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call returns a new state instance.
        return `CartView$$State`()
    }
}
