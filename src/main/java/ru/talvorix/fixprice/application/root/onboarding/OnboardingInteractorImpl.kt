/*
 * Decides once whether onboarding should appear and publishes its display state to observers. The
 * presenter calls setIsOnboardingShown, which flips a local flag and pushes the matching state.
 */
package ru.talvorix.fixprice.application.root.onboarding

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils

const val ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG = "was_onboarding_shown"

class OnboardingInteractorImpl(private val context: Context) : OnboardingInteractor {

    /**
     * Lazy, so computed at the first needToShowOnboarding call and fixed afterwards; true only on
     * a first open while the stored flag is still false.
     */
    private val showOnboarding: Boolean by lazy {
        FixPriceApplication.instance.isFirstOpen && !SharedPrefsUtils.getBooleanPreference(context, ONBOARDING_WAS_SHOWN_PREFERNRCE_TAG, false)
    }

    private val visibilitySubject = BehaviorSubject.create<OnboardingState>()

    private var isShown = false

    override fun needToShowOnboarding() = showOnboarding

    override fun isOnboardingShown(): Boolean = isShown

    /**
     * Each subscriber first sees NOT_SHOWN_YET, then the subject's latest value; repeats are
     * dropped, so two CLOSED pushes reach a subscriber once.
     */
    override fun onboardingStateBehavior(): Observable<OnboardingState> {
        return visibilitySubject
            .startWith(OnboardingState.NOT_SHOWN_YET)
            .distinctUntilChanged()
    }

    fun setIsOnboardingShown(isShown : Boolean) {
        this.isShown = isShown
        visibilitySubject.onNext(if(isShown) OnboardingState.IS_BEING_SHOWN else OnboardingState.CLOSED)
    }
}
