/*
 * Supplies a ProductApi by giving ApplicationModule.provideProductApi the Retrofit that its
 * provider returns. Both entry points end in the same null check.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.ProductApi;

public final class ApplicationModule_ProvideProductApiFactory implements Factory<ProductApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideProductApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApi get() {
    // Each call fetches the Retrofit again and runs the module method again. No ProductApi is
    // stored in the factory.
    return provideProductApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideProductApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideProductApiFactory(module, retrofitProvider);
  }

  public static ProductApi provideProductApi(ApplicationModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, rather than passing null on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideProductApi(retrofit));
  }
}
