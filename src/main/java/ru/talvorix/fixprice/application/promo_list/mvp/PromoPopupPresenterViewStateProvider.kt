/*
 * Moxy provider for PromoPopupPresenter that reuses the root banner view state, so this
 * presenter's commands go through RootPopupBannerView$$State.
 */
package ru.talvorix.fixprice.application.promo_list.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

open class `PromoPopupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `RootPopupBannerView$$State`()
    }
}
