/*
 * Resolves a MyPurchasesApi by taking a Retrofit from the injected provider and delegating to
 * ApplicationModule.provideMyPurchasesApi, with a null check on the result.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.MyPurchasesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMyPurchasesApiFactory implements Factory<MyPurchasesApi> {
  private final ApplicationModule module;

  // A Provider is held rather than a Retrofit, so the Retrofit is only obtained when get() runs,
  // not when the factory is built.
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideMyPurchasesApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyPurchasesApi get() {
    return provideMyPurchasesApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideMyPurchasesApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideMyPurchasesApiFactory(module, retrofitProvider);
  }

  public static MyPurchasesApi provideMyPurchasesApi(ApplicationModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMyPurchasesApi(retrofit));
  }
}
