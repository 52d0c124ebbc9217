/*
 * Builds a ShopMapPresenter from a Context, a ShopModel, a Bundle and an OnboardingInteractor by
 * calling ShopMapBindingModule. The constructor and create hold the module and four providers
 * without resolving them. get resolves all four and forwards them to the static
 * provideShopMapPresenter, which calls the module and rejects a null result. Compared with the
 * in-stock map factory, it takes no database, favorite-address API or profile model.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.ShopMapPresenter;

public final class ShopMapBindingModule_ProvideShopMapPresenterFactory implements Factory<ShopMapPresenter> {
  private final ShopMapBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ShopModel> shopModelProvider;

  /**
   * The Bundle comes from whatever Bundle binding the graph supplies. It is read on every get, not
   * captured once.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  public ShopMapBindingModule_ProvideShopMapPresenterFactory(ShopMapBindingModule module,
      Provider<Context> contextProvider, Provider<ShopModel> shopModelProvider,
      Provider<Bundle> bundleProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.shopModelProvider = shopModelProvider;
    this.bundleProvider = bundleProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
  }

  /**
   * The values passed follow the module method's parameter order (context, model, bundle,
   * onboarding). Each call resolves them again and asks the module for another presenter.
   */
  @Override
  public ShopMapPresenter get() {
    return provideShopMapPresenter(module, contextProvider.get(), shopModelProvider.get(), bundleProvider.get(), onboardingInteractorProvider.get());
  }

  public static ShopMapBindingModule_ProvideShopMapPresenterFactory create(
      ShopMapBindingModule module, Provider<Context> contextProvider,
      Provider<ShopModel> shopModelProvider, Provider<Bundle> bundleProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    return new ShopMapBindingModule_ProvideShopMapPresenterFactory(module, contextProvider, shopModelProvider, bundleProvider, onboardingInteractorProvider);
  }

  public static ShopMapPresenter provideShopMapPresenter(ShopMapBindingModule instance,
      Context context, ShopModel shopModel, Bundle bundle,
      OnboardingInteractor onboardingInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopMapPresenter(context, shopModel, bundle, onboardingInteractor));
  }
}
