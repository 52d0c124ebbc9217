/*
 * Provides a fresh ChoosePickupView$$State to serve as the view state for ChoosePickupPresenter.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChoosePickupPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChoosePickupView$$State`()
    }

}
