/*
 * Hands Moxy a new CityChooserViewV2State on every getViewState call, acting as the view-state
 * factory.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CityChooserPresenterV2$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CityChooserViewV2State()
}
