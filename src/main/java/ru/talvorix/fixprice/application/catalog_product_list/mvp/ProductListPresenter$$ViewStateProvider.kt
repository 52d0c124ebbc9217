/*
 * Gives Moxy a new ProductListView$$State on every getViewState call; nothing is cached here, so
 * each call yields a separate state object.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to ProductListView.
 */
class `ProductListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProductListView$$State`()
}
