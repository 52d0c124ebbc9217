/*
 * Supplies the view state object that moxy uses for CartSimilarProductsPresenter, which is a new
 * CartSimilarProductView$$State.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartSimilarProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CartSimilarProductView$$State`()
    }
}
