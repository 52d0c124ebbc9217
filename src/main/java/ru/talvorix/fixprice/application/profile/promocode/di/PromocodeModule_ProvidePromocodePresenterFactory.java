/*
 * Supplies PromocodePresenter instances. Each get() resolves a Context and a ProfileApi and hands
 * them to PromocodeModule.providePromocodePresenter. The static providePromocodePresenter holds
 * that call, so other code can invoke it with values it has already resolved and skip the
 * providers.
 */
package ru.talvorix.fixprice.application.profile.promocode.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePresenter;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class PromocodeModule_ProvidePromocodePresenterFactory implements Factory<PromocodePresenter> {
  private final PromocodeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> profileApiProvider;

  public PromocodeModule_ProvidePromocodePresenterFactory(PromocodeModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> profileApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public PromocodePresenter get() {
    // No value is cached here, so repeated get() calls invoke the module method and both providers
    // again each time.
    return providePromocodePresenter(module, contextProvider.get(), profileApiProvider.get());
  }

  public static PromocodeModule_ProvidePromocodePresenterFactory create(PromocodeModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> profileApiProvider) {
    return new PromocodeModule_ProvidePromocodePresenterFactory(module, contextProvider, profileApiProvider);
  }

  public static PromocodePresenter providePromocodePresenter(PromocodeModule instance,
      Context context, ProfileApi api) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // rather than letting null through.
    return Preconditions.checkNotNullFromProvides(instance.providePromocodePresenter(context, api));
  }
}
