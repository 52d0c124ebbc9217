/*
 * Supplies an OnboardingInteractorImpl by resolving a Context and handing it to the module's
 * provideOnboardingInteractorImpl method. The static variant wraps the module's return in
 * checkNotNullFromProvides, so a null implementation throws at once. Because get() caches nothing,
 * the factory for the OnboardingInteractor interface receives a new implementation per call unless
 * a scope or the module shares one.
 */
package ru.talvorix.fixprice.application.root.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractorImpl;

public final class OnboardingInteractorBindsModule_ProvideOnboardingInteractorImplFactory implements Factory<OnboardingInteractorImpl> {
  private final OnboardingInteractorBindsModule module;

  private final Provider<Context> contextProvider;

  public OnboardingInteractorBindsModule_ProvideOnboardingInteractorImplFactory(OnboardingInteractorBindsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on each call and is not stored by the factory.
   */
  @Override
  public OnboardingInteractorImpl get() {
    return provideOnboardingInteractorImpl(module, contextProvider.get());
  }

  public static OnboardingInteractorBindsModule_ProvideOnboardingInteractorImplFactory create(
      OnboardingInteractorBindsModule module, Provider<Context> contextProvider) {
    return new OnboardingInteractorBindsModule_ProvideOnboardingInteractorImplFactory(module, contextProvider);
  }

  /**
   * Null from the module is rejected here, before any caller sees it.
   */
  public static OnboardingInteractorImpl provideOnboardingInteractorImpl(
      OnboardingInteractorBindsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingInteractorImpl(context));
  }
}
