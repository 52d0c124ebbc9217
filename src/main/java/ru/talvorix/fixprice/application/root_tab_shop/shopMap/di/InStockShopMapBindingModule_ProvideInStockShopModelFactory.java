/*
 * Builds an InStockShopModel from a Context, a CommonApi and a Bundle by calling
 * InStockShopMapBindingModule. The constructor and create keep the module and the three providers.
 * get resolves them and goes through the static provideInStockShopModel, which rejects a null
 * result. InStockShopModel is the type that both in-stock presenter factories take as input.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopModel;
import ru.talvorix.fixprice.rest.CommonApi;

public final class InStockShopMapBindingModule_ProvideInStockShopModelFactory implements Factory<InStockShopModel> {
  private final InStockShopMapBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<Bundle> bundleProvider;

  public InStockShopMapBindingModule_ProvideInStockShopModelFactory(
      InStockShopMapBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * Every call resolves context, API and Bundle anew and asks the module for another model, so any
   * sharing between presenters depends on scoping applied outside this factory.
   */
  @Override
  public InStockShopModel get() {
    return provideInStockShopModel(module, contextProvider.get(), apiProvider.get(), bundleProvider.get());
  }

  public static InStockShopMapBindingModule_ProvideInStockShopModelFactory create(
      InStockShopMapBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<Bundle> bundleProvider) {
    return new InStockShopMapBindingModule_ProvideInStockShopModelFactory(module, contextProvider, apiProvider, bundleProvider);
  }

  public static InStockShopModel provideInStockShopModel(InStockShopMapBindingModule instance,
      Context context, CommonApi api, Bundle bundle) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInStockShopModel(context, api, bundle));
  }
}
