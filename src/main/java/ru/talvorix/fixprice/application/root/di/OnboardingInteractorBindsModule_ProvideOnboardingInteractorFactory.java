/*
 * Supplies an OnboardingInteractor by asking its provider for an OnboardingInteractorImpl and
 * passing that to the module's provideOnboardingInteractor method. get() repeats both steps on
 * every call and does not cache. The static provideOnboardingInteractor passes the module's result
 * through checkNotNullFromProvides, so a null return from the module fails immediately instead of
 * reaching a consumer.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractorImpl;

public final class OnboardingInteractorBindsModule_ProvideOnboardingInteractorFactory implements Factory<OnboardingInteractor> {
  private final OnboardingInteractorBindsModule module;

  private final Provider<OnboardingInteractorImpl> onboardingInteractorImplProvider;

  public OnboardingInteractorBindsModule_ProvideOnboardingInteractorFactory(OnboardingInteractorBindsModule module, Provider<OnboardingInteractorImpl> onboardingInteractorImplProvider) {
    this.module = module;
    this.onboardingInteractorImplProvider = onboardingInteractorImplProvider;
  }

  /**
   * No caching: two get() calls ask the provider and the module twice, so they share an object
   * only if the provider or module hands back a shared one.
   */
  @Override
  public OnboardingInteractor get() {
    return provideOnboardingInteractor(module, onboardingInteractorImplProvider.get());
  }

  public static OnboardingInteractorBindsModule_ProvideOnboardingInteractorFactory create(
      OnboardingInteractorBindsModule module,
      Provider<OnboardingInteractorImpl> onboardingInteractorImplProvider) {
    return new OnboardingInteractorBindsModule_ProvideOnboardingInteractorFactory(module, onboardingInteractorImplProvider);
  }

  /**
   * Static so callers holding a module and an implementation can reach the same null-checked path
   * without a factory.
   */
  public static OnboardingInteractor provideOnboardingInteractor(
      OnboardingInteractorBindsModule instance,
      OnboardingInteractorImpl onboardingInteractorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingInteractor(onboardingInteractorImpl));
  }
}
