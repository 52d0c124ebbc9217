/*
 * Supplies the Bundle of the short product sheet to Dagger. On each call, get takes the current
 * ShortProductBottomSheetFragment from its provider and returns whatever
 * ProductBindingModule.Companion.provideBundle gives for it. The static create and provideBundle
 * let the graph build the factory, or call the binding, without an instance.
 */
package ru.talvorix.fixprice.application.product.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.product.ShortProductBottomSheetFragment;

public final class ProductBindingModule_Companion_ProvideBundleFactory implements Factory<Bundle> {
  private final Provider<ShortProductBottomSheetFragment> fragmentProvider;

  public ProductBindingModule_Companion_ProvideBundleFactory(
      Provider<ShortProductBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideBundle(fragmentProvider.get());
  }

  public static ProductBindingModule_Companion_ProvideBundleFactory create(
      Provider<ShortProductBottomSheetFragment> fragmentProvider) {
    return new ProductBindingModule_Companion_ProvideBundleFactory(fragmentProvider);
  }

  public static Bundle provideBundle(ShortProductBottomSheetFragment fragment) {
    return ProductBindingModule.Companion.provideBundle(fragment);
  }
}
