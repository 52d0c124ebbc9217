/*
 * Supplies Moxy with the presenter's view state, and each call returns a new
 * ComplainShopListView$$State.
 */
package ru.talvorix.fixprice.application.complain_shop_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ComplainShopListPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ComplainShopListView$$State`()
    }
}
