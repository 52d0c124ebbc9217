/*
 * Builds an InStockShopListPresenter from a Context, an InStockShopModel and an
 * OnboardingInteractor by calling InStockShopMapBindingModule. The constructor and create only
 * hold the module and three providers, and nothing is resolved then. get pulls one value from each
 * provider and forwards them to the static provideInStockShopListPresenter. That method calls the
 * module and rejects a null result.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopModel;
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.InStockShopListPresenter;

public final class InStockShopMapBindingModule_ProvideInStockShopListPresenterFactory implements Factory<InStockShopListPresenter> {
  private final InStockShopMapBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InStockShopModel> shopModelProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  public InStockShopMapBindingModule_ProvideInStockShopListPresenterFactory(
      InStockShopMapBindingModule module, Provider<Context> contextProvider,
      Provider<InStockShopModel> shopModelProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.shopModelProvider = shopModelProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
  }

  /**
   * Each call resolves all three providers again and invokes the module again, so a new presenter
   * comes back unless a scope around this factory caches it.
   */
  @Override
  public InStockShopListPresenter get() {
    return provideInStockShopListPresenter(module, contextProvider.get(), shopModelProvider.get(), onboardingInteractorProvider.get());
  }

  public static InStockShopMapBindingModule_ProvideInStockShopListPresenterFactory create(
      InStockShopMapBindingModule module, Provider<Context> contextProvider,
      Provider<InStockShopModel> shopModelProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider) {
    return new InStockShopMapBindingModule_ProvideInStockShopListPresenterFactory(module, contextProvider, shopModelProvider, onboardingInteractorProvider);
  }

  /**
   * Static, so code holding its own arguments can build the presenter without a factory instance
   * or providers.
   */
  public static InStockShopListPresenter provideInStockShopListPresenter(
      InStockShopMapBindingModule instance, Context context, InStockShopModel shopModel,
      OnboardingInteractor onboardingInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // that method must always return a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInStockShopListPresenter(context, shopModel, onboardingInteractor));
  }
}
