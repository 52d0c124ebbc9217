/*
 * Popup banner presenter for the promo list screen, built on RootPopupPresenter, that shows only
 * banners aimed at this screen.
 */
package ru.talvorix.fixprice.application.promo_list.mvp

import android.content.Context

import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class PromoPopupPresenter(
        context: Context,
        popupModule: PopupModule
) : RootPopupPresenter(context, popupModule) {

    override fun onBannerLoaded(banner: PopupBannerItem) {
        // A banner with any path other than "promotions" is ignored, so no command reaches the
        // view state.
        if (banner.path != "promotions") return

        viewState.showBanner(banner)
    }

}
