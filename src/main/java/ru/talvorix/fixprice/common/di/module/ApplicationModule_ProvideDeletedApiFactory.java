/*
 * Supplies a DeletedApi by handing ApplicationModule.provideDeletedApi the Retrofit its provider
 * returns when get() is called.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.DeletedApi;

public final class ApplicationModule_ProvideDeletedApiFactory implements Factory<DeletedApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideDeletedApiFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeletedApi get() {
    // The Retrofit is fetched again and the module method is run again on every call. Sharing one
    // DeletedApi depends on the providers, not on this class.
    return provideDeletedApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideDeletedApiFactory create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideDeletedApiFactory(module, retrofitProvider);
  }

  public static DeletedApi provideDeletedApi(ApplicationModule instance, Retrofit retrofit) {
    // Adds only a null check. A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeletedApi(retrofit));
  }
}
