/*
 * Supplies a FavoriteProductApi from ApplicationModule.provideFavoriteProductApi, given the
 * Retrofit its provider returns. The favorites model factory requests this type as one of its
 * inputs.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.FavoriteProductApi;

public final class ApplicationModule_ProvideFavoriteProductApiFactory implements Factory<FavoriteProductApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideFavoriteProductApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteProductApi get() {
    // Each call asks the Retrofit provider again and runs the module method again. This factory
    // caches nothing.
    return provideFavoriteProductApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideFavoriteProductApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideFavoriteProductApiFactory(module, retrofitProvider);
  }

  public static FavoriteProductApi provideFavoriteProductApi(ApplicationModule instance, Retrofit retrofit) {
    // Throws NullPointerException in place of returning a null FavoriteProductApi.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteProductApi(retrofit));
  }
}
