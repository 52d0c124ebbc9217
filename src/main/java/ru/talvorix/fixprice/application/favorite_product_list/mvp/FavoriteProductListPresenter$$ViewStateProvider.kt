/*
 * getViewState builds a new FavoriteProductListView$$State on every call, so no queued commands
 * carry over between the states it creates.
 */
package ru.talvorix.fixprice.application.favorite_product_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up this provider by name to build the view state that replays commands to
 * FavoriteProductListView.
 */
class `FavoriteProductListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FavoriteProductListView$$State`()
}
