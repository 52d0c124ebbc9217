/*
 * Supplies a Bundle for injection by passing the RateOrderFragment from the fragment provider to
 * RateOrderCreateBindingModule.provideBundle. Nothing is cached here, so each get() asks the
 * provider for a fragment and the module for a Bundle again.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment;

public final class RateOrderCreateBindingModule_ProvideBundleFactory
    implements Factory<Bundle> {
  private final RateOrderCreateBindingModule module;

  private final Provider<RateOrderFragment> fragmentProvider;

  public RateOrderCreateBindingModule_ProvideBundleFactory(RateOrderCreateBindingModule module,
      Provider<RateOrderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    // The fragment is resolved at this call rather than at construction, and the module's Bundle
    // is returned as is, with no null check.
    return provideBundle(module, fragmentProvider.get());
  }

  public static RateOrderCreateBindingModule_ProvideBundleFactory create(
      RateOrderCreateBindingModule module, Provider<RateOrderFragment> fragmentProvider) {
    return new RateOrderCreateBindingModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static Bundle provideBundle(RateOrderCreateBindingModule instance,
      RateOrderFragment fragment) {
    return instance.provideBundle(fragment);
  }
}
