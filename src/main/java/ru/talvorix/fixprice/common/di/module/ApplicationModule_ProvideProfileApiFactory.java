/*
 * Supplies a ProfileApi by passing a provider-fetched Retrofit to
 * ApplicationModule.provideProfileApi and refusing a null result.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.ProfileApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final ApplicationModule module;

  // Read only inside get(), so the Retrofit is not needed until a ProfileApi is actually
  // requested.
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideProfileApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideProfileApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideProfileApi(ApplicationModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module method yields null, so the factory never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }
}
