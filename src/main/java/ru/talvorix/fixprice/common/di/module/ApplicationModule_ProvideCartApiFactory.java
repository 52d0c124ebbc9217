/*
 * Supplies a CartApi by passing the Retrofit from its provider to
 * ApplicationModule.provideCartApi. Each get() fetches that Retrofit anew and goes through the
 * static provideCartApi.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.CartApi;

public final class ApplicationModule_ProvideCartApiFactory implements Factory<CartApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCartApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return provideCartApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCartApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCartApiFactory(module, retrofitProvider);
  }

  public static CartApi provideCartApi(ApplicationModule instance, Retrofit retrofit) {
    // The module method decides how the Retrofit becomes a CartApi. This wrapper only adds a check
    // that throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideCartApi(retrofit));
  }
}
