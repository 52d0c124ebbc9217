/*
 * Supplies a CheckoutApi by handing the Retrofit from its provider to
 * ApplicationModule.provideCheckoutApi. Both get() and the static method end in the same null
 * check.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.CheckoutApi;

public final class ApplicationModule_ProvideCheckoutApiFactory implements Factory<CheckoutApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCheckoutApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApi get() {
    // The Retrofit provider is asked on every call, not once at construction, so the factory can
    // be built before a Retrofit exists.
    return provideCheckoutApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCheckoutApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCheckoutApiFactory(module, retrofitProvider);
  }

  public static CheckoutApi provideCheckoutApi(ApplicationModule instance, Retrofit retrofit) {
    // Throws NullPointerException instead of returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutApi(retrofit));
  }
}
