/*
 * Supplies a PromotionApi by fetching a Retrofit from its provider in get() and delegating to
 * ApplicationModule.providePromotionApi. The static method wraps that call in a null check.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.PromotionApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePromotionApiFactory implements Factory<PromotionApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePromotionApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providePromotionApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidePromotionApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores its arguments; a null module is not detected until get() calls a method on it.
    return new ApplicationModule_ProvidePromotionApiFactory(module, retrofitProvider);
  }

  public static PromotionApi providePromotionApi(ApplicationModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionApi(retrofit));
  }
}
