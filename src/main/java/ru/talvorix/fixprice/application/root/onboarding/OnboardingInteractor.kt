/*
 * Contract for deciding whether onboarding should appear and for observing its display state.
 */
package ru.talvorix.fixprice.application.root.onboarding

import io.reactivex.Observable

interface OnboardingInteractor {
    fun needToShowOnboarding() : Boolean
    fun isOnboardingShown(): Boolean
    fun onboardingStateBehavior(): Observable<OnboardingState>
}
