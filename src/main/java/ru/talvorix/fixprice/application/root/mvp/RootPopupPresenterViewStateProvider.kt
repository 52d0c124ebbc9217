/*
 * Gives Moxy a new RootPopupBannerView$$State whenever RootPopupPresenter needs a view state for
 * its banner view.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RootPopupPresenter$$ViewStateProvider`() : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `RootPopupBannerView$$State`()
}
