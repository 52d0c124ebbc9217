/*
 * Limits the popup banners handled by RootPopupPresenter to the loyalty section: onBannerLoaded
 * shows a banner only when its path matches.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import android.content.Context

import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class HelpPopupPresenter(context: Context, popupModule: PopupModule): RootPopupPresenter(context, popupModule) {

    override fun onBannerLoaded(banner: PopupBannerItem) {
        // The comparison is exact and case-sensitive, and banners with any other path are dropped
        // silently.
        if (banner.path == "loyality") {
            viewState.showBanner(banner)
        }
    }

}
