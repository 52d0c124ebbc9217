/*
 * Builds a ShopListPresenter from a Context, a ShopModel and an OnboardingInteractor through
 * ShopMapBindingModule. The constructor and create only store the module and providers. get
 * resolves each provider and passes the values to the static provideShopListPresenter, which calls
 * the module and rejects null. This mirrors the in-stock list factory, but it uses ShopModel
 * instead of InStockShopModel.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel;
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.ShopListPresenter;

public final class ShopMapBindingModule_ProvideShopListPresenterFactory implements Factory<ShopListPresenter> {
  private final ShopMapBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ShopModel> shopModelProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  public ShopMapBindingModule_ProvideShopListPresenterFactory(ShopMapBindingModule module,
      Provider<Context> contextProvider, Provider<ShopModel> shopModelProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.shopModelProvider = shopModelProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
  }

  /**
   * Resolves context, shop model and onboarding interactor in that order on each call. A fresh
   * presenter results unless a surrounding scope caches this binding.
   */
  @Override
  public ShopListPresenter get() {
    return provideShopListPresenter(module, contextProvider.get(), shopModelProvider.get(), onboardingInteractorProvider.get());
  }

  public static ShopMapBindingModule_ProvideShopListPresenterFactory create(
      ShopMapBindingModule module, Provider<Context> contextProvider,
      Provider<ShopModel> shopModelProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    return new ShopMapBindingModule_ProvideShopListPresenterFactory(module, contextProvider, shopModelProvider, onboardingInteractorProvider);
  }

  /**
   * Callable without a factory instance, for code that already holds the three arguments.
   */
  public static ShopListPresenter provideShopListPresenter(ShopMapBindingModule instance,
      Context context, ShopModel shopModel, OnboardingInteractor onboardingInteractor) {
    // Throws a NullPointerException if the module returns null, so the module method must always
    // produce a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideShopListPresenter(context, shopModel, onboardingInteractor));
  }
}
