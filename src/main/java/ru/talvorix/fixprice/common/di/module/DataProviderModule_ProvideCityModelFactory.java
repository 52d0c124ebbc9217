/*
 * Supplies a CityModel made by DataProviderModule.provideCityModel from a Context and a CommonApi,
 * each taken from its provider at the moment get() runs.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.CityModel;
import ru.talvorix.fixprice.rest.CommonApi;

public final class DataProviderModule_ProvideCityModelFactory implements Factory<CityModel> {
  private final DataProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  public DataProviderModule_ProvideCityModelFactory(DataProviderModule module, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public CityModel get() {
    // No instance is kept: two get() calls make two calls into the module. Single-instance
    // behavior depends on how this factory is wrapped.
    return provideCityModel(module, contextProvider.get(), commonApiProvider.get());
  }

  public static DataProviderModule_ProvideCityModelFactory create(DataProviderModule module, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider) {
    return new DataProviderModule_ProvideCityModelFactory(module, contextProvider, commonApiProvider);
  }

  public static CityModel provideCityModel(DataProviderModule instance, Context context, CommonApi commonApi) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCityModel(context, commonApi));
  }
}
