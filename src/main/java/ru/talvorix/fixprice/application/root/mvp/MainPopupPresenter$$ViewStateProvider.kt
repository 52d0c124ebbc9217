/*
 * Gives Moxy a new RootPopupBannerView$$State to hold and replay this presenter's view commands.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MainPopupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RootPopupBannerView$$State`()
}
