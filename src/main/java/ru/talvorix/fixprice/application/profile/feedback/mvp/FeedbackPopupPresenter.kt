/*
 * Narrows RootPopupPresenter's banner handling so that a loaded banner reaches the view state only
 * when its path is exactly "feedback". Other banners are not shown here, since super is not
 * called.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import android.content.Context

import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class FeedbackPopupPresenter(context: Context, popupModule: PopupModule) : RootPopupPresenter(context, popupModule) {

    override fun onBannerLoaded(banner: PopupBannerItem) {
        if (banner.path == "feedback") {
            viewState.showBanner(banner)
        }
    }

}
