/*
 * Supplies a FavoriteAddressApi by passing the Retrofit its provider returns to
 * ApplicationModule.provideFavoriteAddressApi, with a null check on the result.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;

public final class ApplicationModule_ProvideFavoriteAddressApiFactory implements Factory<FavoriteAddressApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideFavoriteAddressApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteAddressApi get() {
    // The Retrofit lookup and the module call are repeated on every request. Whether the same
    // FavoriteAddressApi comes back each time is up to the module and the providers.
    return provideFavoriteAddressApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideFavoriteAddressApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideFavoriteAddressApiFactory(module, retrofitProvider);
  }

  public static FavoriteAddressApi provideFavoriteAddressApi(ApplicationModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException, so consumers receive a usable instance
    // or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteAddressApi(retrofit));
  }
}
