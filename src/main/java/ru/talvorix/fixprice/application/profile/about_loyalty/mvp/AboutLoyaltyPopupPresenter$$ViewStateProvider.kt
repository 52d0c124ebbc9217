package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"
class `AboutLoyaltyPopupPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new root banner view state on each call, so this presenter reuses the root popup
     * view's commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `RootPopupBannerView$$State`()
}
