/*
 * Supplies a MarkingMethodApi on demand by asking the Retrofit provider for a Retrofit and handing
 * it to ApplicationModule.provideMarkingMethodsApi. The instance get() and the static helper share
 * one path, so the null check applies to both. The class keeps no result between calls.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.application.marking_methods.MarkingMethodApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMarkingMethodsApiFactory implements Factory<MarkingMethodApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideMarkingMethodsApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarkingMethodApi get() {
    // The Retrofit provider is consulted on every call, so its own scoping decides whether the
    // same Retrofit is reused.
    return provideMarkingMethodsApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideMarkingMethodsApiFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideMarkingMethodsApiFactory(module, retrofitProvider);
  }

  public static MarkingMethodApi provideMarkingMethodsApi(ApplicationModule instance,
      Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkingMethodsApi(retrofit));
  }
}
