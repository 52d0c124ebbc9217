/*
 * Supplies a new FavoriteAddressShopView$$State as the Moxy view state that replays commands to
 * the view.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavoriteAddressShopPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FavoriteAddressShopView$$State`()
}
