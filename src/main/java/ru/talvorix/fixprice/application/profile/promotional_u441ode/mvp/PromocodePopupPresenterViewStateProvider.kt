/*
 * Supplies PromocodePopupPresenter with a RootPopupBannerView view state, so its banner commands
 * are queued and replayed through Moxy.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talvorix.fixprice.application.root.mvp.`RootPopupBannerView$$State`

class `PromocodePopupPresenter$$ViewStateProvider`: ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `RootPopupBannerView$$State`()
  }

}
