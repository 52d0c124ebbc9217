/*
 * Moxy view-state provider that returns a new ChoosePickupTypeView$$State on every getViewState
 * call.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChoosePickupTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChoosePickupTypeView$$State`()
}
