/*
 * Builds a RateOrderCreatePresenter by resolving a Context, a Bundle, a RateOrderApi and a
 * ProfileModelV2 from their providers and passing them to RateOrderCreateBindingModule. get()
 * gathers the dependencies, and the static provideRateOrderCreatePresenter runs the module call
 * and the null check, so it can also be called directly with values already in hand. No presenter
 * is kept between calls, so any reuse depends on how the providers and this factory are scoped.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.rate_order.rate_order_create.RateOrderApi;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp.RateOrderCreatePresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;

public final class RateOrderCreateBindingModule_ProvideRateOrderCreatePresenterFactory implements Factory<RateOrderCreatePresenter> {
  private final RateOrderCreateBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Bundle> bundleProvider;

  private final Provider<RateOrderApi> apiRateProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public RateOrderCreateBindingModule_ProvideRateOrderCreatePresenterFactory(RateOrderCreateBindingModule module, Provider<Context> contextProvider, Provider<Bundle> bundleProvider, Provider<RateOrderApi> apiRateProvider, Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bundleProvider = bundleProvider;
    this.apiRateProvider = apiRateProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public RateOrderCreatePresenter get() {
    // The four providers are queried left to right (context, bundle, api, profile) before the
    // module runs; if one of them throws, the later ones are never asked and no presenter is
    // built.
    return provideRateOrderCreatePresenter(module, contextProvider.get(), bundleProvider.get(), apiRateProvider.get(), profileModelProvider.get());
  }

  public static RateOrderCreateBindingModule_ProvideRateOrderCreatePresenterFactory create(RateOrderCreateBindingModule module, Provider<Context> contextProvider, Provider<Bundle> bundleProvider, Provider<RateOrderApi> apiRateProvider, Provider<ProfileModelV2> profileModelProvider) {
    return new RateOrderCreateBindingModule_ProvideRateOrderCreatePresenterFactory(module, contextProvider, bundleProvider, apiRateProvider, profileModelProvider);
  }

  public static RateOrderCreatePresenter provideRateOrderCreatePresenter(RateOrderCreateBindingModule instance, Context context, Bundle bundle, RateOrderApi apiRate, ProfileModelV2 profileModel) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRateOrderCreatePresenter(context, bundle, apiRate, profileModel));
  }
}
