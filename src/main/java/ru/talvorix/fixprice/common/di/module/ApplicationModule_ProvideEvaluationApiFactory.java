/*
 * Supplies an EvaluationApi by passing the Retrofit from its provider to
 * ApplicationModule.provideEvaluationApi. Construction touches neither the provider nor the
 * module.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.EvaluationApi;

public final class ApplicationModule_ProvideEvaluationApiFactory implements Factory<EvaluationApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideEvaluationApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvaluationApi get() {
    // Every get() repeats the provider lookup and the module call. This factory keeps no
    // EvaluationApi of its own.
    return provideEvaluationApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideEvaluationApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideEvaluationApiFactory(module, retrofitProvider);
  }

  public static EvaluationApi provideEvaluationApi(ApplicationModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, so a null EvaluationApi never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideEvaluationApi(retrofit));
  }
}
