/*
 * Supplies FavoriteAddressTypePresenter with a new FavoriteAddressTypeView$$State on every
 * getViewState call.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavoriteAddressTypePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `FavoriteAddressTypeView$$State`()
}
