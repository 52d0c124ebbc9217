/*
 * Supplies a TitleApi by handing ApplicationModule.provideTitleApi the Retrofit its provider
 * returns at call time.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.TitleApi;

public final class ApplicationModule_ProvideTitleApiFactory implements Factory<TitleApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideTitleApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TitleApi get() {
    // The provider lookup and module call repeat on every get(). Nothing is cached in this
    // factory.
    return provideTitleApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideTitleApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideTitleApiFactory(module, retrofitProvider);
  }

  public static TitleApi provideTitleApi(ApplicationModule instance, Retrofit retrofit) {
    // Throws NullPointerException instead of returning a null TitleApi. Callers that already hold
    // a Retrofit can use this without an instance.
    return Preconditions.checkNotNullFromProvides(instance.provideTitleApi(retrofit));
  }
}
