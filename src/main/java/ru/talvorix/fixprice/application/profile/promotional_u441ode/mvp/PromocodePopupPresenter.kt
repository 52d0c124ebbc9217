/*
 * Popup presenter for the promo code screen that passes a loaded banner on to the view only when
 * its path is "promocodes", the key PromoCodeActivity requests.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp

import android.content.Context

import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class PromocodePopupPresenter(context: Context, popupModule: PopupModule) :
  RootPopupPresenter(context, popupModule) {

  override fun onBannerLoaded(banner: PopupBannerItem) {
    if (banner.path == "promocodes") {
      viewState.showBanner(banner)
    }
  }

}
