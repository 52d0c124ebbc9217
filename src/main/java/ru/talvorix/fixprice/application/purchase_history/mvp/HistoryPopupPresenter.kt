/*
 * Popup presenter for the purchase history screen. It relies on RootPopupPresenter to load banners
 * and passes on only those whose path matches this screen.
 */
package ru.talvorix.fixprice.application.purchase_history.mvp

import android.content.Context

import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class HistoryPopupPresenter(
    context: Context,
    popupModule: PopupModule
): RootPopupPresenter(context, popupModule) {

   override fun onBannerLoaded(banner: PopupBannerItem) {
       // Banners with any other path are ignored here and never reach the view.
       if(banner.path == "buy_history") {
            viewState.showBanner(banner)
        }
    }
}
