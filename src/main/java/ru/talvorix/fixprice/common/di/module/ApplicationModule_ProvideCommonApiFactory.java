/*
 * Supplies a CommonApi by giving ApplicationModule.provideCommonApi the Retrofit that its provider
 * returns at call time.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.CommonApi;

public final class ApplicationModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCommonApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // A fresh provider lookup and module call happen on every get(). This factory keeps no copy of
    // an earlier CommonApi.
    return provideCommonApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCommonApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  public static CommonApi provideCommonApi(ApplicationModule instance, Retrofit retrofit) {
    // Callers that already hold a Retrofit can use this directly. It throws NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApi(retrofit));
  }
}
