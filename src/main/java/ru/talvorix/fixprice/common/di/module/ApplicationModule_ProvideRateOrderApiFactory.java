/*
 * Supplies a RateOrderApi by passing a Retrofit to ApplicationModule.provideRateOrderApi and
 * rejecting a null return. get() fetches the Retrofit from its provider whenever it runs.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.application.rate_order.rate_order_create.RateOrderApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRateOrderApiFactory implements Factory<RateOrderApi> {
  private final ApplicationModule module;

  // Held as a Provider, so no Retrofit is needed until get() is first called.
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRateOrderApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RateOrderApi get() {
    // Routing through the static method keeps the null check on this path as well.
    return provideRateOrderApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRateOrderApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRateOrderApiFactory(module, retrofitProvider);
  }

  public static RateOrderApi provideRateOrderApi(ApplicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideRateOrderApi(retrofit));
  }
}
