/*
 * Turns the banner handed to the pop-up into view commands. The banner is read once, when the
 * presenter is built. On the first attach the view closes at once if there is no banner, and
 * otherwise loads the banner image. A tap copies the banner's target, value, products and filter
 * into an ApplicationClickDestination for the view to open.
 */
package ru.talvorix.fixprice.application.popup.mvp

import android.content.Context
import moxy.InjectViewState
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.common.BundleService
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination

/**
 * Shows the pop-up banner passed as the "banner" extra; a tap on it leads where the banner points.
 */
@InjectViewState
class PopupPresenter(
    private val context: Context,
    private val api: CommonApi,
    private val bundleService: BundleService
) : RootPresenter<PopupView>() {

    private val banner: PopupBannerItem? = bundleService["banner"] as? PopupBannerItem

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (banner == null) viewState.close() else viewState.showBanner(banner.image)
    }

    fun onBannerClick() {
        val item = banner ?: return viewState.close()
        // A banner whose target is null or blank leads nowhere, so the tap only closes the pop-up.
        if (item.target.isNullOrBlank()) return viewState.close()
        viewState.openDestination(ApplicationClickDestination().apply {
            target = item.target
            value = item.value
            productsIds = item.products?.let { ArrayList(it.toList()) }
            filter = item.filter
        })
    }

    fun onCloseClick() {
        viewState.close()
    }
}
