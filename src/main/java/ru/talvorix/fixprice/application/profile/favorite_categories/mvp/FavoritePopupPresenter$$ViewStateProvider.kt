/*
 * Each call returns a new RootPopupBannerView$$State, so FavoritePopupPresenter's banner commands
 * follow the strategies of the root pop-up banner view.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

/**
 * Moxy looks up this provider by name to build the view state of FavoritePopupPresenter.
 */
class `FavoritePopupPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RootPopupBannerView$$State`()
}
