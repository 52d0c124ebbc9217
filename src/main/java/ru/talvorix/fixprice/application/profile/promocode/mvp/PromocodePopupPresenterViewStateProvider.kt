package ru.talvorix.fixprice.application.profile.promocode.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

// Moxy finds this provider by the presenter's class name
open class `PromocodePopupPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Reuses the root popup banner view state, since this presenter adds no view commands of its
     * own.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `RootPopupBannerView$$State`()
}
