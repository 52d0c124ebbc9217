/*
 * Builds a PromoCodePresenter on demand. It reads a Context and a ProfileApi from their providers
 * and hands both to the module's providePromoCodePresenter method. The instance method get() and
 * the static helper share one path, so the null check applies however the presenter is requested.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromoCodePresenter;
import ru.talvorix.fixprice.rest.ProfileApi;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class PromoCodeBindingModule_ProvidePromoCodePresenterFactory implements Factory<PromoCodePresenter> {
  private final PromoCodeBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  public PromoCodeBindingModule_ProvidePromoCodePresenterFactory(PromoCodeBindingModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  // Each call reads both providers again, so whether callers get a fresh presenter depends on
  // those providers and on the module, not on this factory.
  @Override
  public PromoCodePresenter get() {
    return providePromoCodePresenter(module, contextProvider.get(), apiProvider.get());
  }

  public static PromoCodeBindingModule_ProvidePromoCodePresenterFactory create(
      PromoCodeBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider) {
    return new PromoCodeBindingModule_ProvidePromoCodePresenterFactory(module, contextProvider, apiProvider);
  }

  public static PromoCodePresenter providePromoCodePresenter(PromoCodeBindingModule instance,
      Context context, ProfileApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePromoCodePresenter(context, api));
  }
}
