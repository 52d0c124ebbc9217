package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by its generated class name
class `EditingRegionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditingRegionView$$State`()
    }
}
