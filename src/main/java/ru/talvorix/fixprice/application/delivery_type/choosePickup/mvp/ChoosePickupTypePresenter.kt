/*
 * Presenter that maps two click handlers to view commands; only onShopClick forwards the injected
 * productId, which may be null.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter

@InjectViewState
class ChoosePickupTypePresenter(val productId: String?) : RootPresenter<ChoosePickupTypeView>() {
    fun onShopClick() {
        viewState.openInStockShopMapActivity(productId)
    }

    fun onPvzClick() {
        viewState.openPvzChooseActivity()
    }
}
