/*
 * Supplies Moxy with a new FavoriteAddressFlatView$$State as the view state for
 * FavoriteAddressFlatPresenter.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavoriteAddressFlatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavoriteAddressFlatView$$State`()
    }
}
