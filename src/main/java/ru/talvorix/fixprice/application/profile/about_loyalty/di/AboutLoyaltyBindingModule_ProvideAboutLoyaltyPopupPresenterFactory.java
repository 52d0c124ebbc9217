/*
 * Builds an AboutLoyaltyPopupPresenter from a Context and a PopupModule by calling
 * AboutLoyaltyBindingModule. get resolves both providers on each call and hands them, with the
 * held module, to the static provideAboutLoyaltyPopupPresenter, which rejects a null result.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class AboutLoyaltyBindingModule_ProvideAboutLoyaltyPopupPresenterFactory
    implements Factory<AboutLoyaltyPopupPresenter> {
  private final AboutLoyaltyBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PopupModule> popupModuleProvider;

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public AboutLoyaltyBindingModule_ProvideAboutLoyaltyPopupPresenterFactory(
      AboutLoyaltyBindingModule module,
      Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
  }

  @Override
  public AboutLoyaltyPopupPresenter get() {
    // Each call asks both providers again, so whether popups share a PopupModule depends on how
    // that provider is bound, not on this factory.
    return provideAboutLoyaltyPopupPresenter(
        module, contextProvider.get(), popupModuleProvider.get());
  }

  public static AboutLoyaltyBindingModule_ProvideAboutLoyaltyPopupPresenterFactory create(
      AboutLoyaltyBindingModule module,
      Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    return new AboutLoyaltyBindingModule_ProvideAboutLoyaltyPopupPresenterFactory(
        module, contextProvider, popupModuleProvider);
  }

  public static AboutLoyaltyPopupPresenter provideAboutLoyaltyPopupPresenter(
      AboutLoyaltyBindingModule instance, Context context, PopupModule popupModule) {
    // A null presenter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAboutLoyaltyPopupPresenter(context, popupModule));
  }
}
