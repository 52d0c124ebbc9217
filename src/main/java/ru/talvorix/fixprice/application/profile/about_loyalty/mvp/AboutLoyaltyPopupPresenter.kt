/*
 * Specializes RootPopupPresenter by overriding its banner-loaded callback.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import android.content.Context

import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class AboutLoyaltyPopupPresenter(
    context: Context,
    popupModule: PopupModule

) :
    RootPopupPresenter(context, popupModule) {
    override fun onBannerLoaded(banner: PopupBannerItem) {
        // This is an exact, case-sensitive match on "loyality". A banner with any other path is
        // ignored and never reaches the view state.
        if (banner.path == "loyality") viewState.showBanner(banner)
    }
}
