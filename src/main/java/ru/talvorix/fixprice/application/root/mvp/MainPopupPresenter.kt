/*
 * Filters popup banners for the main presenter: a loaded banner reaches viewState.showBanner only
 * when onboarding has not been shown and the banner path is one of five listed sections; otherwise
 * nothing is sent to the view.
 */
package ru.talvorix.fixprice.application.root.mvp

import android.content.Context
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

class MainPopupPresenter(
        context: Context,
        popupModule: PopupModule,
        private val onboardingInteractor: OnboardingInteractor
) : RootPopupPresenter(context, popupModule) {

    override fun onBannerLoaded(banner: PopupBannerItem) {
        val onboardingWasShown = onboardingInteractor.isOnboardingShown()

        if (!onboardingWasShown) {
            // Example: path "catalog" hits the empty branch and falls through to showBanner, while
            // path "cart" hits else and returns without showing.
            when (banner.path) {
                "main",
                "catalog",
                "shops",
                "profile",
                "promocodes" -> {}
                else -> return
            }

            viewState.showBanner(banner)
        }
    }
}
