package ru.talvorix.fixprice.application.profile.faq.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

// Moxy resolves this provider by the presenter's class name
class `FAQPopupPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The FAQ popup presenter reuses the root popup banner view state rather than defining its
     * own.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `RootPopupBannerView$$State`()
}
