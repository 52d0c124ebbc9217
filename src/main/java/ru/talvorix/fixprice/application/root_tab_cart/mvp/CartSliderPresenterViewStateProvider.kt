/*
 * Supplies Moxy with the view state used by the cart slider presenter.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CartSliderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call creates a new state object, since nothing is cached here.
        return `CartSliderView$$State`()
    }
}
