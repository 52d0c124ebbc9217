/*
 * Limits the root pop-up presenter to this screen: of the banners passed to onBannerLoaded, only
 * those whose path matches reach the view.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.mvp

import android.content.Context
import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

/**
 * Pop-up banners on the favourite categories screen.
 */
class FavoritePopupPresenter(context: Context, popupModule: PopupModule) : RootPopupPresenter(context, popupModule) {

    override fun onBannerLoaded(banner: PopupBannerItem) {
        // Banners for any other path belong to other screens.
        if (banner.path == "favorite_categories") {
            // The banner goes through the view state, so a view that attaches later also receives
            // it, under that view's strategy.
            viewState.showBanner(banner)
        }
    }
}
