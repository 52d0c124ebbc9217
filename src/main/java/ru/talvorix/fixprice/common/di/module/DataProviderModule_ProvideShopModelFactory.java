/*
 * Supplies a ShopModel by passing a Context and a CommonApi, read from their providers on each
 * get(), to DataProviderModule.provideShopModel.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel;
import ru.talvorix.fixprice.rest.CommonApi;

/**
 * Holds the module plus one provider for each parameter of provideShopModel.
 */
public final class DataProviderModule_ProvideShopModelFactory implements Factory<ShopModel> {
  private final DataProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  public DataProviderModule_ProvideShopModelFactory(DataProviderModule module, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ShopModel get() {
    // Repeated calls build again through the module; keeping a single ShopModel is left to
    // whatever wraps this factory.
    return provideShopModel(module, contextProvider.get(), commonApiProvider.get());
  }

  public static DataProviderModule_ProvideShopModelFactory create(DataProviderModule module, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider) {
    return new DataProviderModule_ProvideShopModelFactory(module, contextProvider, commonApiProvider);
  }

  public static ShopModel provideShopModel(DataProviderModule instance, Context context, CommonApi commonApi) {
    // This static entry point skips the factory object. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopModel(context, commonApi));
  }
}
