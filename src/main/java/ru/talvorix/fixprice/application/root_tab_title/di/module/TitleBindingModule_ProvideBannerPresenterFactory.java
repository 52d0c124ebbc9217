/*
 * Builds the title tab's BannerPresenter for Dagger. Each get() reads a Context, a BannerModel and
 * an OnboardingInteractor from their providers and hands them, with the module, to the static
 * provideBannerPresenter. That method calls the module's method and rejects a null result. The
 * class keeps no presenter of its own, so every get() asks the module again.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root_tab_title.mvp.BannerPresenter;
import ru.talvorix.fixprice.common.mvp.BannerModel;

public final class TitleBindingModule_ProvideBannerPresenterFactory implements Factory<BannerPresenter> {
  /**
   * The module whose provideBannerPresenter builds the presenter; it is set once and used by every
   * get().
   */
  private final TitleBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BannerModel> bannerModelProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  public TitleBindingModule_ProvideBannerPresenterFactory(TitleBindingModule module, Provider<Context> contextProvider, Provider<BannerModel> bannerModelProvider, Provider<OnboardingInteractor> onboardingInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bannerModelProvider = bannerModelProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
  }

  @Override
  public BannerPresenter get() {
    // The providers are read in parameter order on each call, so each presenter gets whatever
    // those providers hand out at that moment.
    return provideBannerPresenter(module, contextProvider.get(), bannerModelProvider.get(), onboardingInteractorProvider.get());
  }

  public static TitleBindingModule_ProvideBannerPresenterFactory create(TitleBindingModule module, Provider<Context> contextProvider, Provider<BannerModel> bannerModelProvider, Provider<OnboardingInteractor> onboardingInteractorProvider) {
    return new TitleBindingModule_ProvideBannerPresenterFactory(module, contextProvider, bannerModelProvider, onboardingInteractorProvider);
  }

  public static BannerPresenter provideBannerPresenter(TitleBindingModule instance, Context context, BannerModel bannerModel, OnboardingInteractor onboardingInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerPresenter(context, bannerModel, onboardingInteractor));
  }
}
