/*
 * Builds the promo screen's PromoPresenter for Dagger from a Context, a CommonApi and a
 * BundleService. The module instance is held because the provider method is an instance method on
 * PromoBindingModule. The three dependencies come from providers and are resolved again on every
 * get().
 */
package ru.talvorix.fixprice.application.promo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.promo.mvp.PromoPresenter;
import ru.talvorix.fixprice.common.BundleService;
import ru.talvorix.fixprice.rest.CommonApi;

public final class PromoBindingModule_ProvidePromoPresenterFactory implements Factory<PromoPresenter> {
  private final PromoBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<BundleService> bundleServiceProvider;

  public PromoBindingModule_ProvidePromoPresenterFactory(PromoBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<BundleService> bundleServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleServiceProvider = bundleServiceProvider;
  }

  @Override
  public PromoPresenter get() {
    // Java evaluates arguments left to right, so the Context is obtained first, then the api, then
    // the bundle service. A provider that throws stops the later ones from being asked.
    return providePromoPresenter(module, contextProvider.get(), apiProvider.get(), bundleServiceProvider.get());
  }

  public static PromoBindingModule_ProvidePromoPresenterFactory create(PromoBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<BundleService> bundleServiceProvider) {
    return new PromoBindingModule_ProvidePromoPresenterFactory(module, contextProvider, apiProvider, bundleServiceProvider);
  }

  public static PromoPresenter providePromoPresenter(PromoBindingModule instance, Context context,
      CommonApi api, BundleService bundleService) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePromoPresenter(context, api, bundleService));
  }
}
