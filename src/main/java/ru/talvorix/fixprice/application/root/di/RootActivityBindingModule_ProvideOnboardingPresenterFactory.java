/*
 * Builds an OnboardingPresenter from a Context, an OnboardingInteractorImpl and an
 * OnboardingResourcesProvider, all resolved in get() and passed to the module's
 * provideOnboardingPresenter. The dependency is the concrete OnboardingInteractorImpl, not the
 * OnboardingInteractor interface used by the popup and root presenter factories, so it comes from
 * the implementation binding directly. The module's result must be non-null or
 * checkNotNullFromProvides throws.
 */
package ru.talvorix.fixprice.application.root.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractorImpl;
import ru.talvorix.fixprice.application.root.onboarding.mvp.OnboardingPresenter;
import ru.talvorix.fixprice.application.root.onboarding.resources.OnboardingResourcesProvider;

public final class RootActivityBindingModule_ProvideOnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final RootActivityBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OnboardingInteractorImpl> onboardingInteractorProvider;

  /**
   * Despite its name this field is a Provider of the resources object, not the resources object
   * itself.
   */
  private final Provider<OnboardingResourcesProvider> onboardingResourcesProvider;

  public RootActivityBindingModule_ProvideOnboardingPresenterFactory(
      RootActivityBindingModule module, Provider<Context> contextProvider,
      Provider<OnboardingInteractorImpl> onboardingInteractorProvider,
      Provider<OnboardingResourcesProvider> onboardingResourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.onboardingResourcesProvider = onboardingResourcesProvider;
  }

  /**
   * Arguments are resolved left to right: Context, interactor, then resources; if one provider
   * throws, the later ones are not asked and no presenter is built.
   */
  @Override
  public OnboardingPresenter get() {
    return provideOnboardingPresenter(module, contextProvider.get(), onboardingInteractorProvider.get(), onboardingResourcesProvider.get());
  }

  public static RootActivityBindingModule_ProvideOnboardingPresenterFactory create(
      RootActivityBindingModule module, Provider<Context> contextProvider,
      Provider<OnboardingInteractorImpl> onboardingInteractorProvider,
      Provider<OnboardingResourcesProvider> onboardingResourcesProvider) {
    return new RootActivityBindingModule_ProvideOnboardingPresenterFactory(module, contextProvider, onboardingInteractorProvider, onboardingResourcesProvider);
  }

  /**
   * Static entry point taking already resolved values, so the null check runs even when no factory
   * instance exists.
   */
  public static OnboardingPresenter provideOnboardingPresenter(
      RootActivityBindingModule instance, Context context,
      OnboardingInteractorImpl onboardingInteractor,
      OnboardingResourcesProvider onboardingResourcesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPresenter(context, onboardingInteractor, onboardingResourcesProvider));
  }
}
