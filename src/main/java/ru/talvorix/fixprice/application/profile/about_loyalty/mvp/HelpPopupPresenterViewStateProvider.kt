/*
 * Gives HelpPopupPresenter a RootPopupBannerView$$State as its Moxy view state, so it shares the
 * root popup's view state type.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

open class `HelpPopupPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RootPopupBannerView$$State`()
    }

}
