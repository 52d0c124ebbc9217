/*
 * Moxy view-state provider that returns a fresh RootPopupBannerView$$State on each getViewState
 * call, so the feedback popup reuses the banner view's state class.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

class `FeedbackPopupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RootPopupBannerView$$State`()
    }

}
