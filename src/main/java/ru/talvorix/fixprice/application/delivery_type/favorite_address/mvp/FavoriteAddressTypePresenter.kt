/*
 * Maps three click handlers to navigation calls on the view state. Only the shop route passes on
 * the productId given to the constructor, and the handlers keep no state.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter

@InjectViewState
class FavoriteAddressTypePresenter(val productId: String) : RootPresenter<FavoriteAddressTypeView>() {

    fun onShopClick() {
        viewState.openFavoriteShopsActivity(productId)
    }

    fun onPvzClick() {
        viewState.openFavoriteAddressPvzActivity()
    }

    fun onFlatClick() {
        viewState.openFlatChooseActivity()
    }
}
