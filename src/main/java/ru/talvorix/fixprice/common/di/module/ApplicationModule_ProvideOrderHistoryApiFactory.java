/*
 * Hands out an OrderHistoryApi built by ApplicationModule.provideOrderHistoryApi from a Retrofit
 * that get() takes from its provider at call time. A null from the module method is rejected with
 * a NullPointerException.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.OrderHistoryApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideOrderHistoryApiFactory implements Factory<OrderHistoryApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideOrderHistoryApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderHistoryApi get() {
    // No result is stored, so every call repeats both the provider lookup and the module call.
    return provideOrderHistoryApi(module, retrofitProvider.get());
  }

  // Does the same as the constructor; neither argument is checked for null here.
  public static ApplicationModule_ProvideOrderHistoryApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideOrderHistoryApiFactory(module, retrofitProvider);
  }

  public static OrderHistoryApi provideOrderHistoryApi(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryApi(retrofit));
  }
}
