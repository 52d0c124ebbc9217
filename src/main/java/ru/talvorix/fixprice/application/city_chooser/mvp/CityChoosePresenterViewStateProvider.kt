/*
 * Moxy provider that supplies the generated CityChooseView state for CityChoosePresenter.
 */
package ru.talvorix.fixprice.application.city_chooser.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CityChoosePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CityChooseView$$State`()
    }
}
