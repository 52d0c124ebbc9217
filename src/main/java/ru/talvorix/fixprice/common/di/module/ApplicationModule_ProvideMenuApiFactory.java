/*
 * Turns a Retrofit into a MenuApi through ApplicationModule.provideMenuApi, with the same null
 * check on both the instance and static paths. get() fetches the Retrofit from its provider each
 * time it runs.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talvorix.fixprice.rest.MenuApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMenuApiFactory implements Factory<MenuApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideMenuApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApi get() {
    return provideMenuApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideMenuApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideMenuApiFactory(module, retrofitProvider);
  }

  public static MenuApi provideMenuApi(ApplicationModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if provideMenuApi
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuApi(retrofit));
  }
}
