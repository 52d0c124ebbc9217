/*
 * Gives Moxy the view state for BannerPresenter: each call returns a new BannerView$$State
 * instance.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root_tab_title.mvp.view.`BannerView$$State`

class `BannerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BannerView$$State`()
}
