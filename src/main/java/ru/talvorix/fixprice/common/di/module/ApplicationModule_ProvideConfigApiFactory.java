/*
 * Supplies a ConfigApi by giving ApplicationModule.provideConfigApi the Retrofit its provider
 * returns. The static method lets the conversion run without a factory instance.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.ConfigApi;

public final class ApplicationModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideConfigApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // Each call re-reads the Retrofit provider and re-runs the module method.
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideConfigApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  public static ConfigApi provideConfigApi(ApplicationModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here rather than a null ConfigApi.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(retrofit));
  }
}
