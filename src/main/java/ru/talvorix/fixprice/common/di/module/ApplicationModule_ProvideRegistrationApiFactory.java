/*
 * Supplies a RegistrationApi from ApplicationModule.provideRegistrationApi, using the Retrofit its
 * provider returns. Construction calls neither the provider nor the module.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.RegistrationApi;

public final class ApplicationModule_ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRegistrationApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    // The Retrofit provider and the module method are called again for every request. Sharing one
    // instance depends on those, not on this class.
    return provideRegistrationApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRegistrationApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRegistrationApiFactory(module, retrofitProvider);
  }

  public static RegistrationApi provideRegistrationApi(ApplicationModule instance, Retrofit retrofit) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApi(retrofit));
  }
}
