/*
 * Provides the onboarding interactor as one component-wide instance under both its interface type
 * and its implementation type.
 */
package ru.talvorix.fixprice.application.root.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractorImpl

@Module
class OnboardingInteractorBindsModule {

    /**
     * Returns the Impl singleton from the method below, so requests for OnboardingInteractor and
     * for OnboardingInteractorImpl get the same object.
     */
    @Singleton
    @Provides
    fun provideOnboardingInteractor(
        onboardingInteractorImpl: OnboardingInteractorImpl
    ): OnboardingInteractor = onboardingInteractorImpl

    /**
     * Built once per component from the injected Context.
     */
    @Singleton
    @Provides
    fun provideOnboardingInteractorImpl(
        context: Context
    ): OnboardingInteractorImpl = OnboardingInteractorImpl(context)
}
