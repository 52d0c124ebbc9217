/*
 * Drives a five-step onboarding overlay. On first attach it checks the interactor off the main
 * thread, then either builds the tab list and shows the first step or closes the background. Each
 * action click shows the next tab until the fifth; the click after that closes. Closing first
 * persists the shown flag, then restores tab switching. The interactor is marked as showing at the
 * start and cleared only after the close completes.
 */
package ru.talvorix.fixprice.application.root.onboarding.mvp

import android.content.Context
import android.util.Log
import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root.onboarding.ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractorImpl
import ru.talvorix.fixprice.application.root.onboarding.resources.OnboardingResourcesProvider
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils

class OnboardingPresenter(
    private val context: Context,
    private val interactor: OnboardingInteractorImpl,
    private val resourcesProvider: OnboardingResourcesProvider
) : RootPresenter<OnboardingView>() {

    /**
     * Index of the next tab to show; incremented after each step, so after tab 4 it reaches 5 and
     * the following step closes.
     */
    private var currentOnboardingScreen = 0
    /**
     * Assigned only on the path where initTabs returns true.
     */
    private lateinit var tabs : List<Tab>

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs the check on the io scheduler and delivers the result on the main thread; the
        // subscription is disposed together with the presenter.
        val disposable = initTabs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onInitializationResult, this::onInitializationFailure)
        unsubscribeOnDestroy(disposable)
    }

    private fun initTabs(): Single<Boolean> {
        return Single.fromCallable {
            // Skips onboarding when it is not needed or when the interactor already reports it as
            // being shown.
            if (interactor.needToShowOnboarding() && !interactor.isOnboardingShown()) {
                tabs = listOf(
                        TitleTab(resourcesProvider),
                        CatalogTab(resourcesProvider),
                        CartTab(resourcesProvider),
                        ShopTab(resourcesProvider),
                        ProfileTab(resourcesProvider))
                true
            } else {
                false
            }
        }
    }

    @VisibleForTesting
    internal fun onInitializationResult(showOnboarding: Boolean) {
        // Marks onboarding as shown before the first step, so observers get IS_BEING_SHOWN before
        // tab 0 appears.
        if (showOnboarding) {
            interactor.setIsOnboardingShown(true)
            onNextOnboardingStep()
        }
        else {
            viewState.closeBackground()
        }
    }

    @VisibleForTesting
    internal fun onInitializationFailure(t: Throwable) {
        // Only logs; the view gets no command, so neither the overlay nor the background is closed
        // here.
        Log.e(TAG, "exception during initialization ${t.message}")
    }

    private fun onNextOnboardingStep() {
        // Example: index 0 disables tab switching and shows tab 0, index 4 also shows the finish
        // button, and index 5 falls through to closing.
        if(currentOnboardingScreen in 0..4) {
            val tab = tabs[currentOnboardingScreen]

            if(currentOnboardingScreen == 0) {
                viewState.enableTabSwitching(false)
            }
            if(currentOnboardingScreen == 4) {
                viewState.showFinishButton()
            }
            // The index passed is the value before the increment below.
            viewState.showOnboarding(currentOnboardingScreen, tab.roundTopLeftCorner, tab.roundTopRightCorner, tab.title, tab.description)
            currentOnboardingScreen++
        } else {
            closeOnboarding()
        }
    }

    fun onboardingActionButtonCLick() {
        onNextOnboardingStep()
    }

    fun onboardingCloseButtonClick() {
        closeOnboarding()
    }

    /**
     * Reachable from the close button at any step, or after the last tab.
     */
    private fun closeOnboarding() {
        // The preference write runs on the io scheduler and the view is updated only after it
        // completes; a failed write is swallowed and the view is left as is.
        val disposable = Completable
            .fromCallable { SharedPrefsUtils.setBooleanPreference(context, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.closeBackground()
                    viewState.closeOnboarding()
                    viewState.enableTabSwitching(true)
                    // Pushes CLOSED to interactor observers and clears its shown flag.
                    interactor.setIsOnboardingShown(false)
                }, {})

        unsubscribeOnDestroy(disposable)
    }

    /**
     * Holds each step's text and corner rounding; the text is read from the resources provider at
     * construction, which happens inside initTabs on the io thread.
     */
    private sealed class Tab {
        abstract val roundTopLeftCorner: Boolean
        abstract val roundTopRightCorner: Boolean
        abstract val title: String
        abstract val description: String
    }

    /**
     * The first tab rounds only its top right corner, the last tab only its top left, and the
     * middle three round both.
     */
    private class TitleTab(resourcesProvider: OnboardingResourcesProvider) : Tab() {
        override val roundTopLeftCorner = false
        override val title = resourcesProvider.titleTitle()
        override val description = resourcesProvider.titleDescription()
        override val roundTopRightCorner = true
    }

    private class CatalogTab(resourcesProvider: OnboardingResourcesProvider) : Tab() {
        override val title = resourcesProvider.catalogTitle()
        override val description = resourcesProvider.catalogDescription()
        override val roundTopLeftCorner = true
        override val roundTopRightCorner = true
    }

    private class CartTab(resourcesProvider: OnboardingResourcesProvider) : Tab() {
        override val title = resourcesProvider.cartTitle()
        override val description = resourcesProvider.cartDescription()
        override val roundTopLeftCorner = true
        override val roundTopRightCorner = true
    }

    private class ShopTab(resourcesProvider: OnboardingResourcesProvider) : Tab() {
        override val title = resourcesProvider.shopTitle()
        override val description = resourcesProvider.shopDescription()
        override val roundTopLeftCorner = true
        override val roundTopRightCorner = true
    }

    private class ProfileTab(resourcesProvider: OnboardingResourcesProvider) : Tab() {
        override val title = resourcesProvider.profileTitle()
        override val description = resourcesProvider.profileDescription()
        override val roundTopLeftCorner = true
        override val roundTopRightCorner = false
    }

    private companion object {
        @Deprecated(message = "")
        const val TAG = "OnboardingPresenter"
    }
}
