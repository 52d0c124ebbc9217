/*
 * Narrows the shared root popup presenter to banners meant for the FAQ screen.
 */
package ru.talvorix.fixprice.application.profile.faq.mvp

import android.content.Context

import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class FAQPopupPresenter(
    context: Context,
    popupModule: PopupModule
) : RootPopupPresenter(
    context,
    popupModule
) {
    override fun onBannerLoaded(banner: PopupBannerItem) {
        // Banners with any other path are dropped silently; only an exact "faq" match reaches the
        // view.
        if (banner.path == "faq") {
            viewState.showBanner(banner)
        }
    }
}
