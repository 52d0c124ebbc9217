/*
 * Builds the MainPopupPresenter from a Context, a PopupModule and an OnboardingInteractor,
 * resolved in that order in get() and passed to the module's provideRootPopupPresenter. The
 * interactor is asked for through the interface type, matching the root activity presenter
 * factory. As in the sibling factories, no instance is cached and checkNotNullFromProvides throws
 * if the module returns null.
 */
package ru.talvorix.fixprice.application.root.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.mvp.MainPopupPresenter;
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class RootActivityBindingModule_ProvideRootPopupPresenterFactory implements Factory<MainPopupPresenter> {
  private final RootActivityBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * PopupModule is an injected dependency here, not a Dagger module of this factory; it is
   * resolved like any other provider.
   */
  private final Provider<PopupModule> popupModuleProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  public RootActivityBindingModule_ProvideRootPopupPresenterFactory(RootActivityBindingModule module,
      Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
  }

  /**
   * Each call resolves all three dependencies again, so two calls may produce presenters with
   * different dependency instances if those bindings are unscoped.
   */
  @Override
  public MainPopupPresenter get() {
    return provideRootPopupPresenter(module, contextProvider.get(), popupModuleProvider.get(), onboardingInteractorProvider.get());
  }

  public static RootActivityBindingModule_ProvideRootPopupPresenterFactory create(
      RootActivityBindingModule module, Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    return new RootActivityBindingModule_ProvideRootPopupPresenterFactory(module, contextProvider, popupModuleProvider, onboardingInteractorProvider);
  }

  /**
   * Null from the module fails here, before the presenter reaches MainActivity's provider field.
   */
  public static MainPopupPresenter provideRootPopupPresenter(RootActivityBindingModule instance,
      Context context, PopupModule popupModule, OnboardingInteractor onboardingInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootPopupPresenter(context, popupModule, onboardingInteractor));
  }
}
