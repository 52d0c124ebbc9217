/*
 * Moxy view state that stands between a presenter and every attached BannerView. Each override
 * wraps its call in a command, queues it through viewCommands.beforeApply under the command's
 * strategy, forwards the call to each attached view, then lets afterApply prune the queue. If no
 * view is attached, the command stays queued and its apply method replays it when a view attaches.
 * The strategies match those declared on BannerView and CommonTitleView.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import android.widget.ImageView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination
import ru.talvorix.fixprice.rest.entity.BannerData

/**
 * The backtick name with $$State follows the Moxy view-state naming convention, the name by which
 * Moxy finds a view's state class.
 */
class `BannerView$$State` : MvpViewState<BannerView>(), BannerView {

    override fun initBannerCarousel(bannerCount: Int) {
        val command = InitBannerCarouselCommand(bannerCount)
        // Queueing happens before the no-view check, so a call made while detached is still
        // delivered on the next attach.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the command queued for replay.
        if (hasNotView()) return

        views.forEach { it.initBannerCarousel(bannerCount) }

        // afterApply lets the strategy drop the command once it has been shown; for SkipStrategy
        // that removes it completely.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier command of this kind from the queue, so replay
     * gives only the latest banner count.
     */
    inner class InitBannerCarouselCommand(val bannerCount: Int) : ViewCommand<BannerView>(
        "initBannerCarousel",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BannerView) {
            mvpView.initBannerCarousel(bannerCount)
        }
    }

    override fun updateBanners(it: List<BannerData>) {
        val command = UpdateBannersCommand(it)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view -> view.updateBanners(it) }

        viewCommands.afterApply(command)
    }

    inner class UpdateBannersCommand(val it: List<BannerData>) : ViewCommand<BannerView>(
        "updateBanners",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BannerView) {
            mvpView.updateBanners(it)
        }
    }

    override fun updateBannerImage(bannerPath: String, image: ImageView) {
        val command = UpdateBannerImageCommand(bannerPath, image)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateBannerImage(bannerPath, image) }

        viewCommands.afterApply(command)
    }

    /**
     * The ImageView reference is held in the queue until the command is replaced or cleared.
     */
    inner class UpdateBannerImageCommand(
        val bannerPath: String,
        val image: ImageView
    ) : ViewCommand<BannerView>(
        "updateBannerImage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BannerView) {
            mvpView.updateBannerImage(bannerPath, image)
        }
    }

    override fun handleTransitionToWindow(destination: ApplicationClickDestination) {
        val command = HandleTransitionToWindowCommand(destination)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.handleTransitionToWindow(destination) }

        viewCommands.afterApply(command)
    }

    /**
     * The only command here under SkipStrategy, so navigation never reaches a view attached later.
     */
    inner class HandleTransitionToWindowCommand(val destination: ApplicationClickDestination) : ViewCommand<BannerView>(
        "handleTransitionToWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: BannerView) {
            mvpView.handleTransitionToWindow(destination)
        }
    }

    override fun hideLoadingProgress(viewType: TitleViewType) {
        val command = HideLoadingProgressCommand(viewType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideLoadingProgress(viewType) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call, so replay repeats each show and hide in order per
     * viewType.
     */
    inner class HideLoadingProgressCommand(val viewType: TitleViewType) : ViewCommand<BannerView>(
        "hideLoadingProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BannerView) {
            mvpView.hideLoadingProgress(viewType)
        }
    }

    override fun showLoadingProgressError(viewType: TitleViewType, message: String) {
        val command = ShowLoadingProgressErrorCommand(viewType, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoadingProgressError(viewType, message) }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingProgressErrorCommand(
        val viewType: TitleViewType,
        val message: String
    ) : ViewCommand<BannerView>(
        "showLoadingProgressError",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BannerView) {
            mvpView.showLoadingProgressError(viewType, message)
        }
    }

    override fun showLoadingProgress(viewType: TitleViewType, text: String?) {
        val command = ShowLoadingProgressCommand(viewType, text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showLoadingProgress(viewType, text) }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingProgressCommand(
        val viewType: TitleViewType,
        val text: String?
    ) : ViewCommand<BannerView>(
        "showLoadingProgress",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BannerView) {
            mvpView.showLoadingProgress(viewType, text)
        }
    }
}
