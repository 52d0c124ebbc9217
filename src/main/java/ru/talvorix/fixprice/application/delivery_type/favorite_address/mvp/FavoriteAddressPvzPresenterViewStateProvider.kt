/*
 * Supplies Moxy with a new `FavoriteAddressPvzView$$State` as the view state for
 * `FavoriteAddressPvzPresenter`.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavoriteAddressPvzPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FavoriteAddressPvzView$$State`()
}
