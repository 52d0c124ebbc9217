/*
 * Loads the banner carousel data and routes banner clicks to navigation. The presenter subscribes
 * to BannerModel's banner stream on the main thread, then asks the model to load. The stream
 * delivers notification wrappers, which are turned into view calls: a non-empty list shows the
 * banners and hides the shimmer, and anything else keeps the shimmer on or reports an error. Both
 * click handlers end in handleTransitionToWindow on the view.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.BannerView
import ru.talvorix.fixprice.common.mvp.BannerModel
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination
import ru.talvorix.fixprice.rest.entity.BannerData
import ru.talvorix.fixprice.rest.entity.toDestination
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class BannerPresenter(
    val context: Context,
    val bannerModel: BannerModel,
    private val onboardingInteractor: OnboardingInteractor
) : RootPresenter<BannerView>() {
    override fun onFirstViewAttach() {
        // Runs once per presenter, so the stream subscription is made a single time even if the
        // view is recreated.
        loadBannerList()
    }

    fun loadBannerList() {
        // The subscription is created before bannerModel.loadBannerList() is called; refresh later
        // relies on this same subscription and never subscribes again.
        unsubscribeOnDestroy(bannerModel.bannerList
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showLoadingProgress(TitleViewType.BANNER)
            }
            .subscribeBy(
                onError = {
                    viewState.showLoadingProgress(TitleViewType.BANNER)
                },
                onNext = {
                    if (it.isOnNext) {
                        // A null value is ignored. An empty list leaves the shimmer visible
                        // instead of creating a zero-page carousel.
                        it.value?.let { banner ->
                            if (banner.isNotEmpty()) {
                                // The order matters: banners must be stored in the view before the
                                // page count is set, because setting it triggers image requests by
                                // index.
                                viewState.updateBanners(banner)
                                viewState.initBannerCarousel(banner.size)
                                viewState.hideLoadingProgress(TitleViewType.BANNER)
                            } else {
                                viewState.showLoadingProgress(TitleViewType.BANNER)
                            }
                        }
                    } else {
                        // Error notifications inside the stream show an error; completion
                        // notifications keep the section in loading state.
                        val error = it.error
                        if (error != null) {
                            showLoadingProgressError(TitleViewType.BANNER, context, error)
                        } else {
                            viewState.showLoadingProgress(TitleViewType.BANNER)
                        }
                    }
                }
            )
        )
        bannerModel.loadBannerList()
    }

    fun refresh() {
        // The shimmer is shown at once; it is hidden only when the existing subscription receives
        // a non-empty list.
        viewState.showLoadingProgress(TitleViewType.BANNER)
        bannerModel.refresh()
    }

    fun onBannerClick(banner: BannerData) {
        viewState.handleTransitionToWindow(banner.toDestination())
    }

    fun onSliderBannerClick(applicationClickDestination: ApplicationClickDestination) {
        viewState.handleTransitionToWindow(applicationClickDestination)
    }

    private fun showLoadingProgressError(type: TitleViewType, context: Context, e: Throwable) {
        // The error is shown only when isOnboardingShown() returns false; otherwise it is dropped
        // silently. A null message from the handler is sent as an empty string.
        if (!onboardingInteractor.isOnboardingShown()) {
            viewState.showLoadingProgressError(
                type, ErrorHandlerV2.getHandleError(context, e).message ?: ""
            )
        }
    }
}
