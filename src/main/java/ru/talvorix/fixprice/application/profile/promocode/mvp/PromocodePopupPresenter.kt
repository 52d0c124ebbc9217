/*
 * Reuses the root popup presenter's behaviour for the promocode screen, except that a loaded
 * banner is ignored because onBannerLoaded does nothing here.
 */
package ru.talvorix.fixprice.application.profile.promocode.mvp

import android.content.Context

import ru.talvorix.fixprice.application.root.mvp.RootPopupPresenter
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class PromocodePopupPresenter(
    context: Context,
    popupModule: PopupModule
) : RootPopupPresenter(context, popupModule) {

    override fun onBannerLoaded(item: PopupBannerItem) {
        // NO IMP
    }
}
