/*
 * Moxy view contract for the banner carousel, adding carousel setup, banner list and image
 * updates, and navigation on tap to the common loading-progress commands.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import android.widget.ImageView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination
import ru.talvorix.fixprice.rest.entity.BannerData

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BannerView : CommonTitleView {

    fun initBannerCarousel(bannerCount: Int)

    fun updateBanners(it: List<BannerData>)

    fun updateBannerImage(bannerPath: String, image: ImageView)

    /**
     * Under SkipStrategy the navigation is not kept in the view state, so it is not replayed when
     * a view reattaches.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun handleTransitionToWindow(destination: ApplicationClickDestination)
}
